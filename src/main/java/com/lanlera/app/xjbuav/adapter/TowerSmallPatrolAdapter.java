/*
 * Compact tower list showing each tower's name and completion text. The tower whose id equals
 * currentTowerId is shown as in progress instead. The text finally shown also chooses its color.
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
import com.lanlera.app.xjbuav.bean.PatrolTowerStatusBean;

import java.util.List;

public class TowerSmallPatrolAdapter extends BaseAdapter {

    private final List<PatrolTowerStatusBean> patrolTowerStatusBeanList;
    private final String currentTowerId;

    public TowerSmallPatrolAdapter(List<PatrolTowerStatusBean> patrolTowerStatusBeanList,
                                   String currentTowerId) {
        this.patrolTowerStatusBeanList = patrolTowerStatusBeanList;
        this.currentTowerId = currentTowerId;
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
        // Inflates a new row each time and ignores convertView, so a text color set for one row
        // never leaks into another.
        convertView = LayoutInflater.from(MainApplication.getInstance()).inflate(R.layout.item_tower_patrol_small, null);
        PatrolTowerStatusBean patrolTowerStatusBean = patrolTowerStatusBeanList.get(position);
        TextView towerName = (TextView) convertView.findViewById(R.id.towerName);
        TextView patrolStatus = (TextView) convertView.findViewById(R.id.patrolStatus);
        towerName.setText(patrolTowerStatusBean.getTowerName());
        String statusText = patrolTowerStatusBean.getCompleteMsgStr();
        // The override goes by tower id, so the current tower reads in progress whatever its
        // stored status is; getTowerid() must not return null, because equals is called on it.
        if (patrolTowerStatusBean.getTowersBean().getTowerid().equals(currentTowerId)) {
            statusText = "进行中";
        }
        patrolStatus.setText(statusText);

        // Text outside these four cases keeps the layout's default color; a null completion text
        // on a non-current tower throws here, because a switch on a String calls hashCode.
        switch (statusText) {
            case "未开始":
                patrolStatus.setTextColor(Color.parseColor("#ffffff"));
                break;
            case "已完成":
                patrolStatus.setTextColor(Color.parseColor("#1afa29"));
                break;
            case "进行中":
                patrolStatus.setTextColor(Color.parseColor("#ff2300"));
                break;
            case "未完成":
                patrolStatus.setTextColor(Color.parseColor("#1296db"));
                break;
        }
        return convertView;
    }
}
