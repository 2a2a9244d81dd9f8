/*
 * Grid adapter for MyViewPageAdapter's pages: each cell shows a part's name and photo count, and
 * the cell is marked in red when the part is flagged as an error.
 */
package com.lanlera.app.xjbuav.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.utils.Utils;

import java.util.List;

public class PatrolStatisticsAdapter extends BaseAdapter {
    private List<PatrolMsg.OpPartsBean> mList;

    /**
     * The list is held by reference, so changes to it appear on the next redraw.
     */
    PatrolStatisticsAdapter(List<PatrolMsg.OpPartsBean> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * getItem and getItemId return fixed values; the grid's click handler reads the part from its
     * own list by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no color or text
        // carries over from an earlier row.
        convertView = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.item_patrol_statistics, null);
        final PatrolMsg.OpPartsBean opPartsBean = mList.get(position);
        TextView tvProName = (TextView) convertView.findViewById(R.id.tvProName);
        TextView tvPhotoNumber = (TextView) convertView.findViewById(R.id.tvPhotoNumber);
        View bg_indicator = convertView.findViewById(R.id.bg_indicator);
        tvPhotoNumber.setText(String.format("%d", (opPartsBean.getPhotoNumber())));
        // When Utils.isNullStr reports the part code as empty, the no_part_name string is shown in
        // place of the name.
        if (Utils.isNullStr(opPartsBean.getCode())) {
            tvProName.setText(R.string.no_part_name);
        } else {
            tvProName.setText(opPartsBean.getName());
        }
        // Non-error parts get a white indicator and keep the layout's text color, while error
        // parts get red on both the indicator and the name.
        if (!opPartsBean.isError()) {
            bg_indicator.setBackgroundColor(Color.parseColor("#000000"));
            bg_indicator.setBackgroundColor(Color.WHITE);
        } else {
            bg_indicator.setBackgroundColor(Color.parseColor("#E00F1A"));
            tvProName.setTextColor(Color.parseColor("#E00F1A"));
        }
        return convertView;
    }
}
