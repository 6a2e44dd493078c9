/*
 * Does the same Wi-Fi, mobile or none classification as NetworkChangeReceiver and only logs the
 * result. The last status lives in an instance field rather than a static one.
 * HupuMountHandler.init registers one instance against the application context, so its state lasts
 * as long as that registration.
 */
package com.welrozo.statistics.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welrozo.statistics.utils.HupuLog;

class SimpleNetworkReceiver extends BroadcastReceiver
{
  /**
   * Starts at 2, so a first broadcast reporting Wi-Fi logs as unchanged.
   */
  private int lastStatus = 2;

  @Override
  public void onReceive(Context context, Intent intent)
  {
    HupuLog.i("NetworkChangeReceiver", "网络状态改变,进入onReceive方法");
    ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
    NetworkInfo.State wifi = null;
    NetworkInfo.State gprs = null;

    try{
      // A missing Wi-Fi or mobile type makes getNetworkInfo return null. The exception is caught
      // and the state stays null, which then counts as not connected.
      wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
    }catch (Exception wifiError){
      HupuLog.i("NetworkChangeReceiver", "测试机没有WIFI模块" + wifiError.toString());
    }
    try{
      gprs = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
    }catch (Exception gprsError){
      HupuLog.i("NetworkChangeReceiver", "测试机没有GPRS模块" + gprsError.toString());
    }

    int status;
     if ((wifi != null) && (NetworkInfo.State.CONNECTED == wifi)){
      status = 2;
      HupuLog.i("NetworkChangeReceiver", "mStatus=" + this.lastStatus + "改变后的网络为WIFI");
     } else if ((gprs != null) && (NetworkInfo.State.CONNECTED == gprs)){
     HupuLog.i("NetworkChangeReceiver", "mStatus=" + this.lastStatus + "改变后的网络为GPRS");
       status = 1;
      }else{
        HupuLog.i("NetworkChangeReceiver", "mStatus=" + this.lastStatus + "改变后的网络为ERROR");
        status = 0;

    }
    // Only the log differs between the two cases. The status is stored either way.
    if (this.lastStatus == status)
      HupuLog.i("NetworkChangeReceiver", "mStatus与改变后的网络相同，不处理");
    this.lastStatus = status;

  }
}
