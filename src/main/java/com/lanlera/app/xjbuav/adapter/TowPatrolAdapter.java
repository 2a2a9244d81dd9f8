/*
 * Lists towers with their patrol status, completion text and danger count. When flyType is "2",
 * each row also shows a check image and a detail link. Both go to the caller's single click
 * listener, which tells rows apart by the position stored as the view tag. The completion text
 * chooses the status circle icon and the text color.
 */
package com.lanlera.app.xjbuav.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.PatrolTowerStatusBean;

import java.util.List;

public class TowPatrolAdapter extends BaseAdapter {
    private final List<PatrolTowerStatusBean> patrolTowerStatusBeanList;
    private final String flyType;
    /**
     * Shared by every row's check image and detail view; it has to read getTag() as the row
     * position to know which tower was hit.
     */
    private final View.OnClickListener onClickListener;

    public TowPatrolAdapter(List<PatrolTowerStatusBean> patrolTowerStatusBeanList,
                            String flyType, View.OnClickListener onClickListener) {
        this.patrolTowerStatusBeanList = patrolTowerStatusBeanList;
        this.flyType = flyType;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return patrolTowerStatusBeanList.size();
    }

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
        // Inflated fresh on each call without reusing convertView, so the views shown or hidden in
        // the flyType branch start from the layout defaults every time.
        View view = View.inflate(MainApplication.getInstance(), R.layout.item_town_patrol_msg, null);
        TextView patrolPartName = (TextView) view.findViewById(R.id.patrolPartName);
        TextView patrolStatus = (TextView) view.findViewById(R.id.patrolStatus);
        TextView patrolErrorNumber = (TextView) view.findViewById(R.id.PatrolErrorNumber);
        ImageView imgCheck = (ImageView) view.findViewById(R.id.imgCheck);
        TextView lineName = (TextView) view.findViewById(R.id.lineName);
        ImageView imgCircle = (ImageView) view.findViewById(R.id.imgCircle);
        View llImgDetail = view.findViewById(R.id.llImgDetail);
        TextView tvDetail = (TextView) view.findViewById(R.id.tvDetail);

        PatrolTowerStatusBean patrolTowerStatusBean = patrolTowerStatusBeanList.get(position);
        String towerName = patrolTowerStatusBean.getTowerName();
        String patrolStatusStr = patrolTowerStatusBean.getPatrolStatus();
        String completeMsgStr = patrolTowerStatusBean.getCompleteMsgStr();
        String dangerNumberStr = patrolTowerStatusBean.getDangerNumberStr();

        patrolPartName.setText(patrolStatusStr);
        lineName.setText(towerName);
        patrolStatus.setText(completeMsgStr);
        patrolErrorNumber.setText(dangerNumberStr);
        // Only mode "2" shows the detail area and check image and hides the danger count; any
        // other value leaves those views as the layout defines them.
        if(flyType.equals("2")){
            llImgDetail.setVisibility(View.VISIBLE);
            patrolErrorNumber.setVisibility(View.GONE);
            imgCheck.setVisibility(View.VISIBLE);
            imgCheck.setTag(position);
            tvDetail.setTag(position);
            imgCheck.setOnClickListener(onClickListener);
            tvDetail.setOnClickListener(onClickListener);
            // The check image only mirrors isChecked; this adapter never changes that flag itself.
            if(patrolTowerStatusBean.isChecked()){
                imgCheck.setImageResource(R.mipmap.button_selected);
            }else{
                imgCheck.setImageResource(R.mipmap.button_unselected);
            }
        }

        // Matches the exact text: not started gets the white circle, completed the green one and
        // not completed the blue one. Any other text keeps the layout's icon and color. A null
        // completion text throws here, because a switch on a String calls hashCode.
        switch (completeMsgStr) {
            case "未开始":
                imgCircle.setImageResource(R.mipmap.icon_white_circle);
                patrolStatus.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "已完成":
                imgCircle.setImageResource(R.mipmap.icon_green_circle);
                patrolStatus.setTextColor(Color.parseColor("#1afa29"));
                break;
            case "未完成":
                imgCircle.setImageResource(R.mipmap.icon_blue_circle);
                patrolStatus.setTextColor(Color.parseColor("#1296db"));
                break;
        }
        return view;
    }

}
