/*
 * Sends a string body by HTTP POST and reports whether the server answered with an accepted
 * status. Setup, write, response check and disconnect all happen inside one synchronized call. Any
 * failure is logged and turned into a false result instead of being thrown.
 */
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
  /**
   * The property is process-wide, so on those old releases it also turns off keep-alive for every
   * other HttpURLConnection in the app.
   */
  private void disableKeepAliveOnOldSdk()
  {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO)
      System.setProperty("http.keepAlive", "false");
  }

  /**
   * An empty or null uri or data returns false before any connection is opened. Because the method
   * is synchronized, posts through one client run one at a time.
   */
  public synchronized boolean postData(Context context, String uri, String data)
  {
    boolean result = false;
    if ((TextUtils.isEmpty(uri)) || (TextUtils.isEmpty(data)))
      return result;
    disableKeepAliveOnOldSdk();
    HttpURLConnection urlConnection = null;
    try
    {
      urlConnection = (HttpURLConnection)new URL(uri).openConnection();
      urlConnection.setDoOutput(true);
      urlConnection.setDoInput(true);
      // Each limit is 15 seconds: one for connecting and one for each read, so a stalled server
      // fails the post instead of blocking the sender thread.
      urlConnection.setConnectTimeout(15000);
      urlConnection.setReadTimeout(15000);
      urlConnection.setRequestMethod("POST");
      urlConnection.setUseCaches(false);
      urlConnection.setInstanceFollowRedirects(true);
      OutputStream requestStream = urlConnection.getOutputStream();
      requestStream.write(data.getBytes("UTF-8"));
      requestStream.flush();
      requestStream.close();
      // The response code is read only after the body has been written. Any code other than the
      // two below, for example 404, leaves result false.
      int code = urlConnection.getResponseCode();
      // a 502 response is treated as delivered as well
      if ((code == HttpURLConnection.HTTP_OK) || (code == HttpURLConnection.HTTP_BAD_GATEWAY))
        result = true;
    }
    catch (Throwable postError)
    {
      HupuLog.e("DSHttpClient", postError.getMessage(), postError);
    }
    finally
    {
      // Runs on success and on failure alike, so the connection is released even when the write
      // threw.
      if (urlConnection != null)
        urlConnection.disconnect();
    }
    return result;
  }
}
