// Stand-in for the DJI UX map kit's DJIBitmapDescriptor (the kit is not served by any registry): a
// marker's image, a bitmap or a drawable resource that the map loads when it draws it.
package dji.v5.ux.mapkit.core.models;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DJIBitmapDescriptor {
    private final int resourceId;
    private Bitmap bitmap;

    DJIBitmapDescriptor(int resourceId, @Nullable Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The image, loaded from its resource on first use; null when it cannot be had. */
    @Nullable
    public Bitmap getBitmap(@NonNull Resources resources) {
        if (bitmap == null && resourceId != 0) {
            bitmap = BitmapFactory.decodeResource(resources, resourceId);
        }
        return bitmap;
    }
}
