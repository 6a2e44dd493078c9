package com.welrozo.statistics.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.welrozo.statistics.utils.HupuLog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DSHttpClient
{
  private void disableKeepAliveOnOldSdk()
  {
    if (Build.VERSION.SDK_INT < 8)
      System.setProperty("http.keepAlive", "false");
  }

  public synchronized boolean postData(Context context, String uri, String data)
  {
    boolean result = false;
    if ((TextUtils.isEmpty(uri)) || (TextUtils.isEmpty(data)))
      return result;
    disableKeepAliveOnOldSdk();
    HttpURLConnection localHttpURLConnection = null;
    try
    {
      localHttpURLConnection = (HttpURLConnection)new URL(uri).openConnection();
      localHttpURLConnection.setDoOutput(true);
      localHttpURLConnection.setDoInput(true);
      localHttpURLConnection.setConnectTimeout(15000);
      localHttpURLConnection.setReadTimeout(15000);
      localHttpURLConnection.setRequestMethod("POST");
      localHttpURLConnection.setUseCaches(false);
      localHttpURLConnection.setInstanceFollowRedirects(true);
      OutputStream localOutputStream = localHttpURLConnection.getOutputStream();
      localOutputStream.write(data.getBytes("UTF-8"));
      localOutputStream.flush();
      localOutputStream.close();
      int code = localHttpURLConnection.getResponseCode();
      // a 502 response is treated as delivered as well
      if ((code == 200) || (code == 502))
        result = true;
    }
    catch (Throwable localThrowable)
    {
      HupuLog.e("DSHttpClient", localThrowable.getMessage(), localThrowable);
    }
    finally
    {
      if (localHttpURLConnection != null)
        localHttpURLConnection.disconnect();
    }
    return result;
  }
}
