/*
 * Shows image files given by path in a RecyclerView, loading each one with Glide as a bitmap that
 * is fit to center, with disk caching disabled. Pressing the delete icon reports onClick(position)
 * and tapping the image reports onLongClick(position, null) to the OnViewListener. When
 * patrolModel equals "2", the delete icon is hidden.
 */
package com.lanlera.app.xjbuav.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.listener.OnViewListener;

import java.io.File;
import java.util.List;

public class ImpPrefAdapter extends RecyclerView.Adapter<ImpPrefAdapter.MyViewHolder> {

    private List<String> opParts;
    private OnViewListener onViewListener;
    private Context context;
    private String patrolModel;

    public ImpPrefAdapter(Context context, List<String> opParts, OnViewListener onViewListener, String patrolModel) {
        this.opParts = opParts;
        this.onViewListener = onViewListener;
        this.context = context;
        this.patrolModel = patrolModel;
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imgTitle;
        private final ImageView imgDelete;

        MyViewHolder(View view) {
            super(view);
            imgTitle = view.findViewById(R.id.imgSrc);
            imgDelete = view.findViewById(R.id.imgDelete);
        }
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(MainApplication.getInstance(), R.layout.item_pre_img, null);
        return new MyViewHolder(view);
    }

    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {
        // Each string is treated as a file path; DiskCacheStrategy.NONE means the bitmap is not
        // written to Glide's disk cache.
        Glide.with(context).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).load(new File(opParts.get(i))).fitCenter().into(myViewHolder.imgTitle);
        myViewHolder.imgDelete.setOnClickListener(view -> {
            onViewListener.onClick(i);
        });
        myViewHolder.imgTitle.setOnClickListener(view -> {
            onViewListener.onLongClick(i, null);
        });
        // patrolModel must be non-null here, because equals is called on it.
        if (patrolModel.equals("2")) {
            myViewHolder.imgDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return opParts.size();
    }
}
