package com.peltavel.baselib.connect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.peltavel.baselib.connect.cphoto.SinglePhotoView;

public class GlideUtils {

    public static void loadImgUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows a frame of the video at path as its thumbnail.
     */
    public static void loadVideoUrl(Context context, String path, ImageView imageView) {
        Glide.with(context).asBitmap().load(path).into(imageView);
    }

    /**
     * Decodes the picture and hands the photo view a mutable copy, since it draws its marks onto it.
     */
    public static void loadUrlForBitMap(Context context, String url, SinglePhotoView photoView) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                photoView.setSourceBitMap(resource.copy(Bitmap.Config.ARGB_8888, true));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
