// Stand-in for the DJI UX map kit's DJIBitmapDescriptorFactory (the kit is not served by any
// registry): marker images from a drawable resource or drawn from a view.
package dji.v5.ux.mapkit.core.models;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;

public final class DJIBitmapDescriptorFactory {
    private DJIBitmapDescriptorFactory() {
    }

    @NonNull
    public static DJIBitmapDescriptor fromResource(int resourceId) {
        return new DJIBitmapDescriptor(resourceId, null);
    }

    @NonNull
    public static DJIBitmapDescriptor fromView(@NonNull View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new DJIBitmapDescriptor(0, bitmap);
    }
}
