/*
 * Supplies Fresco's bitmap memory cache limits from CacheConfig, computing fresh params on each
 * get.
 */
package com.weltevex.network;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

class MemoryCacheSupplier implements Supplier{

    final ImagePipelineFactory imagePipelineFactory;

    final CacheConfig cacheConfig;

    MemoryCacheSupplier(ImagePipelineFactory factory, CacheConfig config){
        this.imagePipelineFactory = factory;
        this.cacheConfig = config;
    }

    @Override
    public Object get() {
        return memoryCacheParams();
    }

    public MemoryCacheParams memoryCacheParams(){
        // In order these are max size, max entries, eviction queue size, eviction queue entries
        // and max entry size. A size of 40,000,000 with count 200 gives 20,000,000, 100 and
        // 20,000,000.
        return new MemoryCacheParams(
                cacheConfig.getMemoryCacheSize(),
                cacheConfig.getMemoryCacheCount(),
                cacheConfig.getMemoryCacheSize() / 2,
                cacheConfig.getMemoryCacheCount() / 2,
                cacheConfig.getMemoryCacheSize() / 2);

    }
}
