/*
 * A FrameLayout that inflates a label layout and restyles itself by a numeric state. The
 * constructor reads two style resources from XML and maps them to states 1 and 2, along with an
 * optional layout. setState hides the button for -1; for any other state it makes the button
 * visible and applies that state's style. applyStyle walks the attributes present in the style and
 * routes each one to the frame or to the label.
 */
package com.weltevex.basket.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weltevex.basket.R;

import java.util.HashMap;
import java.util.Map;

public class StatefulButton extends FrameLayout {
    private int layoutRes;
    private TextView label;
    private Map<Integer, Integer> stateResources = new HashMap<>();

    public StatefulButton(Context context) {
        this(context, null);
    }

    public StatefulButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatefulButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.StatefulButton);
        // style resources for states 1 and 2, then the layout to inflate
        stateResources.put(1,
            typedArray.getResourceId(
                R.styleable.StatefulButton_stateOneStyle, 0));
        // A missing attribute stores 0 for that state.
        stateResources.put(2,
            typedArray.getResourceId(
                R.styleable.StatefulButton_stateTwoStyle, 0));
        // Defaults to the library's stateful_button layout when buttonLayout is not given.
        layoutRes = typedArray.getResourceId(
            R.styleable.StatefulButton_buttonLayout,
            R.layout.stateful_button);
        typedArray.recycle();
        inflateLayout();
    }

    protected void inflateLayout() {
        // Any layout used must contain a TextView with id stateful_btn_label. Every later label
        // call depends on it.
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
        label = (TextView) findViewById(R.id.stateful_btn_label);
    }

    public void setState(int state) {
        // -1 hides the button and leaves the current style unchanged.
        if (state == -1) {
            setVisibility(View.GONE);
        } else {
            if (getVisibility() == View.GONE) {
                setVisibility(View.VISIBLE);
            }
            // Only states 1 and 2 have map entries. Any other value gets null from the map, and
            // unboxing it into the int parameter throws NullPointerException.
            applyStyle(getContext(),
                stateResources.get(state));
        }
    }

    private void applyStyle(Context context, int resId) {
        TypedArray typedArray = context.obtainStyledAttributes(resId, R.styleable.StatefulButton);
        int indexCount = typedArray.getIndexCount();
        // Only attributes actually present in the style are visited, so anything the style omits
        // keeps its previous value.
        for (int i = 0; i < indexCount; ++i) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.StatefulButton_android_background:
                    // The background goes to the whole frame, while labelBackground below goes to
                    // the label only.
                    setBackgroundDrawable(typedArray.getDrawable(attr));
                    break;
                case R.styleable.StatefulButton_android_singleLine:
                    setSingleLine(typedArray.getBoolean(attr, true));
                    break;
                case R.styleable.StatefulButton_android_gravity:
                    // A gravity value of -1 is used when the attribute cannot be read as an
                    // integer.
                    setGravity(typedArray.getInt(attr, -1));
                    break;
                case R.styleable.StatefulButton_android_text:
                    setLabel(typedArray.getString(attr));
                    break;
                case R.styleable.StatefulButton_android_textSize:
                    // The size is read in pixels and applied with pixel units, so a dimension such
                    // as 14sp arrives already converted.
                    setTextSize(typedArray.getDimensionPixelSize(attr, 0));
                    break;
                case R.styleable.StatefulButton_android_textColor:
                    setLabelColor(typedArray.getColorStateList(attr));
                    break;
                case R.styleable.StatefulButton_labelBackground:
                    label.setBackgroundDrawable(typedArray.getDrawable(attr));
                    break;
                case R.styleable.StatefulButton_labelAlpha:
                    // This is applied through setAlpha on the whole button view.
                    setAlpha(typedArray.getFloat(attr, 1.0f));
                    break;
                default:
                    break;
            }
        }
        typedArray.recycle();
    }

    /**
     * These protected setters are hooks that subclasses can override; by default each forwards to
     * the label TextView.
     */
    protected void setSingleLine(boolean singleLine) {
        label.setSingleLine(singleLine);
    }

    protected void setGravity(int gravity) {
        label.setGravity(gravity);
    }

    protected void setTextSize(int textSize) {
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    protected void setLabelColor(ColorStateList colors) {
        label.setTextColor(colors);
    }

    protected void setLabel(String newLabel) {
        label.setText(newLabel);
    }

}
