/*
 * Rebuilds RectF values from a Parcel for the Parcelable machinery, reading the four coordinates
 * with RectF.readFromParcel, and allocates RectF arrays for newArray.
 */
package com.weltevex.basket.widget;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

final class RectFCreator2 implements Parcelable.Creator {
  @Override
  public Object createFromParcel(Parcel source) {
    return readRect(source);
  }

  @Override
  public Object[] newArray(int size) {
    return newRectArray(size);
  }
  public RectF readRect(Parcel in) {
    RectF r = new RectF();
    r.readFromParcel(in);
    return r;
  }
  public RectF[] newRectArray(int size) {
    return new RectF[size];
  }
}
