package com.weltevex.network;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class ImagePipelineFactory {

    CacheConfig cacheConfig;

    public ImagePipelineFactory(CacheConfig config){
        this.cacheConfig = config;
        init(config);
    }

    private void init(CacheConfig config){
        // 主磁盘缓存与小图磁盘缓存，低空间和极低空间时分别降为1/2和1/4
        DiskCacheConfig mainDiskCacheConfig = DiskCacheConfig
                .a(config.getContext())
                .a(config.getDiskCacheDir())
                .a("fresco_main")
                .a(config.getMainDiskCacheSize())
                .b(config.getMainDiskCacheSize() / 2)
                .c(config.getMainDiskCacheSize() / 4)
                .a();
        DiskCacheConfig smallDiskCacheConfig = DiskCacheConfig
                .a(config.getContext())
                .a(config.getDiskCacheDir())
                .a("fresco_small")
                .a(config.getSmallDiskCacheSize())
                .b(config.getSmallDiskCacheSize() / 2)
                .c(config.getSmallDiskCacheSize() / 4)
                .a();
        ImagePipelineConfig imagePipelineConfig = ImagePipelineConfig
                .a(config.getContext())
                .a(new MemoryCacheSupplier(this, config))
                .a(mainDiskCacheConfig)
                .b(smallDiskCacheConfig)
                .a();
        Fresco.a(config.getContext(), imagePipelineConfig);
    }
}
