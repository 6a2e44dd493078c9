/*
 * Square crop border for CropperImageView. It shades everything outside its rectangle and can
 * outline it with a dashed stroke. A touch counts as near when it is within 15 px of one of the
 * four sides, measured only along that side's span. Dragging resizes the square symmetrically
 * around its center.
 */
package com.weltevex.basket.widget;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import com.weltevex.basket.utils.PointMath;

public class RectBorder extends CropperImageView.Border {
    /**
     * Unparcelling through this creator yields RectF objects, not RectBorder instances.
     */
    public static final Parcelable.Creator<RectF> CREATOR = new RectFCreator2();

    public RectBorder(View view) {
        setView(view);
    }

    public boolean isNear(float v1, float v2){
        // Strictly within 15 px, so exactly 15 apart is not near.
        return Math.abs(v1 - v2) < 15;
    }

    @Override
    public void drag(MotionEvent event,float offset) {
        // Half the new side is the pointer's center distance minus the offset from touch down. For
        // example, center distance 160 and offset 10 give a square reaching 150 from the center.
        // Border.set rejects results that leave the padded view.
        float distance = PointMath.distanceToBorderCenter(this, event) - offset;
        set(centerX() - distance,
                centerY() - distance,
                centerX() + distance,
                centerY() + distance);
    }

    @Override
    protected float getEdgeDistance(MotionEvent event) { //获取触摸点离中心点的距离与半径的差值
        return PointMath.distanceToBorderCenter(this, event) - width() / 2;
    }

    @Override
    protected boolean isNearEdge(MotionEvent event) { //触摸点在边框±15范围内时返回true
        // The vertical sides count only while the touch's y lies between top and bottom. The
        // horizontal sides count only while x lies between left and right.
        if ((isNear(event.getX(),left) || isNear(event.getX(),right))
                && event.getY()>=top && event.getY() <=bottom){
            return true;
        }
        else if ((isNear(event.getY(),top) || isNear(event.getY(),bottom))
                    && event.getX()>=left && event.getX() <=right){
            return true;
        }
        else{
            return false;
        }
    }

    @Override
    /** 根据选取框的大小画出覆盖图形 */
    protected void drawMask(Canvas canvas) {
        if (getView() != null) {
            getFillPaint().setXfermode(null);
            canvas.drawRect(0, 0, getView().getWidth(), getView().getHeight(),
                    getFillPaint());

            getFillPaint().setXfermode(clearXfermode);
            // Erases the border rectangle from the full-view fill. This relies on Border.draw's
            // layer so that the image below stays visible.
            canvas.drawRect(this, getFillPaint());
        }
    }

    @Override
    protected void drawBorder(Canvas canvas) {
        if (getView() != null) {
            canvas.drawRect(this, getStrokePaint());
        }
    }

}
