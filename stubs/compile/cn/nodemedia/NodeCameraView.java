// Stand-in for NodeMedia's NodeCameraView (a camera preview for its live push engine; not served by
// any registry, and the engine is not rebuilt here): a plain view that keeps the camera it is
// asked to preview.
package cn.nodemedia;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NodeCameraView extends FrameLayout {
    private int cameraId = -1;

    public NodeCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public int startPreview(int cameraId) {
        this.cameraId = cameraId;
        return 0;
    }

    public int stopPreview() {
        cameraId = -1;
        return 0;
    }
}
