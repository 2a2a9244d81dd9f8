/*
 * Touches enter onTouchEvent, which feeds the scale detector and turns finger movement into
 * onDrag, onFling or onScale. Each of these changes only suppMatrix and then calls
 * checkAndDisplayMatrix, which snaps the picture back into bounds and shows baseMatrix followed by
 * suppMatrix as the image matrix. update rebuilds baseMatrix whenever the drawable or the view
 * size changes, and it resets suppMatrix. displayRect and values are buffers shared by the
 * helpers, so each call to the private getDisplayRect overwrites the rect the previous call
 * returned.
 */
package com.peltavel.baselib.connect.cphoto;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * Image view that fits its picture in the view. While zoomable, dragging and flinging pan it and
 * pinching zooms it (1x to 3x); that zoom and pan is the supp matrix, applied on top of the fit.
 * While not zoomable, every touch goes to onTouch with the picture's display rect, so a subclass
 * can draw on the picture where it stands.
 */
public class PhotoView extends ImageView implements OnGestureListener {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    /**
     * The fit of the picture into the padded view, set only by update. suppMatrix holds the user's
     * zoom and pan on top of it, and drawMatrix is scratch for their product.
     */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    /**
     * Scratch for the nine matrix values read by getScale.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastX, lastY;
    private boolean dragging;
    private boolean zoomable = true;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ImageView applies setImageMatrix only with the MATRIX scale type, so every fit and zoom
        // here depends on this setting.
        super.setScaleType(ScaleType.MATRIX);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                PhotoView.this.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    /**
     * Where drawing subclasses take the touches made while the view is not zoomable.
     */
    public void onTouch(MotionEvent event, RectF displayRect) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true even when there is no picture, so the view keeps getting the rest of the
        // gesture.
        if (!zoomable) {
            RectF rect = getDisplayRect();
            if (rect != null) {
                onTouch(event, rect);
            }
            return true;
        }
        // Fed every event, before the pan logic below, so isInProgress is current when a move is
        // judged.
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The focus of the pointers that stay down, so adding or lifting a finger does not jump.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0, sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        // The mean of the remaining pointers. Fingers at x 100 and 300 give a focus of 200; if the
        // first lifts, the focus becomes 300.
        float x = sumX / count, y = sumY / count;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running fling. Its animation runnable then sees computeScrollOffset
                // return false and stops reposting.
                scroller.forceFinished(true);
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX, dy = y - lastY;
                if (!dragging) {
                    // Latches once the focus has moved at least touchSlop from the last event, and
                    // stays true for the rest of the gesture.
                    dragging = Math.hypot(dx, dy) >= touchSlop;
                }
                // While a pinch runs, only onScale moves the picture, so panning and zooming do
                // not fight over the focus.
                if (dragging && !scaleDetector.isInProgress()) {
                    onDrag(dx, dy);
                }
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                    // 1000 makes the velocities pixels per second, the same unit as
                    // minFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity(), vy = velocityTracker.getYVelocity();
                    if (dragging && Math.max(Math.abs(vx), Math.abs(vy)) >= minFlingVelocity) {
                        // Velocities are negated into scroll terms, so a finger moving right gives
                        // a negative value.
                        onFling(x, y, -vx, -vy);
                    }
                }
                // A gesture that never passed the slop counts as a tap.
                if (!dragging) {
                    performClick();
                }
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleTracker();
                break;
            default:
                break;
        }
        // Stored after every event, pointer changes included, so the next move's delta starts from
        // the current focus.
        lastX = x;
        lastY = y;
        return true;
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void onDrag(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        checkAndDisplayMatrix();
    }

    /**
     * Start and velocities are in scroll terms: a finger moving right gives a negative velocity.
     */
    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The scroll position is how far the picture's edge lies past the view's edge: a left at
        // -200 gives scrollX 200.
        int scrollX = Math.round(-rect.left);
        int scrollY = Math.round(-rect.top);
        // A picture 1500 wide in a view 1000 wide can scroll from 0 to 500. A picture no wider
        // than the view gets min and max equal to its current position, so it does not move on
        // that axis.
        int maxX = rect.width() > viewWidth ? Math.round(rect.width() - viewWidth) : scrollX;
        int minX = rect.width() > viewWidth ? 0 : scrollX;
        int maxY = rect.height() > viewHeight ? Math.round(rect.height() - viewHeight) : scrollY;
        int minY = rect.height() > viewHeight ? 0 : scrollY;
        scroller.fling(scrollX, scrollY, Math.round(velocityX), Math.round(velocityY), minX, maxX, minY, maxY);
        postOnAnimation(new Runnable() {
            private int currentX = scrollX, currentY = scrollY;

            @Override
            public void run() {
                if (!scroller.computeScrollOffset()) {
                    return;
                }
                // Scroll grows as the picture moves left, so the matrix moves by the old minus the
                // new scroll position. The bounds check then clips any overshoot.
                suppMatrix.postTranslate(currentX - scroller.getCurrX(), currentY - scroller.getCurrY());
                checkAndDisplayMatrix();
                currentX = scroller.getCurrX();
                currentY = scroller.getCurrY();
                // Reposts itself each frame until the scroller finishes or is stopped by a new
                // touch.
                postOnAnimation(this);
            }
        });
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float scale = getScale();
        // Clamps the product to 1 through 3. At scale 2.5 with factor 1.5, the target 3.75 becomes
        // 3, and the post-scale is 3 / 2.5 = 1.2.
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * scaleFactor));
        // At a limit the target equals the scale, and nothing is redrawn.
        if (target != scale) {
            suppMatrix.postScale(target / scale, target / scale, focusX, focusY);
            checkAndDisplayMatrix();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The parent constructor sets the layout's picture before the fields exist.
        if (baseMatrix != null) {
            update();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        update();
    }

    /**
     * Fits the picture anew and drops the user's zoom.
     */
    private void update() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        baseMatrix.reset();
        // Without a picture or a laid-out size, baseMatrix stays the identity. Otherwise CENTER
        // scales the picture to fit whole and centres it.
        if (drawable != null && viewWidth > 0 && viewHeight > 0) {
            RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            baseMatrix.setRectToRect(source, new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        suppMatrix.reset();
        checkAndDisplayMatrix();
    }

    /**
     * postConcat applies suppMatrix after baseMatrix, so zoom and pan work in view coordinates on
     * the already fitted picture.
     */
    private Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    /**
     * Maps the picture's intrinsic bounds through the matrix into the shared displayRect, and
     * returns that buffer itself.
     */
    private RectF getDisplayRect(Matrix matrix) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    /**
     * Where the picture stands in the view now, or null without a picture.
     */
    public RectF getDisplayRect() {
        // Bounds are enforced first, so the rect reflects the clamped position. Because of this,
        // calling this method can move suppMatrix without redrawing.
        checkBounds();
        RectF rect = getDisplayRect(getDrawMatrix());
        // Returns a copy, so a caller's rect is not changed by later uses of the shared buffer.
        return rect == null ? null : new RectF(rect);
    }

    /**
     * Centres a picture smaller than the view and keeps a larger one from leaving an edge free.
     */
    private void checkBounds() {
        RectF rect = getDisplayRect(getDrawMatrix());
        if (rect == null) {
            return;
        }
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        suppMatrix.postTranslate(boundDelta(rect.left, rect.right, viewWidth), boundDelta(rect.top, rect.bottom, viewHeight));
    }

    /**
     * For a view 1000 wide, a picture spanning 100 to 700 gets (1000 - 600) / 2 - 100 = 100 and
     * moves to 200-800. A picture spanning -300 to 900 gets 1000 - 900 = 100 and ends flush right.
     * A larger picture starting at 50 gets -50.
     */
    private static float boundDelta(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    private void checkAndDisplayMatrix() {
        checkBounds();
        setImageMatrix(getDrawMatrix());
    }

    public float getScale() {
        suppMatrix.getValues(values);
        // Returns the zoom relative to the fit, where 1 means fitted. The hypotenuse of scale X
        // and skew Y is the x-axis scale, and suppMatrix only scales and translates, so it equals
        // MSCALE_X.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /**
     * Copies into the caller's matrix, so the caller cannot change the internal one through it.
     */
    public void getSuppMatrix(Matrix matrix) {
        matrix.set(suppMatrix);
    }

    /**
     * The given matrix is applied and then run through the bounds check, so an out-of-bounds pan
     * is snapped back.
     */
    public void setSuppMatrix(Matrix matrix) {
        suppMatrix.set(matrix);
        checkAndDisplayMatrix();
    }

    public boolean isZoomable() {
        return zoomable;
    }

    /**
     * Switches zooming on or off without resetting the zoom, so a zoomed picture stays as it is.
     */
    public void setZoomableNone(boolean zoomable) {
        this.zoomable = zoomable;
    }
}
