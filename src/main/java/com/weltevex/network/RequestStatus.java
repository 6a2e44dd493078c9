/*
 * Load states: waiting, in progress, and five cache outcomes combining a hit or miss with the load
 * result.
 */
package com.weltevex.network;

public enum RequestStatus{

    NOT_READY,                      //等待(网络未就绪或其它数据未就绪等)
    ONGOING,                        //进行中

    HIT_CACHE_AND_LOAD_SUCCESS,     //命中缓存有效期内，且加载成功，可以使用该数据
    HIT_CACHE_AND_LOAD_FAIL,        //命中缓存已超有效期，加载失败，可读缓存
    HIT_CACHE_AND_NEED_REFRESH,     //命中缓存已超有效期，需要刷新获取新数据(或更新过，缓存需刷新)
    MISS_CACHE_AND_LOAD_SUCCESS,    //未命中缓存，且加载成功，可以使用该数据
    MISS_CACHE_AND_LOAD_FAIL        //未命中缓存，且加载失败，可读缓存

}
