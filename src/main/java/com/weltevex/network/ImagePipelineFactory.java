/*
 * Configures and starts Fresco during construction. Two disk caches share the configured
 * directory, one for main images and one for small images, and the bitmap memory cache limits come
 * from MemoryCacheSupplier.
 */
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
                .newBuilder(config.getContext())
                .setBaseDirectoryPath(config.getDiskCacheDir())
                .setBaseDirectoryName("fresco_main")
                .setMaxCacheSize(config.getMainDiskCacheSize())
                .setMaxCacheSizeOnLowDiskSpace(config.getMainDiskCacheSize() / 2)
                .setMaxCacheSizeOnVeryLowDiskSpace(config.getMainDiskCacheSize() / 4)
                .build();
        // Same shape as the main cache, in its own subdirectory. Integer division applies: a small
        // size of 10,000,000 gives 5,000,000 on low space and 2,500,000 on very low space.
        DiskCacheConfig smallDiskCacheConfig = DiskCacheConfig
                .newBuilder(config.getContext())
                .setBaseDirectoryPath(config.getDiskCacheDir())
                .setBaseDirectoryName("fresco_small")
                .setMaxCacheSize(config.getSmallDiskCacheSize())
                .setMaxCacheSizeOnLowDiskSpace(config.getSmallDiskCacheSize() / 2)
                .setMaxCacheSizeOnVeryLowDiskSpace(config.getSmallDiskCacheSize() / 4)
                .build();
        // The supplier receives this factory while its constructor is still running.
        ImagePipelineConfig imagePipelineConfig = ImagePipelineConfig
                .newBuilder(config.getContext())
                .setBitmapMemoryCacheParamsSupplier(new MemoryCacheSupplier(this, config))
                .setMainDiskCacheConfig(mainDiskCacheConfig)
                .setSmallImageDiskCacheConfig(smallDiskCacheConfig)
                .build();
        // Because this runs inside the constructor, creating a factory initializes Fresco for the
        // given context; the caches use whatever values the config returns at this moment.
        Fresco.initialize(config.getContext(), imagePipelineConfig);
    }
}
