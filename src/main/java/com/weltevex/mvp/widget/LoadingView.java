/*
 * Shows a Material progress spinner inside an ImageView. Every constructor installs the same
 * drawable, callers may recolor it, and startAnimation and stopAnimation toggle it.
 */
package com.weltevex.mvp.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.widget.MaterialProgressDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 用于让ImageView作为定制了颜色的ProgressDialog使用
 */
public class LoadingView extends ImageView{

    private MaterialProgressDrawable progressDrawable;

    public LoadingView(Context context) {
        super(context);
        initDrawable();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawable();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawable();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDrawable();
    }

    /**
     * Creates the drawable against this view, shows its arrow, sets full alpha (255 of 255) and
     * three default colors, then makes it the image.
     */
    private void initDrawable(){
        progressDrawable = new MaterialProgressDrawable(getContext(), this);
        progressDrawable.showArrow(true);
        progressDrawable.setAlpha(255);
        progressDrawable.setColorSchemeColors(new int[]{0xffff0000, 0xff00ff00, 0xff0000ff});
        setImageDrawable(progressDrawable);
    }

    /**
     * The drawable exists from construction, so colors can be replaced at any time after.
     */
    public void setColorSchemeColors(int[] colors){
        progressDrawable.setColorSchemeColors(colors);
    }

    public void startAnimation(){
        // The isRunning guard keeps a repeated bind from restarting an animation that is already
        // playing.
        if(!progressDrawable.isRunning()) {
            progressDrawable.start();
        }
    }

    public void stopAnimation(){
        progressDrawable.stop();
    }
}
