/*
 * Callbacks for list loads: a start, then either success with a Change telling where new items
 * landed, or failure, each tagged with an operation kind.
 */
package com.weltevex.mvp;

import java.util.List;

public interface DataLoadObserver<T> {
  void onStart(Op op);
  void onSuccess(Op op, Change<T> change);
  void onFailure(Op op, Exception e);
  public static class Change<T> {
    public final int position;
    public final T oldItem;
    public final T newItem;
    public final List<T> items;
    public Change(int position, T oldItem, T newItem, List<T> items) {
      this.position = position;
      this.oldItem = oldItem;
      this.newItem = newItem;
      this.items = items;
    }
  }
  public enum Op {
    ADD, REMOVE, UPDATE, REFRESH
  }
}
