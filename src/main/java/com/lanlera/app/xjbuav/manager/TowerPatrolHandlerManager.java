/*
 * Shows the per-tower patrol statistics dialog. Part beans are split into ViewPager pages, a
 * summary line is filled asynchronously by QueryTowerTaskManager, and a row of indicator dots
 * tracks the selected page. getInstance returns a holder-created instance whose currentPosition is
 * shared across dialogs; it is reset to 0 when a dialog is built and after the start or end
 * buttons act. Ending a patrol is refused until the tower has at least one photo; otherwise the
 * trimmed part list and the dialog go to the caller's OnPatrolStatistics.
 */
package com.lanlera.app.xjbuav.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.adapter.MyViewPageAdapter;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.listener.OnButtonEnsure;
import com.lanlera.app.xjbuav.listener.OnPatrolStatistics;
import com.lanlera.app.xjbuav.model.BaseFlightModel;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.lanlera.app.xjbuav.utils.ToastUtil;
import com.lanlera.app.xjbuav.utils.Utils;
import com.lanlera.app.xjbuav.widget.WrapContentHeightViewPager;
import com.peltavel.baselib.connect.AppSizeUtils;

import java.util.ArrayList;
import java.util.List;

public class TowerPatrolHandlerManager {

    /**
     * Index of the page shown in the latest dialog; setVpPosition reads it to mark the current
     * dot.
     */
    private int currentPosition;

    public static TowerPatrolHandlerManager getInstance() {
        return TowerPatrolHandlerManagerHolder.towerPatrolHandlerManager;
    }

    public Dialog dialogStatistics(PatrolMsg.TowersBean currentTower, String taskStatus, BaseActivity activity,
                                   List<PatrolMsg.OpPartsBean> opPartsBeans, String title,
                                   BaseFlightModel flightModel, OnPatrolStatistics onPatrolStatistics) {

        currentPosition = 0;
        View inflate = View.inflate(MainApplication.getInstance(), R.layout.dialog_patrol_statistics, null);
        WrapContentHeightViewPager viewPager = inflate.findViewById(R.id.vp_patrolMsg);
        TextView tvPatrolMsg = inflate.findViewById(R.id.tvPatrolMsg);
        LinearLayout llView = inflate.findViewById(R.id.llView);
        TextView tvStartPatrol = inflate.findViewById(R.id.tvStartPatrol);
        TextView tvEndPatrol = inflate.findViewById(R.id.tvEndPatrol);

        ImageView imgClose = inflate.findViewById(R.id.imgClose);

        // Task status "2" hides both the start and end buttons, leaving the close icon as the way
        // out.
        if (taskStatus.equals("2")) {
            tvEndPatrol.setVisibility(View.GONE);
            tvStartPatrol.setVisibility(View.GONE);
        }
        // The caller's list is copied so the trailing part can be dropped without changing it. A
        // last part whose code Utils.isNullStr flags and that has no photos is left out of the
        // pages, the statistics and the end callback.
        List<PatrolMsg.OpPartsBean> copyOpPartsBeans = new ArrayList<>(opPartsBeans);
        PatrolMsg.OpPartsBean last = Utils.findLast(copyOpPartsBeans);
        if (Utils.isNullStr(last.getCode()) && last.getPhotoNumber() <= 0) {
            copyOpPartsBeans.remove(last);
        }
        QueryTowerTaskManager.getQueryTotalTowerTaskManager().getPatrolStatistics(copyOpPartsBeans, title, (patrolStr) -> tvPatrolMsg.setText(patrolStr));

        // Each inner list becomes one ViewPager page. With a single page the dots are hidden, but
        // INVISIBLE still keeps their space.
        List<List<PatrolMsg.OpPartsBean>> mainTitlesArray = PatrolModelUtils.splitPatrolTowerPart(copyOpPartsBeans);

        setVpPosition(mainTitlesArray, llView, activity, currentPosition);
        if (mainTitlesArray.size() == 1) {
            llView.setVisibility(View.INVISIBLE);
        }
        Dialog dialogPatrolStatistics = new Dialog(activity, R.style.AlertDialogStyle);

        // The adapter's OK callback closes this dialog.
        MyViewPageAdapter myViewPageAdapter = new MyViewPageAdapter(currentTower, mainTitlesArray, activity,
                new OnButtonEnsure() {
                    @Override
                    public void ok() {
                        dialogPatrolStatistics.dismiss();
                    }
                }, flightModel, taskStatus);
        viewPager.setAdapter(myViewPageAdapter);
        viewPager.setCurrentItem(currentPosition);
        // Not cancelable, so back presses and outside taps do not dismiss it.
        dialogPatrolStatistics.setCancelable(false);
        dialogPatrolStatistics.setContentView(inflate);
        dialogPatrolStatistics.show();

        // Width is applied after show at 70% of the app screen width; for example, 1920 px gives
        // 1344 px.
        Window window = dialogPatrolStatistics.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtils.getAppScreenWidth() * 7 / 10;
            dialogPatrolStatistics.getWindow().setAttributes(attributes);
        }

        tvStartPatrol.setOnClickListener(view -> {
            dialogPatrolStatistics.dismiss();
            currentPosition = 0;
        });

        tvEndPatrol.setOnClickListener(view -> {
            // The photo total comes from getRealOpPartsBean, not from the trimmed list. A total of
            // zero shows a toast and keeps the dialog open.
            int patrolPhoto = getPatrolPhoto(currentTower);
            if (patrolPhoto == 0) {
                ToastUtil.setResultToToast(activity.getString(R.string.unable_end));
                return;
            }
            // The callback receives the dialog itself; this handler does not dismiss it.
            onPatrolStatistics.patrolStatistics(copyOpPartsBeans, dialogPatrolStatistics);
            currentPosition = 0;
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Tracks the selected page and redraws the dots.
                currentPosition = i;
                setVpPosition(mainTitlesArray, llView, activity, currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });

        imgClose.setOnClickListener(view -> {
            dialogPatrolStatistics.dismiss();
        });
        return dialogPatrolStatistics;
    }

    /**
     * Sums getPhotoNumber over the tower's real parts; an empty list gives 0.
     */
    private int getPatrolPhoto(PatrolMsg.TowersBean currentTower) {
        List<PatrolMsg.OpPartsBean> realOpPartsBean = currentTower.getRealOpPartsBean();
        int photo = 0;
        for (PatrolMsg.OpPartsBean missionPartBean : realOpPartsBean) {
            int photoNumber = missionPartBean.getPhotoNumber();
            photo += photoNumber;
        }
        return photo;
    }

    /**
     * Rebuilds one dot per page. The current dot is 24 by 8 dp with item_check, the others 8 by 8
     * dp with item_uncheck, each with 3 dp margins on the left and right.
     */
    private void setVpPosition(List<List<PatrolMsg.OpPartsBean>> vpTitlesArray, LinearLayout llView, Context context, int currentPosition) {
        llView.removeAllViews();
        for (int i = 0; i < vpTitlesArray.size(); i++) {
            View view = new View(context);
            int w_h = AppSizeUtils.dp2px(8);
            int current_w_h = AppSizeUtils.dp2px(24);
            int h = AppSizeUtils.dp2px(3);
            if (currentPosition == i) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(current_w_h, w_h);
                lp.leftMargin = h;
                lp.rightMargin = h;
                view.setLayoutParams(lp);
                view.setBackgroundResource(R.drawable.item_check);
            } else {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w_h, w_h);
                lp.leftMargin = h;
                lp.rightMargin = h;
                view.setLayoutParams(lp);
                view.setBackgroundResource(R.drawable.item_uncheck);
            }
            llView.addView(view);
        }
    }

    private static final class TowerPatrolHandlerManagerHolder {
        static final TowerPatrolHandlerManager towerPatrolHandlerManager = new TowerPatrolHandlerManager();
    }
}
