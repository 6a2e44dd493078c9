/*
 * Fixes MvpSwipeRefreshLayout's type parameter to the app's Model. The single-argument constructor
 * passes null attributes to the two-argument one.
 */
package com.weltevex.basket.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.weltevex.basket.model.Model;
import com.weltevex.mvp.widget.MvpSwipeRefreshLayout;

public class VitalitySwipeRefreshLayout extends MvpSwipeRefreshLayout<Model> {

    public VitalitySwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VitalitySwipeRefreshLayout(Context context,
                                      AttributeSet attrs) {
        super(context, attrs);
    }

}
