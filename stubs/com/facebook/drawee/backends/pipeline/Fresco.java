// Stand-in for Fresco (com.facebook.fresco), which no registry here serves: only what the app calls.
// It makes the disk cache folder; SimpleDraweeView shows local images itself.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class Fresco {
    public static void initialize(Context context, ImagePipelineConfig config) {
        if (config.mainDiskCacheConfig != null) {
            config.mainDiskCacheConfig.directory.mkdirs();
        }
    }
}
