/*
 * Shows towers with their name and alert distance, a check mark, a two-way side choice for towers
 * whose ttsh flag is "1", and a patrol status label. Rows reuse their views through MyHolder. A
 * tap on the left or right choice goes to one shared listener. The listener reads the row position
 * from the view tag, writes side "1" or "2" into the bean, saves it with
 * PatrolModelUtils.updateTowerSlide and redraws the list.
 */
package com.lanlera.app.xjbuav.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;

import java.util.List;

public class TowerAdapter extends BaseAdapter {

    /**
     * Package-private and replaceable, but the click listener captured the constructor's argument,
     * so clicks keep updating the original list even if this field is reassigned.
     */
    List<PatrolMsg.TowersBean> list;
    private final MainApplication application;

    private final View.OnClickListener onClickListener;

    public TowerAdapter(List<PatrolMsg.TowersBean> list) {
        this.list = list;
        this.application = MainApplication.getInstance();
        this.onClickListener = v -> {
            int id = v.getId();
            // getView sets the tag to the row position before attaching this listener, so the int
            // cast matches.
            int tag = (int) v.getTag();
            PatrolMsg.TowersBean towersBean = list.get(tag);
            if (id == R.id.llLeft) {
                towersBean.setTtshSide("1");
            } else if (id == R.id.llRight) {
                towersBean.setTtshSide("2");
            }
            PatrolModelUtils.updateTowerSlide(towersBean);
            notifyDataSetChanged();
        };
    }

    @Override
    public int getCount() {
        return list.size();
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
        PatrolMsg.TowersBean towersBean = list.get(position);
        View view;
        final MyHolder holder;
        // The first use of a row inflates it and caches its children in MyHolder; recycled rows
        // take them back from the tag.
        if (convertView == null) {
            holder = new MyHolder();
            view = View.inflate(application, R.layout.item_tower_msg, null);
            ImageView imageCheck = (ImageView) view.findViewById(R.id.img_check);
            TextView towerName = (TextView) view.findViewById(R.id.towerName);
            LinearLayout rgCheck = (LinearLayout) view.findViewById(R.id.rgCheck);
            LinearLayout llLeft = (LinearLayout) view.findViewById(R.id.llLeft);
            LinearLayout llRight = (LinearLayout) view.findViewById(R.id.llRight);
            holder.tvPatrolStatus = (TextView) view.findViewById(R.id.tvPatrolStatus);
            holder.imageCheck = imageCheck;
            holder.towerName = towerName;
            holder.rgCheck = rgCheck;
            holder.llLeft = llLeft;
            holder.llRight = llRight;
            holder.rbLeft = (ImageView) view.findViewById(R.id.rb_left);
            holder.rbRight = (ImageView) view.findViewById(R.id.rb_right);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (MyHolder) view.getTag();
        }
        ImageView imageCheck = holder.imageCheck;
        TextView towerName = holder.towerName;
        // The int cast truncates the distance to whole metres: a name T12 with 37.9 gives
        // "T12（37m)".
        towerName.setText(String.format("%s（%sm)",towersBean.getTower_name(), (int) towersBean.getDistanceAlert()));
        //绑定数据到控件上
        if (towersBean.isCheck()) {
            imageCheck.setVisibility(View.VISIBLE);
        } else {
            imageCheck.setVisibility(View.INVISIBLE);
        }
        // 绑定跳台数据
        String ttshFlag = towersBean.getTtshFlag();
        String ttshSide = towersBean.getTtshSide();
        // Every branch below sets the visibility and both images, so a recycled row never keeps a
        // previous tower's choice. A side other than "1" or "2" shows neither choice selected.
        if ("1".equals(ttshFlag)) {
            holder.rgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.rgCheck.setVisibility(View.GONE);
        }
        if ("1".equals(ttshSide)) {
            holder.rbLeft.setImageResource(R.mipmap.button_selected);
            holder.rbRight.setImageResource(R.mipmap.button_unselected);
        } else if ("2".equals(ttshSide)) {
            holder.rbRight.setImageResource(R.mipmap.button_selected);
            holder.rbLeft.setImageResource(R.mipmap.button_unselected);
        } else {
            holder.rbLeft.setImageResource(R.mipmap.button_unselected);
            holder.rbRight.setImageResource(R.mipmap.button_unselected);
        }
        // Only whether any photo exists matters, so the sum stops as soon as it is positive:
        // counts 0, 0, 3, 5 stop at 3.
        int photoNumber = 0;
        for (PatrolMsg.OpPartsBean opPartsBean : towersBean.getOpPartsBeans()) {
            photoNumber += opPartsBean.getPhotoNumber();
            if (photoNumber > 0) {
                break;
            }
        }
        int patrolStatus = towersBean.getPatrolStatus();
        String msg;
        int color;
        // Photos take priority over the stored status, so a tower with status -1 and one photo
        // shows completed. Status 2 shows patrolling, -1 not started, and any other value not
        // completed.
        if (patrolStatus == 1 || photoNumber > 0) {
            msg = "[已完成]";
            color = Color.GREEN;
        } else if (patrolStatus == 2) {
            msg = "[巡视中]";
            color = Color.YELLOW;
        } else if (patrolStatus == -1) {
            msg = "[未开始]";
            color = Color.RED;
        } else {
            msg = "[未完成]";
            color = Color.RED;
        }
        holder.tvPatrolStatus.setText(msg);
        holder.tvPatrolStatus.setTextColor(color);
        // Tags and listeners are set again on each bind because a recycled row may now show a
        // different position.
        holder.llRight.setTag(position);
        holder.llLeft.setTag(position);
        holder.llRight.setOnClickListener(onClickListener);
        holder.llLeft.setOnClickListener(onClickListener);
        return view;
    }

    /**
     * Caches a row's child views so findViewById runs only once per inflated row.
     */
    static class MyHolder {
        private ImageView imageCheck;
        private TextView towerName;
        private LinearLayout rgCheck;
        private LinearLayout llLeft;
        private LinearLayout llRight;
        private TextView tvPatrolStatus;

        private ImageView rbRight;
        private ImageView rbLeft;
    }
}
