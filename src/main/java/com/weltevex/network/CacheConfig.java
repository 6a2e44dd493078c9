/*
 * Supplies the sizes, counts, directory and context that ImagePipelineFactory uses to build its
 * image caches.
 */
package com.weltevex.network;

import android.content.Context;

import java.io.File;

public interface CacheConfig {

    int getMainDiskCacheSize();

    int getMemoryCacheSize();

    int getMemoryCacheCount();

    File getDiskCacheDir();

    Context getContext();

    int getSmallDiskCacheSize();
}
