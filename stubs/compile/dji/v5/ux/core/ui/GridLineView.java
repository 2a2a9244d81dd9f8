// Stand-in for the DJI UX kit's GridLineView (the kit is not served by any registry): draws the
// camera grid over the video, none, the two-by-two thirds lines, or those and the diagonals.
package dji.v5.ux.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GridLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GridLineType type = GridLineType.NONE;

    public GridLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(160, 255, 255, 255));
        paint.setStrokeWidth(2);
    }

    public void setType(@NonNull GridLineType type) {
        this.type = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        if (type == GridLineType.NONE) {
            return;
        }
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(w * i / 3, 0, w * i / 3, h, paint);
            canvas.drawLine(0, h * i / 3, w, h * i / 3, paint);
        }
        if (type == GridLineType.PARALLEL_DIAGONAL) {
            canvas.drawLine(0, 0, w, h, paint);
            canvas.drawLine(w, 0, 0, h, paint);
        }
    }

    public enum GridLineType {
        NONE(0),
        PARALLEL(1),
        PARALLEL_DIAGONAL(2);

        private final int value;

        GridLineType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /** The type with this value; NONE for a value that names none. */
        @NonNull
        public static GridLineType find(int value) {
            for (GridLineType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return NONE;
        }
    }
}
