/*
 * Scales a bitmap so its shorter side equals edgeLength, then crops the centered edgeLength
 * square. Null input, a non-positive edge or a failed Android bitmap call gives null.
 */
package com.lanlera.app.xjbuav.utils;

import android.graphics.Bitmap;

public class BitmapUtils {


    public static Bitmap centerSquareScaleBitmap(Bitmap bitmap, int edgeLength) {
        if (null == bitmap || edgeLength <= 0) {
            return null;
        }

        Bitmap result = bitmap;
        int widthOrg = bitmap.getWidth();
        int heightOrg = bitmap.getHeight();

        // If either side is already edgeLength or smaller, the input is returned as is, without
        // cropping.
        if (widthOrg > edgeLength && heightOrg > edgeLength) {
            int residueBitmapHeight = Math.min(widthOrg, heightOrg);
            int residueBitmapWidth = Math.max(widthOrg, heightOrg);
            //短边缩放到edgeLength，长边等比缩放
            int longerEdge = residueBitmapWidth * edgeLength / residueBitmapHeight;
            int scaledWidth = widthOrg > heightOrg ? longerEdge : edgeLength;
            int scaledHeight = widthOrg > heightOrg ? edgeLength : longerEdge;

            Bitmap scaledBitmap;

            try {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
            } catch (Exception e) {
                return null;
            }

            int xTopLeft = (scaledWidth - edgeLength) / 2;
            int yTopLeft = (scaledHeight - edgeLength) / 2;

            try {
                result = Bitmap.createBitmap(scaledBitmap, xTopLeft, yTopLeft, edgeLength, edgeLength);
                // Only the scaled intermediate is recycled, and only when createBitmap returned a
                // different object; the input bitmap is left to the caller.
                if (result != scaledBitmap) {
                    scaledBitmap.recycle();
                }
            } catch (Exception e) {
                return null;
            }

        }

        return result;
    }

}
