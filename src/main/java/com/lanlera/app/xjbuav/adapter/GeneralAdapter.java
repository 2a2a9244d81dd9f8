/*
 * Shows each PatrolMsg.OpPartsBean as a RecyclerView card with its name, its photo count and its
 * check state, choosing backgrounds and icons from the bean's error, checked and edit flags. Taps,
 * long presses and delete presses are passed to the OnViewListener with the adapter position
 * captured at bind time.
 */
package com.lanlera.app.xjbuav.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.listener.OnViewListener;

import java.util.List;

public class GeneralAdapter extends RecyclerView.Adapter<GeneralAdapter.MyViewHolder> {

    private final List<PatrolMsg.OpPartsBean> opParts;
    private final OnViewListener onViewListener;

    public GeneralAdapter(List<PatrolMsg.OpPartsBean> opParts, OnViewListener onViewListener) {
        this.opParts = opParts;
        this.onViewListener = onViewListener;
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvNumberContent;
        private final RelativeLayout rlStateView;
        private final ImageView imgTitle;
        private final ImageView delete;

        MyViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tvName);
            tvNumberContent = view.findViewById(R.id.tvNumberContent);
            rlStateView = view.findViewById(R.id.rlStateView);
            imgTitle = view.findViewById(R.id.imgTitle);
            delete = view.findViewById(R.id.imgDelete);
        }
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with the application context and no parent, so layout params from a
        // parent are not applied.
        View view = View.inflate(MainApplication.getInstance(), R.layout.item_check_project, null);
        return new MyViewHolder(view);
    }

    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {
        myViewHolder.tvName.setText(opParts.get(i).getName());
        PatrolMsg.OpPartsBean opPartsBean = opParts.get(i);
        boolean error = opPartsBean.isError();
        final boolean edit = opPartsBean.isEdit();
        int photoNumber = opPartsBean.getPhotoNumber();
        // An error flag changes only the background of the count label; the check state is handled
        // separately below.
        if (error) {
            myViewHolder.tvNumberContent.setBackgroundResource(R.drawable.item_project_shade_error);
        } else {
            myViewHolder.tvNumberContent.setBackgroundResource(R.drawable.item_project_shade);
        }
        // Unchecked parts pick their icon from the photo count: 0 gives icon_no_check and 3 gives
        // icon_have_nochecked. They also get the ic_error background at alpha 90, while checked
        // parts are drawn at full alpha 255.
        if (!opPartsBean.isChecked()) {
            if (photoNumber == 0) {
                myViewHolder.imgTitle.setImageResource(R.mipmap.icon_no_check);
            } else {
                myViewHolder.imgTitle.setImageResource(R.mipmap.icon_have_nochecked);
            }
            myViewHolder.rlStateView.setBackgroundResource(R.mipmap.ic_error);
            myViewHolder.rlStateView.getBackground().setAlpha(90);
        } else {
            myViewHolder.imgTitle.setImageResource(R.mipmap.icon_have_checked);
            myViewHolder.rlStateView.setBackgroundResource(R.mipmap.icon_check_tower);
            myViewHolder.rlStateView.getBackground().setAlpha(255);
        }
        // Example: photoNumber 0 shows "--张", while 3 is formatted through str_img_unit.
        if (photoNumber == 0) {
            myViewHolder.tvNumberContent.setText("--张");
        } else {
            myViewHolder.tvNumberContent.setText(String.format(MainApplication.getInstance().getString(R.string.str_img_unit), photoNumber));
        }
        if (opPartsBean.isEdit()) {
            myViewHolder.delete.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.delete.setVisibility(View.GONE);
        }
        // The lambdas capture i from this bind, so the position reported is the one the row had
        // when it was last bound.
        myViewHolder.rlStateView.setOnClickListener(view -> onViewListener.onClick(i));
        myViewHolder.rlStateView.setOnLongClickListener(view -> {
            // The view is passed only for editable parts and null otherwise; returning false
            // leaves the long press unconsumed.
            if (edit) {
                onViewListener.onLongClick(i, view);
            } else {
                onViewListener.onLongClick(i, null);
            }
            return false;
        });
        myViewHolder.delete.setOnClickListener(view -> onViewListener.onDelete(i));
    }

    @Override
    public int getItemCount() {
        return opParts.size();
    }
}
