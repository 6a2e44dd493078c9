/*
 * Reports the adapter's selected position to the menu's listener each time the popup closes,
 * whether by row click or by outside touch.
 */
package com.weltevex.basket.widget;

import android.widget.PopupWindow;

class DismissListener implements PopupWindow.OnDismissListener {
  final ListPopupMenu menu;
  final ListPopupMenu.MenuAdapter adapter;
  DismissListener(ListPopupMenu menu, ListPopupMenu.MenuAdapter adapter) {
    this.menu = menu;
    this.adapter = adapter;
  }
  @Override
  public void onDismiss() {
    menu.listener.onSelect(adapter.getSelectedPosition());
  }
}
