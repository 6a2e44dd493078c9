/*
 * Builds the image pipeline once at application start from the CacheConfig that createCacheConfig
 * returns, which subclasses can override. getDiskCacheDir prefers external cache storage and falls
 * back to internal cache storage.
 */
package com.weltevex.mvp;

import android.app.Application;
import android.os.Environment;

import com.weltevex.network.CacheConfig;
import com.weltevex.network.ImagePipelineFactory;

import java.io.File;

public class BaseApplication extends Application {
  private ImagePipelineFactory network;

  @Override
  public void onCreate() {
    super.onCreate();
    initNetwork();
  }

  private void initNetwork() {
    this.network = new ImagePipelineFactory(createCacheConfig());
  }

  protected CacheConfig createCacheConfig() {
    return new AppCacheConfig(this);
  }

  File getDiskCacheDir() {
    File diskCacheDir = null;
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      diskCacheDir = getExternalCacheDir();
    }
    // getExternalCacheDir can return null even while storage reports mounted, so the fallback
    // tests for null rather than using an else branch.
    if (diskCacheDir == null) {
      diskCacheDir = getCacheDir();
    }
    return diskCacheDir;
  }
}
