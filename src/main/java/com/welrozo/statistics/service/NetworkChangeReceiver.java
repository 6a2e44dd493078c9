/*
 * Classifies the network on each connectivity broadcast as 2 for Wi-Fi, 1 for mobile or 0 for
 * none, with Wi-Fi taking precedence. It compares the result with the last status and logs whether
 * it changed. It then stores the new status; it only logs and triggers nothing else. The last
 * status is a static field, so it is shared by every instance in the process.
 */
package com.welrozo.statistics.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welrozo.statistics.utils.HupuLog;

public class NetworkChangeReceiver extends BroadcastReceiver
{
  /**
   * Starting at 2 means a first broadcast that reports Wi-Fi counts as unchanged. Being static,
   * the value outlives a single receiver instance.
   */
  private static int lastStatus = 2;

  @Override
  public void onReceive(Context context, Intent intent)
  {
    HupuLog.i("Monitor_NetworkChangeReceiver", "网络状态改变,进入onReceive方法");
    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
    ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
    NetworkInfo.State gprs = null;
    NetworkInfo.State wifi = null;
    try
    {
      // getNetworkInfo returns null for a network type the device lacks. The resulting exception
      // is caught and leaves the state null.
      wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
    }
    catch (Exception wifiError)
    {
      HupuLog.i("Monitor_NetworkChangeReceiver", "测试机没有WIFI模块");
    }
    try
    {
      gprs = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
    }
    catch (Exception gprsError)
    {
      HupuLog.i("Monitor_NetworkChangeReceiver", "测试机没有GPRS模块");
    }
    int status = 0;
    if ((wifi != null) && (NetworkInfo.State.CONNECTED == wifi))
    {
      status = 2;
      HupuLog.i("Monitor_NetworkChangeReceiver", "mStatus=" + lastStatus + "改变后的网络为WIFI");
    }else if ((gprs != null) && (NetworkInfo.State.CONNECTED == gprs))
    {
      status = 1;

      HupuLog.i("Monitor_NetworkChangeReceiver", "mStatus=" + lastStatus + "改变后的网络为GPRS");
    }
    else{
      status = 0;
      HupuLog.i("Monitor_NetworkChangeReceiver", "mStatus=" + lastStatus + "改变后的网络为ERROR");
    }

    if (lastStatus == status){
      HupuLog.i("Monitor_NetworkChangeReceiver", "mStatus与改变后的网络相同，不处理");
    } else{
      // Comparing a null state with CONNECTED is simply false, so no null checks are needed here.
      if ((NetworkInfo.State.CONNECTED == gprs) || (NetworkInfo.State.CONNECTED == wifi)){
        HupuLog.i("Monitor_NetworkChangeReceiver", "网络真的改变了===========================>有网络");

      } else{
        HupuLog.i("Monitor_NetworkChangeReceiver", "网络真的改变了===========================>无网络");
      }

    }
    // Updated on every broadcast, changed or not.
    lastStatus = status;
  }
}
