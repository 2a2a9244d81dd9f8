// Stand-in for chrisbanes' PhotoView (served only outside the registries reached here): an
// ImageView that fits its image in the view and zooms it, by pinching (1x to 5x) and by double tap
// (2x at the tap, or back to fit); a zoomed image is moved by dragging. Taps and long presses
// reach the view's click listeners.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Keeps its own matrix and a scale from 1x up, which pinches, double taps and drags change; the
 * real PhotoView does this through an attacher that also flings the image and offers listeners for
 * taps on the photo.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 5;
    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float scale = 1;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale > 1) {
                    fitImage();
                } else {
                    zoomTo(2, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale <= 1) {
                    return false;
                }
                // Drags move the image without limit here, whereas the real view keeps it against
                // the view's edges.
                imageMatrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Shows the whole image, centred, at 1x. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || imageMatrix == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.setRectToRect(image, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        scale = 1;
        setImageMatrix(imageMatrix);
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        // Clamped to 1x to 5x; the real view's largest scale defaults to 3x and can be set.
        float bounded = Math.max(1, Math.min(MAX_SCALE, newScale));
        imageMatrix.postScale(bounded / scale, bounded / scale, focusX, focusY);
        scale = bounded;
        setImageMatrix(imageMatrix);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
