/*
 * Draws an interference chart and, in change mode, turns a lifted finger into a channel frequency.
 * Drawing and touch share one mapping: the lowest and highest getFrequencyTo values span the
 * view's width, and the first and last marks span its height. The setters that change the picture
 * call invalidate; setEnableChangeModel only gates touches and does not redraw. The touch handler
 * writes channelNumber before calling the CallBack, so the band moves without waiting for
 * setChannelNumber.
 */
package dji.v5.ux.core.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import dji.sdk.keyvalue.value.airlink.FrequencyInterferenceInfo;

/**
 * Chart of the image link's interference: one bar per measured frequency, as high as its signal
 * level between the lowest and highest mark, with the marks as grid lines and the current channel
 * as a band as wide as the bandwidth. While changing is enabled (custom channel mode), a touch
 * picks the frequency under the finger as the new channel and hands it to the CallBack.
 */
public class ImageChannelSelectionWidget extends View {
    private final Paint barPaint = new Paint();
    private final Paint markPaint = new Paint();
    private final Paint channelPaint = new Paint();
    /**
     * Never null: a null passed to setFrequencyInterference becomes this empty array, which stops
     * onDraw after the grid lines and makes touches pass through.
     */
    private FrequencyInterferenceInfo[] interference = new FrequencyInterferenceInfo[0];
    private int[] marks = {-110, -50};
    /**
     * Integer.MAX_VALUE means no channel, and onDraw then draws no band.
     */
    private int channelNumber = Integer.MAX_VALUE;
    private int bandwidth;
    private boolean enableChange;
    private CallBack callBack;

    public ImageChannelSelectionWidget(Context context) {
        this(context, null);
    }

    public ImageChannelSelectionWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        markPaint.setColor(Color.GRAY);
        channelPaint.setColor(Color.argb(0x66, 0x1F, 0xA3, 0xF6));
    }

    public void setFrequencyInterference(FrequencyInterferenceInfo[] infos) {
        interference = infos == null ? new FrequencyInterferenceInfo[0] : infos;
        invalidate();
    }

    public void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
        invalidate();
    }

    public void setBrandWith(int bandwidth) {
        this.bandwidth = bandwidth;
        invalidate();
    }

    public void setEnableChangeModel(boolean enable) {
        this.enableChange = enable;
    }

    /**
     * Signal levels in dBm, lowest first: the first is the chart's floor and the last its top.
     */
    public void setMarkList(int... marks) {
        if (marks != null && marks.length >= 2) {
            this.marks = marks;
            invalidate();
        }
    }

    public void setSelectChannelCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * On an empty array this returns Double.MAX_VALUE and maxFrequency returns -Double.MAX_VALUE;
     * both callers check for an empty array first.
     */
    private double minFrequency() {
        double min = Double.MAX_VALUE;
        for (FrequencyInterferenceInfo info : interference) {
            min = Math.min(min, info.getFrequencyTo());
        }
        return min;
    }

    private double maxFrequency() {
        double max = -Double.MAX_VALUE;
        for (FrequencyInterferenceInfo info : interference) {
            max = Math.max(max, info.getFrequencyTo());
        }
        return max;
    }

    /**
     * Linear map from frequency to x: with min 2400, max 2480 and width 800, 2440 gives 40 / 80 *
     * 800 = 400. The divisor of at least 1 avoids dividing by zero when max equals min.
     */
    private float xOf(double frequency, double min, double max) {
        return (float) ((frequency - min) / Math.max(1, max - min) * getWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int floor = marks[0];
        int top = marks[marks.length - 1];
        for (int mark : marks) {
            // y grows downward, so the floor lands at the bottom and the top mark at 0: with marks
            // -110, -80, -50 and height 300, -80 gives 300 - 30 * 300 / 60 = 150.
            float y = height - (mark - floor) * height / (float) (top - floor);
            canvas.drawLine(0, y, getWidth(), y, markPaint);
        }
        if (interference.length == 0) {
            return;
        }
        double min = minFrequency();
        double max = maxFrequency();
        // Width 800 with 80 readings gives 9 px bars with a 1 px gap.
        float barWidth = Math.max(1f, getWidth() / (float) interference.length - 1);
        for (FrequencyInterferenceInfo info : interference) {
            float x = xOf(info.getFrequencyTo(), min, max);
            // Scaled like the marks and clamped to 0..1: rssi -80 with marks -110 to -50 gives
            // 0.5, a bar over the lower half.
            float level = Math.max(0, Math.min(1, (info.getRssi() - floor) / (float) (top - floor)));
            canvas.drawRect(x - barWidth / 2, height * (1 - level), x + barWidth / 2, height, barPaint);
        }
        if (channelNumber != Integer.MAX_VALUE) {
            canvas.drawRect(xOf(channelNumber - bandwidth / 2.0, min, max), 0,
                    xOf(channelNumber + bandwidth / 2.0, min, max), height, channelPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Otherwise every event is consumed, which keeps the gesture's later events, including
        // ACTION_UP, coming here.
        if (!enableChange || interference.length == 0 || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            double min = minFrequency();
            double max = maxFrequency();
            // Inverse of xOf: with min 2400, max 2480 and bandwidth 20, a lift at x 780 of 800
            // gives 2478, clamped below to 2470.
            double frequency = min + event.getX() / getWidth() * (max - min);
            // The channel's band stays inside the measured range.
            frequency = Math.max(min + bandwidth / 2.0, Math.min(max - bandwidth / 2.0, frequency));
            channelNumber = (int) Math.round(frequency);
            invalidate();
            if (callBack != null) {
                callBack.onUpdateFrequency(channelNumber);
            }
        }
        return true;
    }

    public interface CallBack {
        void onUpdateFrequency(int frequency);
    }
}
