/*
 * Gives the network layer fixed limits: a 64 MB main disk cache, a 16 MB small disk cache and 50
 * memory entries. The memory budget is scaled from the device's per-app heap class. The disk
 * directory is asked of the application once and then reused.
 */
package com.weltevex.mvp;

import android.app.ActivityManager;
import android.content.Context;

import com.weltevex.network.CacheConfig;

import java.io.File;

class AppCacheConfig implements CacheConfig {
  final BaseApplication application;
  private File diskCacheDir;

  AppCacheConfig(BaseApplication application) {
    this.application = application;
  }

  @Override
  public File getDiskCacheDir() {
    if (diskCacheDir == null) {
      diskCacheDir = application.getDiskCacheDir();
    }
    return diskCacheDir;
  }

  @Override
  public int getMainDiskCacheSize() {
    return 64 * 1024 * 1024;
  }

  @Override
  public int getMemoryCacheSize() {
    int memoryClassBytes = ((ActivityManager) application.getSystemService(
        Context.ACTIVITY_SERVICE)).getMemoryClass() * 1024 * 1024;
    // Small heaps get 5% and larger ones 10%. For example, a 64 MB class gives 3,355,443 bytes,
    // and a 128 MB class gives 13,421,773 bytes.
    if (memoryClassBytes <= 64 * 1024 * 1024) {
      return Math.round(memoryClassBytes * 0.05f);
    } else {
      return Math.round(memoryClassBytes * 0.1f);
    }
  }

  @Override
  public int getMemoryCacheCount() {
    return 50;
  }

  @Override
  public Context getContext() {
    return application;
  }

  @Override
  public int getSmallDiskCacheSize() {
    return 16 * 1024 * 1024;
  }
}
