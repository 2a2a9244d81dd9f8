/*
 * Fills a ListView with name and value rows from a list of NotifyDataBean, reusing row views by
 * keeping a ViewHolder in each row's tag. The first two rows get a blue stroked background and a
 * visible back image, and the others get a transparent background with the image hidden. Every
 * row's value container is tagged with its position and shares one click listener, so that
 * listener reads the tag to know which row was pressed. The list is kept as passed in, not copied.
 */
package com.lanlera.app.xjbuav.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.even.NotifyDataBean;

import java.util.List;

public class CheckProjectAdapter extends BaseAdapter {

    private List<NotifyDataBean> notifyDataBeanList;

    private Context context;
    private View.OnClickListener onClickListener;
    private static final String P_SWITCH = "请调整P档";

    public CheckProjectAdapter(Context context, List<NotifyDataBean> notifyDataBeanList, View.OnClickListener onClickListener) {
        this.notifyDataBeanList = notifyDataBeanList;
        this.context = context;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read directly.
        return notifyDataBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        View inflate;
        //缓存机制
        if (view == null) {
            holder = new ViewHolder();
            inflate = View.inflate(context, R.layout.item_check_view, null);
            holder.llParamValue = inflate.findViewById(R.id.llParamValue);
            holder.tv_statue = inflate.findViewById(R.id.tvParamName);
            holder.imgBack = inflate.findViewById(R.id.imgBack);
            holder.tvParamValue = inflate.findViewById(R.id.tvParamValue);
            inflate.setTag(holder);
        } else {
            inflate = view;
            holder = (ViewHolder) inflate.getTag();
        }
        NotifyDataBean notifyDataBean = notifyDataBeanList.get(i);
        holder.tv_statue.setText(notifyDataBean.getName());
        holder.tvParamValue.setText(notifyDataBean.getValue());
        // Both branches set the background and the visibility, so a recycled row never keeps the
        // look of the position it showed before.
        if (i == 0 || i == 1) {
            holder.llParamValue.setBackgroundResource(R.drawable.bg_blue_stroke_style);
            holder.imgBack.setVisibility(View.VISIBLE);
        } else {
            holder.llParamValue.setBackgroundResource(R.drawable.bg_trans_style);
            holder.imgBack.setVisibility(View.GONE);
        }
        String content = notifyDataBean.getName();
        // The position is stored as an Integer tag so the shared listener can look up the row.
        holder.llParamValue.setTag(i);
        holder.llParamValue.setOnClickListener(onClickListener);
        return inflate;
    }


    static class ViewHolder {
        TextView tv_statue;
        ImageView imgBack;
        LinearLayout llParamValue;
        TextView tvParamValue;
    }
}
