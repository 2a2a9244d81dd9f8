/*
 * Draws a grey rounded track, a green fill from the left edge to the thumb and a white round
 * thumb, all placed by one horizontal offset. Touches move that offset while a drag that began on
 * the thumb or left of it goes on. Release either locks the thumb at the end or snaps it back to
 * 0. Once checked it ignores touches, and no method clears checked again.
 */
package com.lanlera.app.xjbuav.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slide to confirm: the thumb is dragged from the left end to the right end. Released at the end,
 * the button turns checked and tells its listener; released earlier, the thumb springs back.
 */
public class SlideButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Left edge of the thumb in pixels, kept between 0 and maxOffset().
     */
    private float offset;
    private boolean dragging;
    private boolean checked;
    private OnCheckedListener onCheckedListener;

    public interface OnCheckedListener {
        void onCheckedChanged(boolean isChecked);
    }

    public SlideButton(Context context) {
        super(context);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Thumb travel: the thumb is as wide as the view is tall, so a 300×60 view gives 240; a view
     * taller than wide gives 0 and can never be checked.
     */
    private float maxOffset() {
        return Math.max(0, getWidth() - getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float r = h / 2;
        rect.set(0, 0, getWidth(), h);
        paint.setColor(Color.parseColor("#555555"));
        canvas.drawRoundRect(rect, r, r, paint);
        // The fill reaches the thumb's right edge, so at offset 0 it is just the thumb's own
        // circle.
        rect.set(0, 0, offset + h, h);
        paint.setColor(Color.parseColor("#2E9D4A"));
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(offset + r, r, r * 0.85f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false once checked or disabled leaves the touch to the parent.
        if (checked || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press counts only on the thumb or the fill left of it; refusing the down event
                // means no move or up events follow.
                dragging = event.getX() <= offset + getHeight();
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // Centres the thumb under the finger: in a 300×60 view x = 100 gives 70, and x
                    // = 400 clamps to 240.
                    offset = Math.min(maxOffset(), Math.max(0, event.getX() - getHeight() / 2f));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Within 5% of the end counts: 228 or more of 240. Cancel is treated like release,
                // so a cancelled drag near the end also checks. The maxOffset() > 0 test keeps a
                // zero-length track from checking at once.
                if (offset >= maxOffset() * 0.95f && maxOffset() > 0) {
                    offset = maxOffset();
                    checked = true;
                    if (onCheckedListener != null) {
                        onCheckedListener.onCheckedChanged(true);
                    }
                } else {
                    offset = 0;
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
