/*
 * A photo view on which the user marks the image with a circle at the touch point or with a
 * freehand stroke, then bakes the mark into a new bitmap. The owner passes touches to onTouch,
 * which records points in pairList and a preview path that onDraw paints over the image. A save
 * copies the current bitmap on an io thread and maps the recorded view points into bitmap pixels
 * using lastRectF and the first bitmap size. It then draws the mark, and setBitmap shows the copy
 * on the main thread and reapplies the zoom captured at the start. While isSave is true, touches
 * and the preview are suppressed; REVOKE swaps in a fresh copy of the source bitmap.
 */
package com.peltavel.baselib.connect.cphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;

import com.peltavel.baselib.connect.ComUtils;
import com.peltavel.baselib.connect.DensityUtil;
import com.peltavel.baselib.connect.MMKvUtils;
import com.peltavel.baselib.connect.listener.OnFileListener;
import com.peltavel.baselib.connect.listener.OnResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SinglePhotoView extends PhotoView {
    private CircleListener clickResult;
    public static final int SAVA = 1;
    public static final int REVOKE = 2;

    /**
     * Sentinel for "no touch yet"; onDraw paints nothing until the first ACTION_DOWN replaces it.
     */
    private int INVALID_VALUE = -1000;
    /**
     * Filled from getX/getY, so these are view-relative: the circle centre in circle mode, the
     * previous stroke point in path mode.
     */
    private float lastRawX = INVALID_VALUE, lastRawY = INVALID_VALUE;
    /**
     * Created lazily in getBitmap and pointed at each new copy, so one Canvas is reused across
     * saves.
     */
    private Canvas canvas;
    private Path path;
    private Paint paint;
    private int color = Color.RED;
    /**
     * On-screen stroke width in px; drawBitmapAndSave multiplies it by the bitmap-to-display width
     * ratio.
     */
    private float fSize = 6;
    /**
     * Set when save starts and cleared by setBitmap or the error handler.
     */
    private boolean isSave = false;
    private boolean isCircle = true;
    /**
     * 30 dp in px; restored on every circle tap, while setBitmap sets radius to 0 after a save.
     */
    private final int INIT_RADIUS = DensityUtil.dip2px(30);
    private int radius = INIT_RADIUS;
    /**
     * Captured on the main thread before the background work and reapplied in setBitmap, so the
     * view keeps the zoom and pan it had when the save began.
     */
    private Matrix matrix;
    /**
     * Kept so REVOKE can rebuild the current image from it.
     */
    private Bitmap sourceBitmap;
    private Bitmap bitmap;
    /**
     * Every bitmap made by resetCreateBitmap is tracked here until removeBitmap recycles them.
     */
    private final List<Bitmap> bitmapList = new ArrayList<>();
    private Disposable subscribe;
    /**
     * Stroke points in view coordinates; ACTION_DOWN adds the first, each ACTION_MOVE appends one.
     */
    private final List<Pair<Float, Float>> pairList = new ArrayList<>();
    /**
     * Display rect at release time; drawBitmapAndSave maps points relative to its left/top and
     * size.
     */
    private RectF lastRectF;
    /**
     * Old bitmap waiting to be recycled by setBitmap on the main thread, after the view no longer
     * shows it.
     */
    private Bitmap replacedBitmap;

    public SinglePhotoView(Context context) {
        this(context, null);
    }


    public SinglePhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SinglePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts in whatever mode MMKvUtils.isCircleMode() returns.
        setCircleMode(MMKvUtils.isCircleMode());
        paint = new Paint();
        path = new Path();
        initPaintStyle();
    }

    private void initPaintStyle() {
        // drawBitmapAndSave leaves the paint with a bitmap-scaled width and no anti-aliasing.
        // Reset restores the on-screen style.
        paint.reset();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(fSize);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setOnClickResult(CircleListener result) {
        this.clickResult = result;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing has been touched yet, so there is no preview to paint.
        if (lastRawX == INVALID_VALUE) return;
        // While saving, the preview is hidden because the baked bitmap is about to replace it.
        if (isSave) return;
        if (isCircle) {
            canvas.drawCircle(lastRawX, lastRawY, radius, paint);
        } else
            canvas.drawPath(path, paint);
        canvas.save();
    }


    /**
     * The bounds check uses raw screen coordinates, while recorded points use view coordinates.
     * Any event outside displayRect is dropped, including an ACTION_UP, in which case no save runs
     * for that stroke.
     */
    public void onTouch(MotionEvent event, RectF displayRect) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        float left = displayRect.left;
        float bottom = displayRect.bottom;
        float top = displayRect.top;
        float right = displayRect.right;
        if (rawX < left)
            return;
        if (rawX > right)
            return;
        if (rawY < top)
            return;
        if (rawY > bottom)
            return;
        // Touches are ignored while a save is drawing on the io thread.
        if (isSave) return;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //画笔样式
            initPaintStyle();
            lastRawX = event.getX();
            lastRawY = event.getY();
            // Circle mode records no point: it notifies the listener, resets the preview radius
            // and waits for an explicit save().
            if (isCircle) {
                if (clickResult != null) clickResult.onClickCircle();
                radius = INIT_RADIUS;
                invalidate();
                return;
            }
            //记录
            pairList.add(new Pair<>(lastRawX, lastRawY));
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (isCircle) return;
            // A move with no recorded down, for example one that started outside the rect, is
            // ignored.
            if (ComUtils.isNull(pairList)) return;

            float nowX = event.getX();
            float nowY = event.getY();
            //记录绘制
            pairList.add(new Pair<>(nowX, nowY));

            // Each move adds a separate closed two-point subpath from the previous point, so the
            // preview is a chain of short segments.
            path.moveTo(lastRawX, lastRawY);
            path.lineTo(nowX, nowY);
            path.close();
            invalidate();
            lastRawX = nowX;
            lastRawY = nowY;
        } else {

            // In circle mode a release only stores the rect; saving is left to the caller.
            if (isCircle) {
                lastRectF = super.getDisplayRect();
                return;
            }

            //ACTION_UP
            if (pairList.size() < 5) {
                pairList.clear();
                path.reset();
                invalidate();
                return;
            }
            lastRectF = super.getDisplayRect();
            save();
        }
    }


    public void save() {
        save(SAVA, null);
    }

    public void setCircleMode(boolean circle) {
        isCircle = circle;
    }

    /**
     * firstWidth/firstHeight record the bitmap's pixel size as the mapping target; this must run
     * before any save, since getBitmap copies bitmap.
     */
    public void setSourceBitMap(Bitmap sourceBitmap) {
        resetCreateBitmap(sourceBitmap);
        setImageBitmap(bitmap);
        firstHeight = bitmap.getHeight();
        firstWidth = bitmap.getWidth();
    }

    /**
     * Recycles the previous current bitmap before replacing it with a new bitmap built from the
     * source.
     */
    private void resetCreateBitmap(Bitmap sourceBitmap) {
        recycleBitmap(bitmap);
        this.sourceBitmap = sourceBitmap;
        bitmap = Bitmap.createBitmap(sourceBitmap);
        bitmapList.add(bitmap);
    }


    /**
     * Clears only the recorded points; the preview path is left as is.
     */
    public void removeAllPath() {
        pairList.clear();
    }

    public void removeBitmap() {
        // Null and already recycled entries are skipped, so calling this twice is harmless.
        for (Bitmap bitmap : bitmapList) {
            if (bitmap == null) continue;
            if (bitmap.isRecycled()) continue;
            bitmap.recycle();
        }
        bitmapList.clear();
    }


    public void save(int state, OnResult onResult) {
        //如果不保存原始，没有轨迹点，直接return
        if (!isCircle && ComUtils.isNull(pairList) && state == SAVA) return;
        isSave = true;
        // A save still running is disposed, so only the latest request reaches setBitmap.
        cancelSubscribe();
        matrix = new Matrix();
        super.getSuppMatrix(matrix);
        subscribe = Observable.<Bitmap>create(emitter -> {
            Bitmap newsBitmap = null;
            // Runs on the io thread; without points or circle mode, no new bitmap is drawn.
            if (ComUtils.isNotNull(pairList) || isCircle)
                newsBitmap = getBitmap();
            // REVOKE throws away any just-drawn copy and restores a fresh copy of sourceBitmap; if
            // nothing was drawn, the shown bitmap is handed to setBitmap for recycling first.
            if (state == REVOKE) {
                recycleBitmap(newsBitmap);
                if (newsBitmap == null) {
                    // Still on screen: setBitmap recycles it on the main thread.
                    replacedBitmap = bitmap;
                    bitmap = null;
                }
                resetCreateBitmap(sourceBitmap);
                newsBitmap = bitmap;
            }
            emitter.onNext(newsBitmap);
            // onResult runs here on the io thread, not on the main thread.
            if (onResult != null)
                onResult.onResult();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::setBitmap,
                (r) -> isSave = false);
    }

    private void recycleBitmap(Bitmap newsBitmap) {
        // Null or already recycled bitmaps are skipped, and exceptions from recycle are swallowed.
        if (newsBitmap != null && !newsBitmap.isRecycled()) {
            try {
                newsBitmap.recycle();
            } catch (Exception ignored) {
            }
        }
    }

    private void setBitmap(Bitmap newsBitmap) {
        setImageBitmap(newsBitmap);
        // The guard keeps the bitmap just put on screen from being recycled.
        if (replacedBitmap != newsBitmap) recycleBitmap(replacedBitmap);
        replacedBitmap = null;
        setSuppMatrix(matrix);
        // After a circle save the preview radius drops to 0, since the circle is now part of the
        // image.
        if (isCircle) {
            radius = 0;
            invalidate();
        }
        isSave = false;
    }


    /**
     * Draws onto a copy, hands the old bitmap to setBitmap for recycling and makes the copy current. Clears path and
     * pairList.
     */
    private Bitmap getBitmap() {
        // The preview segments are in view coordinates; the path is rebuilt in bitmap pixels by
        // drawBitmapAndSave.
        path.reset();
        //新图
        final Bitmap newsBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (canvas == null) {
            canvas = new Canvas();
        }
        canvas.setBitmap(newsBitmap);
        // Paints the current image onto its copy before the mark is drawn on top.
        canvas.drawBitmap(bitmap, 0, 0, null);
        drawNewsBitmap();
        // Circle mode has already drawn its circle, so only path mode strokes the rebuilt path.
        if (!isCircle)
            canvas.drawPath(path, paint);
        canvas.save();
        path.reset();
        pairList.clear();
        // The old bitmap may still be on screen. setBitmap recycles it on the main thread.
        replacedBitmap = bitmap;
        bitmap = newsBitmap;
        return bitmap;
    }


    private void drawNewsBitmap() {
        drawBitmapAndSave();
    }

    /**
     * Pixel size of the bitmap passed to setSourceBitMap; the mapping divides these by the
     * displayed size.
     */
    private int firstHeight;
    private int firstWidth;

    /**
     * Maps view points to bitmap pixels as (x - left) * firstWidth / width. Example: a 2000 px
     * bitmap shown 1000 px wide from left 40 turns touch x 540 into (540 - 40) * 2 = 1000. Stroke
     * width and radius are scaled by the same width ratio.
     */
    private void drawBitmapAndSave() {
        //保存的比例，显示的值跟图片对应的边的比例要一致
        float left = lastRectF.left;
        float top = lastRectF.top;
        float height = lastRectF.height();
        float width = lastRectF.width();
        // Height ratio maps y values; width ratio maps x values and also scales stroke width and
        // radius.
        float sizeHeightProportion = firstHeight / height;
        float sizeWidthProportion = firstWidth / width;

        //画笔样式
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(fSize * sizeWidthProportion);

        if (isCircle) {
            // E.g. a 90 px preview radius at ratio 2 becomes a 180 px circle in the bitmap.
            double finalRadius = (double) radius * sizeWidthProportion;
            canvas.drawCircle((lastRawX - left) * sizeWidthProportion,
                    (lastRawY - top) * sizeHeightProportion, (float) finalRadius, paint);
            return;
        }
        for (int i = 0; i < pairList.size(); i++) {
            Pair<Float, Float> pair = pairList.get(i);
            Float firstRaw = pair.first;
            Float secondRaw = pair.second;
            float proportionX = (firstRaw - left) * sizeWidthProportion;
            float proportionY = (secondRaw - top) * sizeHeightProportion;
            // The first point starts the path with moveTo so the stroke does not begin outside it.
            if (i == 0) {
                //移动起点跟轨迹点一样，画路径的时候移动起点避免路径超出第一个点的问题
                path.moveTo(proportionX, proportionY);
            } else {
                path.lineTo(proportionX, proportionY);
            }
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending save and recycles the shown bitmap when the view leaves the window.
        cancelSubscribe();
        recycleBitmap(bitmap);
    }

    private void cancelSubscribe() {
        if (subscribe != null) {
            if (!subscribe.isDisposed())
                subscribe.dispose();
        }
    }

    public void setColor(int color) {
        this.color = color;
        // With points pending, the stroke is saved at once so it is baked with the new colour.
        if (ComUtils.isNull(pairList)) return;
        save();
    }

    /**
     * Changes the preview radius only; the next save scales whatever value is set.
     */
    public void setCircleRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setFSize(float fSize) {
        this.fSize = fSize;
        // With points pending, the stroke is saved at once at the new width.
        if (ComUtils.isNull(pairList)) return;
        save();
    }

    public void savaAppRoot(OnFileListener onFileListener) {
        // Passes the current bitmap, with any saved marks, to ComUtils.saveAndCompress.
        ComUtils.saveAndCompress(bitmap, true, onFileListener);
    }

    /**
     * Fired on each circle-mode ACTION_DOWN inside the display rect.
     */
    public interface CircleListener {
        void onClickCircle();
    }
}
