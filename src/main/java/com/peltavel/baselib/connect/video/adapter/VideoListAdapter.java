/*
 * Binds video files to cards showing modified time, a thumbnail and size, with share and play
 * buttons registered for child clicks. The thumbnail height is computed once from the screen width
 * and applied on every bind.
 */
package com.peltavel.baselib.connect.video.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.ComUtils;
import com.peltavel.baselib.connect.GlideUtils;

import java.io.File;
import java.util.Date;

public class VideoListAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    private final int heightItem;

    public VideoListAdapter() {
        super(R.layout.item_location_video);
        addChildClickViewIds(R.id.imgShare);
        addChildClickViewIds(R.id.imgPlayVideo);
        // Height for a 16:9 thumbnail in half of (width minus 60 px), less 40 px; a 1080 px screen
        // gives (1020 / 2) × 720 / 1280 − 40 = 246.875, truncated to 246.
        heightItem = (int) ((ScreenUtils.getAppScreenWidth() - 60) / 2f * 720f / 1280f - 40);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, File file) {
        String createTime = getTime(file.lastModified());
        holder.setText(R.id.tvCreateTime, createTime);
        ImageView imgVideoThump = (ImageView) holder.getView(R.id.imgVideoThump);
        ViewGroup.LayoutParams layoutParams = imgVideoThump.getLayoutParams();
        // Set on every bind, so each card gets the same thumbnail height whatever image loads into
        // it.
        layoutParams.height = heightItem;
        imgVideoThump.setLayoutParams(layoutParams);
        GlideUtils.loadVideoUrl(holder.itemView.getContext(), file.getAbsolutePath(), imgVideoThump);
        holder.setText(R.id.tvFileSize, ComUtils.formatSize(file.length()));
    }

    public static String getTime(long lastModified) {
        return ComUtils.getTimeFormatText(new Date(lastModified));
    }

    public interface OnFileResult {
        void onResult(String text);
    }
}
