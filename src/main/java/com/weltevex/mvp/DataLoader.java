/*
 * Base for paged list loaders that tells registered observers about start, success and failure,
 * and blocks overlapping public loads with a loading flag. loadMore fetches only when idle and
 * more pages remain; refresh needs only idleness. Subclasses implement fetchNext and fetchFresh.
 * They should call notifyStart, then notifySuccess or notifyFailure, since only those clear the
 * flag again.
 */
package com.weltevex.mvp;

import com.weltevex.base.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class DataLoader<T> {
  private List<DataLoadObserver<T>> observers = new ArrayList<DataLoadObserver<T>>();
  private DataProcessor<T> processor;
  private boolean loading = false;

  public void addObserver(DataLoadObserver<T> observer) {
    this.observers.add(observer);
  }

  public void clearObservers() {
    observers.clear();
  }

  public void setProcessor(DataProcessor<T> processor) {
    // A processor can be set when none exists or the list is still empty. Replacing it after items
    // have loaded throws, as those items were filtered by the old one.
    if (this.processor != null && !CollectionUtils.isEmpty(getItems())) {
      throw new IllegalStateException("Already set processor.");
    }
    this.processor = processor;
  }

  protected final List<T> process(List<T> list) {
    // Without a processor the page passes through unchanged.
    return processor != null ? processor.process(list) : list;
  }

  protected void notifyStart(DataLoadObserver.Op op) {
    loading = true;
    // Observers are called in the order they were added, on the thread that reports the event.
    for (DataLoadObserver<T> observer : observers) {
      observer.onStart(op);
    }
  }

  protected void notifySuccess(DataLoadObserver.Op op, DataLoadObserver.Change<T> change) {
    loading = false;
    for (DataLoadObserver<T> observer : observers) {
      observer.onSuccess(op, change);
    }
  }

  protected void notifyFailure(DataLoadObserver.Op op, Exception e) {
    loading = false;
    for (DataLoadObserver<T> observer : observers) {
      observer.onFailure(op, e);
    }
  }

  public boolean isLoading() {
    return loading;
  }

  public final void loadMore() {
    if (!loading && hasMore()) {
      fetchNext();
    }
  }

  public final void refresh() {
    if (!loading) {
      fetchFresh();
    }
  }

  public abstract List<T> getItems();
  public abstract boolean hasMore();
  protected abstract void fetchNext();
  protected abstract void fetchFresh();
}
