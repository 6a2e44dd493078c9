/*
 * A TextView that always renders with an icon font. In the layout editor's edit mode it loads the
 * font file from assets directly. At runtime it uses the typeface shared by the application
 * instance, so that instance must exist before these views are inflated.
 */
package com.weltevex.basket.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.weltevex.basket.VitalityApplication;

public class IconFontTextView extends TextView {

    public IconFontTextView(Context context) {
        this(context, null);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface typeface = isInEditMode()
            ? Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf")
            : VitalityApplication.getInstance().getIconTypeface();
        setTypeface(typeface);
    }

}
