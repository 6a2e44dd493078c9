/*
 * Loads pages of items through Volley requests made by a RequestSource and appends the converted,
 * de-duplicated results to its own list. fetch builds a first-page request on refresh, or reuses
 * the next-page request taken from the previous response. The source delivers the outcome to
 * onResponse or onErrorResponse. Those methods set a cache status and notify observers. A cached
 * response that still needs refreshing is published at once, and its request stays active for the
 * network reply. Otherwise the load state resets, with the next request and hasMore taken from the
 * response.
 */
package com.weltevex.mvp;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weltevex.network.RequestStatus;
import com.weltevex.network.VolleyRequest;

import java.util.ArrayList;
import java.util.List;

public class RequestDataLoader<R, T>
    extends DataLoader<T>
    implements Response.ErrorListener, Response.Listener<R> {
  private RequestSource<R, T> source;
  private LoadState<R> state = new LoadState<R>();
  /**
   * Package-private so DistinctProcessor can check new items against it.
   */
  List<T> items;
  public RequestDataLoader(RequestSource<R, T> source) {
    items = new ArrayList<T>();
    this.source = source;
    source.setSuccessListener(this);
    source.setErrorListener(this);
    // Set while the list is empty, so the base class accepts it.
    setProcessor(new DistinctProcessor(this));
  }

  @Override
  public List<T> getItems() {
    return items;
  }

  @Override
  public boolean hasMore() {
    return state.hasMore;
  }

  @Override
  protected void fetchNext() {
    fetch(false);
  }

  @Override
  protected void fetchFresh() {
    fetch(true);
  }

  private VolleyRequest<R> newRequest() {
    return source.createRequest();
  }

  protected void startRequest(VolleyRequest<R> request, boolean refresh) {
  }

  private VolleyRequest<R> requestFor(R response) {
    return source.createRequestFor(response);
  }

  private boolean hasMore(R response) {
    return source.hasMore(response);
  }

  private List<T> convertItems(R response) {
    return source.convertList(response);
  }

  private void fetch(boolean refresh) {
    // Skips while a request is in flight, and skips a next-page fetch when the last response
    // reported no more pages.
    if (state.isLoading() || (!refresh && !state.hasMore)) {
      return;
    }
    state.refreshing = refresh;
    if (refresh) {
      // Refresh drops the stored next-page request, so the source builds a first-page request.
      state.request = null;
    }
    if (state.request == null) {
      state.request = newRequest();
    }
    state.loading = true;
    startRequest(state.request, refresh);
    // A null request from the source ends paging: hasMore becomes false and observers hear
    // nothing.
    if (state.request == null) {
      state.hasMore = false;
      return;
    }
    state.status = RequestStatus.ONGOING;
    notifyStart(state.getOperation());
    state.request.send();
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    // A failure after a cached delivery becomes HIT_CACHE_AND_LOAD_FAIL, since cached items were
    // already shown; any other failure is MISS_CACHE_AND_LOAD_FAIL.
    if (state.status == RequestStatus.HIT_CACHE_AND_NEED_REFRESH) {
      state.status = RequestStatus.HIT_CACHE_AND_LOAD_FAIL;
    } else {
      state.status = RequestStatus.MISS_CACHE_AND_LOAD_FAIL;
    }
    notifyFailure(state.getOperation(), error);
    // Clearing the request makes the next fetch ask the source for a new one through
    // createRequest.
    state.request = null;
    state.loading = false;
    state.refreshing = false;
  }

  @Override
  public final void onResponse(R response) {
    if (response == null) {
      onErrorResponse(new VolleyError("No response."));
      return;
    }
    // Example: a reply after a cached delivery moves to HIT_CACHE_AND_LOAD_SUCCESS. No cache entry
    // or an expired one counts as a miss. A fresh entry that still needs refreshing marks
    // HIT_CACHE_AND_NEED_REFRESH. A fresh entry needing no refresh leaves the status ONGOING.
    if (state.status == RequestStatus.HIT_CACHE_AND_NEED_REFRESH) {
      state.status = RequestStatus.HIT_CACHE_AND_LOAD_SUCCESS;
    } else if (state.request.getCacheEntry() == null) {
      state.status = RequestStatus.MISS_CACHE_AND_LOAD_SUCCESS;
    } else if (state.request.getCacheEntry().isExpired()) {
      state.status = RequestStatus.MISS_CACHE_AND_LOAD_SUCCESS;
    } else if (state.request.getCacheEntry().refreshNeeded()) {
      state.status = RequestStatus.HIT_CACHE_AND_NEED_REFRESH;
    }

    DataLoadObserver.Op op = state.getOperation();
    if (op == DataLoadObserver.Op.REFRESH) {
      // Clearing first means the distinct filter compares against an empty list and the Change
      // position is 0.
      items.clear();
    }

    // Because of the distinct filter, a second delivery for the same page adds only items not
    // already held.
    List<T> datas = process(convertItems(response));
    // Example: with 20 items held and 10 new ones, position is 20, oldItem is item 19, and items
    // holds just the 10 new ones.
    T oldItem = items.isEmpty() ? null : items.get(items.size() - 1);
    DataLoadObserver.Change<T> change = new DataLoadObserver.Change<T>(
        items.size(), oldItem, null, datas);
    items.addAll(datas);
    notifySuccess(op, change);

    // A cached response that still needs refreshing keeps the current request state
    // and waits for the network response that follows.
    if (state.status == RequestStatus.HIT_CACHE_AND_NEED_REFRESH) {
      if (!state.refreshing) {
        // A cached first page (position 0) turns the network reply into a REFRESH that clears and
        // replaces the cached rows; later pages stay ADD.
        state.refreshing = change.position == 0;
        // notifyStart also sets the base loading flag back to true, keeping loadMore and refresh
        // blocked until the network reply arrives.
        notifyStart(state.getOperation());
      }
    } else {
      // A new state is idle, not refreshing, and NOT_READY before the next request and hasMore are
      // filled in.
      state = new LoadState<R>();
      state.request = requestFor(response);
      state.hasMore = hasMore(response);
    }
  }

  /**
   * Bookkeeping for the current load; the defaults describe an idle loader that assumes more pages
   * exist.
   */
  public static class LoadState<R> {
    VolleyRequest<R> request;
    boolean loading = false;
    boolean refreshing = false;
    boolean hasMore = true;
    RequestStatus status = RequestStatus.NOT_READY;
    public boolean isLoading() {
      return loading;
    }
    public DataLoadObserver.Op getOperation() {
      // Only REFRESH and ADD come from here; REMOVE and UPDATE are never produced by this loader.
      return refreshing ? DataLoadObserver.Op.REFRESH : DataLoadObserver.Op.ADD;
    }
  }
}
