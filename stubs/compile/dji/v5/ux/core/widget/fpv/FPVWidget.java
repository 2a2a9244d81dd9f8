// Stand-in for the DJI UX kit's FPVWidget (the kit is not served by any registry). The real widget
// decodes and renders the aircraft's video; this one keeps the video surface, the stream source
// and the video channel it is given, draws the camera grid, names its source, and tells its
// listener the source's position and the lens that camera streams (its video stream source, read
// and followed through the SDK's KeyManager). Its channel is set by the layout attribute
// uxsdk_videoChannelType (primary by default) until updateVideoSource names another.
package dji.v5.ux.core.widget.fpv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.sdk.keyvalue.key.CameraKey;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.camera.CameraVideoStreamSourceType;
import dji.sdk.keyvalue.value.common.CameraLensType;
import dji.v5.common.video.channel.VideoChannelType;
import dji.v5.common.video.stream.PhysicalDevicePosition;
import dji.v5.common.video.stream.StreamSource;
import dji.v5.manager.KeyManager;
import dji.v5.ux.R;
import dji.v5.ux.core.base.widget.ConstraintLayoutWidget;
import dji.v5.ux.core.ui.GridLineView;
import dji.v5.ux.core.util.CameraUtil;

public class FPVWidget extends ConstraintLayoutWidget<Object> {
    private SurfaceView surfaceView;
    private GridLineView gridLineView;
    private TextView sourceView;
    private VideoChannelType videoChannelType;
    private StreamSource streamSource;
    private OnFPVStreamSourceListener streamSourceListener;

    public FPVWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        setBackgroundColor(Color.BLACK);
        LayoutParams full = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, full);
        gridLineView = new GridLineView(context, null);
        addView(gridLineView, new LayoutParams(full));
        sourceView = new TextView(context);
        sourceView.setTextColor(Color.LTGRAY);
        addView(sourceView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Set here, not in the field's declaration, which would run after this and undo it.
        videoChannelType = VideoChannelType.PRIMARY_STREAM_CHANNEL;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FPVWidget);
            int channel = a.getInt(R.styleable.FPVWidget_uxsdk_videoChannelType, 0);
            videoChannelType = channel == 1 ? VideoChannelType.SECONDARY_STREAM_CHANNEL
                    : channel == 2 ? VideoChannelType.EXTENDED_STREAM_CHANNEL : VideoChannelType.PRIMARY_STREAM_CHANNEL;
            a.recycle();
        }
        showSource();
    }

    public void setSurfaceViewZOrderOnTop(boolean onTop) {
        surfaceView.setZOrderOnTop(onTop);
    }

    public void setSurfaceViewZOrderMediaOverlay(boolean isMediaOverlay) {
        surfaceView.setZOrderMediaOverlay(isMediaOverlay);
    }

    public void updateGridType(@NonNull GridLineView.GridLineType gridLineType) {
        gridLineView.setType(gridLineType);
    }

    public void setOnFPVStreamSourceListener(@Nullable OnFPVStreamSourceListener listener) {
        streamSourceListener = listener;
    }

    public void updateVideoSource(@NonNull StreamSource source) {
        updateVideoSource(source, videoChannelType, false);
    }

    public void updateVideoSource(@NonNull StreamSource source, @NonNull VideoChannelType channelType, boolean fpvZoomEnabled) {
        streamSource = source;
        videoChannelType = channelType;
        showSource();
        PhysicalDevicePosition position = source.getPhysicalDevicePosition();
        KeyManager keyManager = KeyManager.getInstance();
        keyManager.cancelListen(this);
        DJIKey<CameraVideoStreamSourceType> lensKey = KeyTools.createKey(CameraKey.KeyCameraVideoStreamSource, CameraUtil.getCameraIndex(position));
        reportSource(position, keyManager.getValue(lensKey));
        keyManager.listen(lensKey, this, (oldValue, newValue) -> post(() -> reportSource(position, newValue)));
    }

    @Nullable
    public StreamSource getStreamSource() {
        return streamSource;
    }

    @NonNull
    public VideoChannelType getVideoChannelType() {
        return videoChannelType;
    }

    private void reportSource(PhysicalDevicePosition position, @Nullable CameraVideoStreamSourceType lens) {
        if (streamSourceListener != null) {
            streamSourceListener.onStreamSourceChange(position, toLensType(lens));
        }
    }

    private static CameraLensType toLensType(@Nullable CameraVideoStreamSourceType lens) {
        if (lens == CameraVideoStreamSourceType.WIDE_CAMERA) {
            return CameraLensType.CAMERA_LENS_WIDE;
        } else if (lens == CameraVideoStreamSourceType.ZOOM_CAMERA) {
            return CameraLensType.CAMERA_LENS_ZOOM;
        } else if (lens == CameraVideoStreamSourceType.INFRARED_CAMERA) {
            return CameraLensType.CAMERA_LENS_THERMAL;
        }
        return CameraLensType.CAMERA_LENS_DEFAULT;
    }

    private void showSource() {
        String source = streamSource == null ? "--" : String.valueOf(streamSource.getPhysicalDevicePosition());
        sourceView.setText(videoChannelType + " " + source);
    }

    @Override
    protected void reactToModelChanges() {
    }

    @Override
    protected void onDetachedFromWindow() {
        KeyManager.getInstance().cancelListen(this);
        super.onDetachedFromWindow();
    }

    /** Told the position on the aircraft and the lens of the stream the widget shows. */
    public interface OnFPVStreamSourceListener {
        void onStreamSourceChange(@Nullable PhysicalDevicePosition position, @NonNull CameraLensType lensType);
    }
}
