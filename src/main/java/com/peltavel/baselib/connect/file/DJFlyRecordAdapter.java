/*
 * Binds each File to a row showing its name and formatted size, with a share button whose clicks
 * reach the adapter's child-click listener.
 */
package com.peltavel.baselib.connect.file;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.ComUtils;

import java.io.File;

public class DJFlyRecordAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    /**
     * When true, the share icon from the layout is kept; when false, convert swaps in a different
     * image.
     */
    boolean isDji;

    public DJFlyRecordAdapter(boolean _isDji) {
        super(R.layout.item_dj_file_record);
        isDji = _isDji;
        addChildClickViewIds(R.id.imgShare);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, File file) {
        long length = file.length();
        String size = ComUtils.formatSize(length);
        holder.setText(R.id.fileName, file.getName());
        holder.setText(R.id.fileSize, size);
        // Name and size are set before this return, so both modes show them.
        if (isDji) {
            return;
        }
        holder.setImageResource(R.id.imgShare, R.mipmap.icon_data_rec);
    }
}
