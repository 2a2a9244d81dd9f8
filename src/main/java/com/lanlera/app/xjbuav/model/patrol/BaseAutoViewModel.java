/*
 * Base for automatic-flight screens: binds the shared views of the auto-flight layout from the
 * activity and fills the BaseFlightModel hooks with empty or false defaults that subclasses
 * override. The constructor passes "2" to the parent and then binds views, so the activity must
 * already show a layout containing these ids.
 */
package com.lanlera.app.xjbuav.model.patrol;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.model.BaseFlightModel;
import com.lanlera.app.xjbuav.model.controller.FlightParamModel;

import dji.v5.manager.datacenter.media.MediaFile;

import java.util.List;

/**
 * 公用的自动飞行界面
 */
public class BaseAutoViewModel extends BaseFlightModel {
    protected ImageView stopMissionImg;
    protected TextView tvPhotoProgress,tvHomeProgress,tvPatrolArea;
    protected ImageView imageViewClick;
    public ImageView imgShowScreen;
    protected LinearLayout llSwitchTower;
    protected View rlFloatShade;
    /**
     * Set through setFlightModel after construction; stays null until then.
     */
    protected FlightParamModel flightParamModel;
    public BaseAutoViewModel(BaseActivity baseActivity) {
        // The parent constructor runs first so the inherited activity field is ready when initView
        // looks up views.
        super(baseActivity,"2");
        initView();
    }

    private void initView() {
        TextView tvAlertName = activity.findViewById(R.id.tvAlertName);
        LinearLayout llAlertName = activity.findViewById(R.id.llAlertName);
        tvHomeProgress = activity.findViewById(R.id.tvHomeProgress);
        tvPhotoProgress = activity.findViewById(R.id.tvPhotoProgress);
        imageViewClick = activity.findViewById(R.id.imgShow);
        tvPatrolArea = activity.findViewById(R.id.tvPatrolArea);
        llSwitchTower = activity.findViewById(R.id.llSwitchTower);
        stopMissionImg = activity.findViewById(R.id.imgStop);

        ImageView imgBackIndication = llAlertName.findViewById(R.id.imgBackIndication);
        // Alpha runs from 0 to 255, so 125 leaves the indicator background about half transparent.
        imgBackIndication.getBackground().setAlpha(125);
        // The preview image starts with clicks disabled.
        imageViewClick.setClickable(false);
        ImageView back_btn = activity.findViewById(R.id.imgBack);
        back_btn.setOnClickListener(view -> activity.onBackPressed());
        // Hands the alert text and its container to the parent class.
        setAlertView(tvAlertName, llAlertName );
    }

    public void setFlightModel(FlightParamModel flightParamModel) {
        this.flightParamModel = flightParamModel;
    }

    @Override
    public void uploadFile() {

    }

    @Override
    public void checkAndSignOut() {

    }

    @Override
    protected boolean adjustDistanceAlertShow() {
        // Always false here; a subclass must override to enable the distance alert check.
        return false;
    }

    @Override
    protected void dialogTowerList(List<PatrolMsg.TowersBean> towersBeanList, boolean isList) {

    }

    @Override
    public void handleMessageBaseData(Message msg) {
    }




    @Override
    public void handleMediaFile(MediaFile mediaFile, String tvInfo) {
    }

    @Override
    public void disTowerStatic() {

    }

    @Override
    public boolean adjustIsPatrolling() {
        // Reports not patrolling unless a subclass overrides it.
        return false;
    }

}
