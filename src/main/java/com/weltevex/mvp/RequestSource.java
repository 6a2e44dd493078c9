/*
 * Describes one paged endpoint: first and follow-up requests, converting a response into items,
 * whether more pages follow, and receiving loader callbacks.
 */
package com.weltevex.mvp;

import com.android.volley.Response;
import com.weltevex.network.VolleyRequest;

import java.util.List;

public interface RequestSource<R, T> {

  VolleyRequest<R> createRequest();

  List<T> convertList(R response);

  void setErrorListener(Response.ErrorListener listener);

  void setSuccessListener(Response.Listener<R> listener);

  boolean hasMore(R response);

  VolleyRequest<R> createRequestFor(R response);
}
