/*
 * Shows an image behind a crop border and lets the user pan it with one finger and pinch-zoom it
 * with two. When the touch ends, it animates the image back so that it fully covers the border.
 * Each touch goes to the Border first, which may claim it for resizing. Otherwise onTouchEvent
 * moves the state field through NONE, MOVING and FIT_ANIMATING. On release, fitImageToBorder
 * computes a target position and size and startAnimation starts the scroller. After that,
 * computeScroll calls updateAnimation on each frame to move and scale the image matrix.
 * getCroppedBitmap has the border snapshot the view without its mask and cut out the border
 * rectangle.
 */
package com.weltevex.basket.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.net.Uri;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ScrollerCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.utils.PointMath;

import java.io.IOException;
import java.io.InputStream;

public class CropperImageView extends ImageView {
    /** Deviser of animating image translation */
    private ScrollerCompat scroller;
    /** Interpolator of animating image translation */
    private static final Interpolator scrollInterpolator = new EaseOutQuintInterpolator();
    //border 选取框
    private Border border;
    /** Timestamp of last touch release, help prevent overlapped click events */
    private long lastTouchTime;
    /** Source image uri */
    private Uri imageUri;
    /** Source image bitmap */
    private Bitmap bitmap;
    /** State of cropper view */
    private int state = STATE_NONE;
    /** Listener notified when the state changes */
    private OnStateChangeListener stateListener;
    /** Before operation, already translated image x value */
    private float startX;

    /**
     * These hold the image's side length along the tracked axis at the start and at the end of the
     * fit animation. updateAnimation interpolates between the two.
     */
    private float startLength;
    private float endLength;
    /**
     * True when the tracked side is the width, false when it is the height; fitImageToBorder
     * chooses it.
     */
    private boolean horizontal;

    public CropperImageView(Context context) {
        this(context, null);
    }

    public CropperImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The scroller uses the quintic ease-out. CENTER_CROP applies only until the first pan, zoom
     * or animation switches the view to MATRIX.
     */
    public CropperImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = ScrollerCompat.create(context, scrollInterpolator);
        //等比缩放图片填满视图并居中裁剪
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears the border's leftover touch flags and drag offset so a gesture interrupted before
        // detaching does not continue.
        if (border != null) {
            border.reset();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Passing null recycles the bitmap and forgets the uri. After re-attaching, the image must
        // be set again.
        setImageURI(null);
        super.onDetachedFromWindow();
    }

    //设置选取框
    public void setBorder(Border b) {
        // The border's view is not assigned here. The shown subclasses receive it in their
        // constructors, and without a view the border neither draws nor accepts sizes.
        border = b;
    }

    //设置选取框尺寸
    public void setBorderSize(float left, float top, float right, float bottom) {
        // Requires a border to be set. A non-square size is only logged and still applied, and
        // Border.set may silently reject it if it falls outside the padded view.
        border.set(left, top, right, bottom);
        if (border.width() != border.height()) {
            Log.e(this.getClass().getName(), "border is not square.");
        }
    }

    /**
     * A CircleBorder takes the center and radius directly. Any other border gets the enclosing
     * square, for example center (200, 200) with radius 50 gives 150..250 on both axes.
     */
    public void setBorderCircle(float centerX, float centerY, float radius) {
        if (border instanceof CircleBorder) {
            ((CircleBorder) border).setCenterAndRadius(centerX, centerY, radius);
        } else {
            setBorderSize(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        }
    }

    public void setBorderSize(float size) {
        if (border != null) {
            // The size is used as a radius around the current center, so the resulting side is
            // twice the argument.
            setBorderCircle(border.centerX(), border.centerY(), size);
        }
    }

    public Bitmap getCroppedBitmap() {
        Bitmap result = null;
        // Returns null when no image is shown or no border is set.
        if (getDrawable() != null && border != null) {
            result = border.captureView();
        }
        return result;
    }

    public int getState() {
        return state;
    }

    private void setState(int newState) {
        // The listener is notified on every call, even when the state does not change.
        state = newState;
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        // Does nothing when the uri is the same reference or equal to the current one. The old
        // bitmap is recycled before the new one is decoded.
        if (imageUri != uri && (uri == null || imageUri == null || ! uri.equals(imageUri))) {
            imageUri = uri;
            recycleBitmap();
            try {
                if (uri != null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first stream is only used to read the image dimensions. It is consumed
                    // by that read, so a second stream is opened for the actual decode.
                    InputStream inputStream = getContext().getContentResolver().openInputStream(imageUri);

                    //返回bitmap为null，但设置options中的分辨率数据
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(inputStream, null, options);
                    inputStream.close();
                    //缩小options.inSampleSize倍，同时调整bitmap比例
                    InputStream bitmapStream = getContext().getContentResolver().openInputStream(imageUri);
                    options.inJustDecodeBounds = false;
                    // Each full 2048 px of height and of width adds one to the sample size. For
                    // example, 4000x3000 gives 1 + 1 = 2, so the image decodes at half size in
                    // each dimension. Images under 2048 px on both sides give 0, which
                    // BitmapFactory treats as full size.
                    options.inSampleSize = options.outHeight / 2048 + options.outWidth / 2048;
                    bitmap = BitmapFactory.decodeStream(bitmapStream, null, options);
                    bitmapStream.close();
                }
                setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                // On a read failure the image is cleared, but imageUri already holds the new uri,
                // so calling again with that same uri does nothing.
                setImageBitmap(null);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The border is drawn after the image, so its mask lies on top.
        super.onDraw(canvas);
        if (border != null) {
            border.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = true;
        // Without an image the touch falls back to ImageView. Otherwise every event is reported as
        // handled.
        if (getDrawable() == null) {
            handled = super.onTouchEvent(event);
        } else if (border == null || !border.onTouch(event)) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A touch during the fit animation does not start a move, so the image cannot
                    // be dragged until the animation ends.
                    if (state != STATE_FIT_ANIMATING) {
                        setState(STATE_MOVING);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (state == STATE_MOVING) {
                        if (event.getPointerCount() >= 2) {
                            zoomImage(event);
                        } else if (event.getPointerCount() == 1){
                            panImage(event);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (border != null && state != STATE_FIT_ANIMATING) {
                        // Releases within 200 ms of the previous release skip the fit and go
                        // straight back to NONE. The release time is recorded in either case.
                        setState(STATE_FIT_ANIMATING);
                        long touchTime = event.getEventTime();
                        if (touchTime - lastTouchTime >= 200) {
                            fitImageToBorder(border);
                        } else {
                            setState(STATE_NONE);
                        }
                        lastTouchTime = touchTime;
                    }
                    break;
            }
        }
        return handled;
    }

    @Override
    public void computeScroll() {
        // While updateAnimation reports that the scroller is still running, another frame is
        // requested, which calls back into computeScroll.
        if (updateAnimation()) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /** Recycle and release the bitmap if it isn't recycled yet */
    private void recycleBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    /** Copy current image transform matrix */
    private Matrix copyImageMatrix() {
        // A separate copy, so fitImageToBorder can try out scales and moves without changing what
        // is drawn.
        return new Matrix(getImageMatrix());
    }

    private boolean updateAnimation() {
        boolean isScrolling = false;
        if (state == STATE_FIT_ANIMATING && getDrawable() != null) {

            isScrolling = scroller.computeScrollOffset();
            int scrollerX = scroller.getCurrX();
            int scrollerY = scroller.getCurrY();
            RectF imageRect = new RectF();
            getMappedRect(getImageMatrix(), imageRect);
            // The scroller animates the image's top-left corner. Each frame translates the image
            // so that its mapped left and top match the scroller's position.
            translateImage(scrollerX - imageRect.left, scrollerY - imageRect.top);

            // Scale follows horizontal progress linearly. For example, with startX 0, finalX 100,
            // lengths 400 to 600 and x at 50, the target is 500; a current width of 450 then gives
            // a factor of about 1.11. The check avoids dividing by zero, and when there is no
            // horizontal travel no scaling is applied.
            if (scroller.getFinalX() != startX) {
                scaleImage((startLength + (scrollerX - startX) / (scroller.getFinalX() - startX)
                    * (endLength - startLength))
                    / (horizontal ? imageRect.width() : imageRect.height()));
            }

            // Once the scroller reaches both final coordinates it is stopped at once, which ends
            // the animation on this frame.
            if (isScrolling &&
                scrollerX == scroller.getFinalX() &&
                scrollerY == scroller.getFinalY()) {
                scroller.abortAnimation();
                isScrolling = false;
            }

            if (! isScrolling) {
                setState(STATE_NONE);
            }
        }
        return isScrolling;
    }

    /** Translate image view by moving it's TransformMatrix */
    private void translateImage(float dx, float dy) {
        // Switching to MATRIX keeps the edited matrix in use. Under CENTER_CROP the view would
        // recompute the matrix and drop the change.
        setScaleType(ScaleType.MATRIX);
        Matrix matrix = getImageMatrix();
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    private void scaleImage(float factor) {
        setScaleType(ScaleType.MATRIX);
        Matrix matrix = getImageMatrix();
        // Scaling is around the view's center, so the image's left and top also move. The fit
        // animation's next translate aligns them again.
        matrix.postScale(factor, factor, getWidth() / 2, getHeight() / 2);
        setImageMatrix(matrix);
    }

    private void panImage(MotionEvent event) {
        // Moves the image by the gap between the oldest batched sample and the current position.
        // An event with no history moves nothing.
        if (event.getHistorySize() > 0) {
            translateImage(event.getX() - event.getHistoricalX(0),
                event.getY() - event.getHistoricalY(0));
            invalidate();
        }
    }

    private void zoomImage(MotionEvent event) {
        float span = PointMath.currentSpan(event);
        float lastSpan = PointMath.historicalSpan(event);

        if (span > 0 && lastSpan > 0) {
            float scale = span / lastSpan;
            RectF mappedRect = new RectF();
            getMappedRect(getImageMatrix(), mappedRect);
            // The factor is the ratio of the current span to the historical span as PointMath
            // reports them, for example 220 / 200 = 1.1. Zooming out is always allowed. Zooming in
            // is allowed only while the displayed image is at most twice the bitmap's pixel size
            // in both directions.
            if (scale < 1 || bitmap.getHeight() * 2 >= mappedRect.height() &&
                bitmap.getWidth() * 2 >= mappedRect.width()) {
                scaleImage(scale);
                invalidate();
            }
        }
    }


    private void startAnimation(int startX, int startY,
                                int xOffset, int yOffset,
                                float startLength, float endLength, boolean horizontal) {
        // Nothing to move or resize means no animation; the state goes straight back to NONE.
        if (xOffset == 0 && yOffset == 0 && startLength == endLength) {
            setState(STATE_NONE);
        } else {
            this.startX = startX;
            this.horizontal = horizontal;
            this.startLength = startLength;
            this.endLength = endLength;
            // Runs for 300 ms. The stored lengths and axis let updateAnimation scale the image
            // alongside the move.
            scroller.startScroll(
                (int) this.startX, startY,
                xOffset, yOffset,
                300);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void fitImageToBorder(RectF borderRect) {
        Matrix matrix = copyImageMatrix();
        RectF imageRect = new RectF();
        getMappedRect(matrix, imageRect);
        int beginX = (int) imageRect.left;
        int beginY = (int) imageRect.top;

        // Each factor is how much the image must grow to match the border on that axis.
        // isHorizontal means the width needs the larger growth, so the width is the tracked
        // length.
        float hFactor = borderRect.height() / imageRect.height();
        float wFactor = borderRect.width() / imageRect.width();
        boolean isHorizontal = hFactor < wFactor;
        float beginLong = isHorizontal ? imageRect.width() : imageRect.height();

        // Taking the larger factor makes both sides at least cover the border. For example, a
        // 300x300 border and a 600x200 image give factors 1.5 and 0.5, so the image is scaled 1.5
        // to 900x300 and its height is tracked from 200 to 300. Images that already cover the
        // border are not shrunk.
        float factor = Math.max(hFactor, wFactor);
        if (factor > 1) {
            matrix.postScale(factor, factor, getWidth() / 2, getHeight() / 2);
            getMappedRect(matrix, imageRect);
        }

        float dx = 0;
        float dy = 0;
        // Each axis is shifted only if the border edge on that axis is exposed. The near side is
        // checked first; because the image now covers the border's size, at most one side can be
        // exposed.
        if (imageRect.left > borderRect.left) {
            dx = borderRect.left - imageRect.left;
        } else if (imageRect.right < borderRect.right) {
            dx = borderRect.right - imageRect.right;
        }
        if (imageRect.top > borderRect.top) {
            dy = borderRect.top - imageRect.top;
        } else if (imageRect.bottom < borderRect.bottom) {
            dy = borderRect.bottom - imageRect.bottom;
        }
        matrix.postTranslate(dx, dy);
        getMappedRect(matrix, imageRect);
        float endLong = isHorizontal ? imageRect.width() : imageRect.height();
        // The animation runs from the current top-left corner to the fitted one, and from the old
        // length to the new one on the tracked axis.
        startAnimation(beginX, beginY,
            (int) (imageRect.left - beginX), (int) (imageRect.top) - beginY,
            beginLong, endLong, isHorizontal);
    }

    /**
     * Uses only the matrix's translation as the top-left corner. The size is the drawable bounds'
     * right and bottom times the scale entries, and the skew and rotation entries are not read.
     * Without a drawable, dst is left unchanged.
     */
    private void getMappedRect(Matrix matrix, RectF dst) {
        if (getDrawable() != null) {
            float[] values = new float[9];
            matrix.getValues(values);
            RectF bound = new RectF(getDrawable().getBounds());
            float left = values[Matrix.MTRANS_X];
            float top = values[Matrix.MTRANS_Y];
            float right = left + bound.right * values[Matrix.MSCALE_X];
            float bottom = top + bound.bottom * values[Matrix.MSCALE_Y];
            dst.set(left, top, right, bottom);
        }
    }

    /** State that be normal, no animating or gesture handling */
    public static final int STATE_NONE = 0;
    /** User is moving image to place it in cropper view */
    public static final int STATE_MOVING = 1;
    /** Image animating to fit in cropper border, touch action locked */
    public static final int STATE_FIT_ANIMATING = 2;

    /**
     * The crop area, stored as a rectangle in view coordinates, together with its paints and touch
     * state. Subclasses supply the shape by providing edge distance, drag, mask and outline
     * drawing.
     */
    public static abstract class Border extends RectF {
        /** Xfermode that clears the destination */
        protected static final PorterDuffXfermode clearXfermode
            = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

        private View view;
        private Paint fillPaint;
        private Paint strokePaint;
        /**
         * Set only during captureView, so that draw leaves the mask out of the snapshot.
         */
        private boolean capturing;
        /**
         * hit records whether the touch went down near the edge. active says whether moves
         * currently resize, which a second finger suspends. dragOffset is the pointer's edge
         * distance on touch down.
         */
        private boolean hit;
        private boolean active;
        private float dragOffset;

        /**
         * The colors come from the application singleton, so the application instance must exist
         * before any border is built.
         */
        public Border() {
            reset();
            fillPaint = new Paint();
            fillPaint.setStrokeWidth(0);
            fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            fillPaint.setColor(VitalityApplication.getInstance().getResources().getColor(R.color.translucency_border_bg));

            strokePaint = new Paint();
            strokePaint.setStrokeWidth(0);
            strokePaint.setColor(VitalityApplication.getInstance().getResources().getColor(R.color.colorPrimary));
            strokePaint.setStyle(Paint.Style.STROKE);
            // A dashed outline with 10 px dashes and 20 px gaps.
            strokePaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0.0f));
        }

        /** Reset every states */
        public void reset() {
            capturing = false;
            hit = false;
            active = false;
            dragOffset = 0;
        }

        protected Paint getFillPaint() {
            return fillPaint;
        }

        protected Paint getStrokePaint() {
            return strokePaint;
        }

        /** Subclass should decide if border can be dragged to resize */
        protected boolean canDrag() {
            return false;
        }

        /**
         * Override set method to prevent further calculation when
         * dragging border outside of it's parent.
         */
        @Override
        public void set(float left, float top, float right, float bottom) {
            // The whole call is ignored rather than clamped, so a rectangle that crosses the
            // padded view area keeps its previous value. Without a view, nothing is ever stored.
            if (getView() == null ||
                left < getView().getPaddingLeft() ||
                top < getView().getPaddingTop() ||
                right > getView().getWidth() - getView().getPaddingRight() ||
                bottom > getView().getHeight() - getView().getPaddingBottom()) {
                return;
            }

            super.set(left, top, right, bottom);
        }

        /**
         * Draw color mask, and the border too if canDrag() allows
         * dragging it.
         * @param canvas canvas to be drawn
         */
        public void draw(Canvas canvas) {
            if (! capturing && view != null) {
                // The offscreen layer lets the mask's CLEAR drawing erase only the mask, not the
                // image drawn below it.
                int count = canvas.saveLayer(0, 0, view.getWidth(), view.getHeight(),
                    null, Canvas.ALL_SAVE_FLAG);
                drawMask(canvas);
                // Border returns false here, and the shown subclasses do not override it, so for
                // them only the mask is drawn.
                if (canDrag()) {
                    drawBorder(canvas);
                }
                canvas.restoreToCount(count);
            }
        }

        public boolean onTouch(MotionEvent event) {
            boolean ret = false;

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Starts a possible resize. Recording the edge distance now keeps the edge at
                    // the same offset from the finger while dragging.
                    hit = isNearEdge(event);
                    active = hit;
                    dragOffset = getEdgeDistance(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Only this branch returns true, which keeps the event away from the view's
                    // pan and zoom.
                    if (canDrag() && active) {
                        ret = true;
                        drag(event, dragOffset);
                        // 通知重绘
                        if (view != null) {
                            view.invalidate();
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // When the second of two fingers lifts, resizing resumes if the gesture began
                    // near the edge.
                    if (event.getPointerCount() == 2) {
                        active = hit;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A second finger stops resizing, so the pinch goes to the image zoom instead.
                    active = false;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    hit = false;
                    active = false;
                    break;
                default:
                    break;
            }

            return ret;
        }

        public void setView(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }

        public Bitmap captureView() {
            Bitmap result = null;
            if (view != null) {
                // With capturing set, draw skips the mask, so the cached view holds only the
                // image.
                capturing = true;
                view.requestLayout();
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
                // Crops the drawing cache to the border, truncating its edges to whole pixels.
                result = Bitmap.createBitmap(
                    view.getDrawingCache(),
                    (int) left, (int) top,
                    (int) width(), (int) height());
                view.setDrawingCacheEnabled(false);
                capturing = false;
                view.requestLayout();
            }
            return result;
        }

        /** Calculate pointer distance to nearest side of border */
        protected abstract float getEdgeDistance(MotionEvent event);

        /** Draw color to cover the part that is out of border */
        protected abstract void drawMask(Canvas canvas);

        /** Drag border to the host of MotionEvent */
        public abstract void drag(MotionEvent event ,float offset);

        /** Draw border */
        protected abstract void drawBorder(Canvas canvas);

        /** Decide if touch event is interested in selecting border edge */
        protected abstract boolean isNearEdge(MotionEvent event);
    }

    /**
     * Receives one of the STATE_ constants after each state assignment.
     */
    public interface OnStateChangeListener {
        void onStateChanged(int newState);
    }
}
