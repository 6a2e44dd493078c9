/*
 * Shows a list of strings in a full-width drop-down popup under an anchor view and reports which
 * row was chosen. The constructor inflates the list and wires one adapter as both row source and
 * click handler. It also attaches a DismissListener, so a choice reaches ItemSelectListener only
 * when the popup closes. setDataSource supplies the rows and show opens the popup. A row click
 * stores the position and dismisses. The listener is read on every dismissal, so it has to be set
 * before the popup can close.
 */
package com.weltevex.basket.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weltevex.base.DataList;
import com.weltevex.base.util.DensityUtils;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;

public class ListPopupMenu {
  private PopupWindow popupWindow;
  private LayoutInflater inflater;
  private DataList<String> dataSource;
  ItemSelectListener listener;

  public ListPopupMenu(Context context) {
    // The context has to be a FragmentActivity, or this cast throws ClassCastException.
    inflater = ((FragmentActivity) context).getLayoutInflater();
    View layout = inflater.inflate(R.layout.popup_menu_list, null);
    ListView listView = (ListView) layout.findViewById(R.id.popup_list);
    MenuAdapter adapter = new MenuAdapter();
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(adapter);
    // Width fills the parent and height wraps the list; setDataSource may later replace the height
    // with a fixed value.
    popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // A transparent background lets outside touches dismiss the popup on platform versions that
    // only do so when a background drawable is present.
    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    popupWindow.setOnDismissListener(new DismissListener(this, adapter));
    // Focusable lets the popup take key events such as back, which also dismisses it.
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
  }

  /**
   * dataSource must be non-null, since its item total is read at once.
   */
  public void setDataSource(DataList<String> dataSource) {
    this.dataSource = dataSource;
    // More than five rows caps the height at 150dp so the list scrolls. With five or fewer rows
    // the height keeps wrapping its content.
    if (dataSource.getItemTotal() > 5) {
      popupWindow.setHeight(DensityUtils.dpToPx(150.0F));
    }
  }

  public void show(View anchor) {
    popupWindow.showAsDropDown(anchor, 0, 0);
    // update applies any height set since the window was built.
    popupWindow.update();
  }

  public void dismiss() {
    popupWindow.dismiss();
  }

  public void setListener(ItemSelectListener listener) {
    this.listener = listener;
  }

  class MenuAdapter extends BaseAdapter implements
      OnItemClickListener {
    /**
     * Starts at 0, so the first row is highlighted and reported on dismissal even if no row was
     * clicked.
     */
    private int selectedPosition = 0;
    private MenuAdapter() {
    }

    @Override
    public Object getItem(int position) {
      return getText(position);
    }

    @Override
    public int getCount() {
      // With no data source the list is simply empty.
      return dataSource == null ? 0 : dataSource.getItemTotal();
    }

    public String getText(int position) {
      return dataSource == null ? null : dataSource.getItem(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      MenuItemHolder holder;
      // New rows create a holder that stores itself in the view tag; recycled rows fetch it back,
      // avoiding repeated findViewById.
      if (convertView == null) {
        convertView = inflater.inflate(R.layout.popup_item, parent, false);
        holder = new MenuItemHolder(convertView);
      } else {
        holder = (MenuItemHolder) convertView.getTag();
      }
      holder.bind(position);
      return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Rows are redrawn only when the highlighted row changes.
      if (selectedPosition != position) {
        selectedPosition = position;
        notifyDataSetChanged();
      }
      // Dismissing always triggers the selection callback, so clicking the already-selected row
      // still reports it.
      dismiss();
    }

    public int getSelectedPosition() {
      return selectedPosition;
    }

    private final class MenuItemHolder {
      View itemView;
      TextView textView;

      public MenuItemHolder(View itemView) {
        this.itemView = itemView;
        textView = (TextView) itemView.findViewById(R.id.popup_item_text);
        itemView.setTag(this);
      }

      public void bind(int position) {
        textView.setText(getText(position));
        // The selected row gets the pressed background and gray text; every other row is reset to
        // white and black, because views are recycled.
        if (position == selectedPosition) {
          textView.setBackgroundResource(R.color.white_pressed);
          textView.setTextColor(VitalityApplication.getInstance()
              .getResources().getColor(R.color.gray));
        } else {
          textView.setBackgroundResource(R.color.white);
          textView.setTextColor(VitalityApplication.getInstance()
              .getResources().getColor(R.color.black));
        }
      }

    }
  }

  public interface ItemSelectListener {
    void onSelect(int position);
  }
}
