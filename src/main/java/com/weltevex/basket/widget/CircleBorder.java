/*
 * Circular crop border for CropperImageView. The inherited RectF holds the circle's bounding
 * square, so the radius is half its width and the center is the rectangle's center. Border's touch
 * handling asks this class for the pointer's distance to the circle's edge. Dragging resizes the
 * circle around its fixed center, and drawing shades everything outside the circle.
 */
package com.weltevex.basket.widget;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import com.weltevex.basket.utils.PointMath;

public class CircleBorder extends CropperImageView.Border {
    /**
     * Unparcelling through this creator yields plain RectF objects, not CircleBorder instances.
     */
    public static final Parcelable.Creator<RectF> CREATOR = new RectFCreator();

    public CircleBorder(View view) {
        setView(view);
    }

    public void setRadius(float radius) {
        setCenterAndRadius(centerX(), centerY(), radius);
    }

    /**
     * The call goes through Border.set, so it is dropped if no view is attached yet or if the
     * square would leave the view's padded area.
     */
    public void setCenterAndRadius(float centerX, float centerY, float radius) {
        set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    public float getRadius() {
        return width() / 2;
    }

    @Override
    public void drag(MotionEvent event, float offset) {
        // The offset is the edge distance recorded on touch down, so the gap between finger and
        // edge stays constant. For example, with radius 100 and a touch 105 from the center, the
        // offset is 5; dragging to 155 from the center makes the radius 150.
        setRadius(PointMath.distanceToBorderCenter(this, event) - offset);
    }

    @Override
    protected float getEdgeDistance(MotionEvent event) {
        return PointMath.distanceToBorderCenter(this, event) - width() / 2;
    }

    @Override
    protected boolean isNearEdge(MotionEvent event) {
        // A touch counts as near when it lies within 15 px inside or outside the circle line.
        return Math.abs(getEdgeDistance(event)) < 15;
    }

    @Override
    protected void drawMask(Canvas canvas) {
        if (getView() != null) {
            getFillPaint().setXfermode(null);
            canvas.drawRect(0, 0, getView().getWidth(), getView().getHeight(),
                getFillPaint());

            // The CLEAR mode punches the circle out of the fill that was just drawn. Border.draw
            // runs this inside its own layer, so only the mask is cleared and the image underneath
            // shows through.
            getFillPaint().setXfermode(clearXfermode);
            canvas.drawCircle(centerX(), centerY(), getRadius(), getFillPaint());
        }
    }

    @Override
    protected void drawBorder(Canvas canvas) {
        if (getView() != null) {
            canvas.drawCircle(centerX(), centerY(), getRadius(), getStrokePaint());
        }
    }

}
