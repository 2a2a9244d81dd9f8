/*
 * Data-binding adapters for ImageView that load an image from a URL with Glide behind a
 * placeholder resource and tint the image with a single colour.
 */
package dji.v5.ux.core.base.custom.binding.viewadapter.image;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * ================================================
 * 图片ViewAdapter
 * <pre>
 *
 * ================================================
 */
public final class ViewAdapter {

    /**
     * 通过URL设置图片
     *
     * @param imageView
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        // An empty or null url skips Glide and shows the placeholder directly, and an unset
        // placeholderRes arrives as 0.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).apply(new RequestOptions().placeholder(placeholderRes)).into(imageView);
        } else {
            imageView.setImageResource(placeholderRes);
        }
    }



    @BindingAdapter(value = {"imageTintColor"}, requireAll = false)
    public static void setImageTintColor(ImageView imageView, int color) {
        // ColorStateList.valueOf applies the same colour in every view state.
        imageView.setImageTintList(ColorStateList.valueOf(color));
    }

}
