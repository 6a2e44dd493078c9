/*
 * Mutable box exposing a single public list adapter reference.
 */
package com.weltevex.mvp;

import com.weltevex.mvp.widget.MvpRecyclerView;

public class RecyclerHolder {
  public MvpRecyclerView.ListAdapter adapter;
}
