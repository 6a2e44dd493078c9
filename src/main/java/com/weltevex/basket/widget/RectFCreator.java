/*
 * A raw Parcelable.Creator that rebuilds a RectF through readFromParcel. newArray returns an
 * empty-slot RectF array of the given size, and a negative size throws.
 */
package com.weltevex.basket.widget;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

final class RectFCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return readRect(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newRectArray(size);
    }

    public RectF readRect(Parcel source) {
        RectF rect = new RectF();
        rect.readFromParcel(source);
        return rect;
    }

    public RectF[] newRectArray(int size) {
        return new RectF[size];
    }
}
