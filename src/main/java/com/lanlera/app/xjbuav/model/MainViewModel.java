/*
 * Hosts the flight screen's view logic: it switches between a full-screen camera video with a
 * small map and a full-screen map with a small video, and binds the two FPV widgets to the
 * aircraft's stream sources. initFlightView must run first; it finds every view and then registers
 * the event-bus subscriptions and the stream-source listener. Incoming stream lists bind the video
 * widgets and arm delayed channel restarts on a main-thread handler. Primary-channel frames keep
 * pushing that restart back. initMapView and moveFirstCenter must run before the self-location
 * marker can follow location updates. onDestroy undoes the listeners and pending restarts.
 */
package com.lanlera.app.xjbuav.model;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.orhanobut.logger.Logger;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.model.patrol.BaseMainPatrol;
import com.lanlera.app.xjbuav.utils.Calculationutils;
import com.lanlera.app.xjbuav.utils.MissionMapUtils;
import com.lanlera.app.xjbuav.utils.Utils;

import dji.sdk.keyvalue.value.common.CameraLensType;
import dji.sdk.keyvalue.value.common.ComponentIndexType;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.common.video.channel.VideoChannelType;
import dji.v5.common.video.interfaces.IVideoChannel;
import dji.v5.common.video.interfaces.IVideoFrame;
import dji.v5.common.video.interfaces.StreamDataListener;
import dji.v5.common.video.stream.PhysicalDevicePosition;
import dji.v5.common.video.stream.StreamSource;
import dji.v5.manager.datacenter.MediaDataCenter;
import dji.v5.manager.datacenter.livestream.StreamQuality;
import dji.v5.manager.datacenter.video.StreamSourceListener;
import dji.v5.manager.interfaces.IVideoStreamManager;
import dji.v5.ux.cameracore.widget.autoexposurelock.AutoExposureLockWidget;
import dji.v5.ux.cameracore.widget.cameracontrols.CameraControlsWidget;
import dji.v5.ux.cameracore.widget.cameracontrols.camerapitch.CameraPitchWidget;
import dji.v5.ux.cameracore.widget.cameracontrols.lenscontrol.LensControlWidget;
import dji.v5.ux.cameracore.widget.fpvinteraction.FPVInteractionWidget;
import dji.v5.ux.camerasettings.CameraSampleSettings;
import dji.v5.ux.core.base.SchedulerProvider;
import dji.v5.ux.core.base.UXSetting;
import dji.v5.ux.core.widget.setting.MainFunctionSetFragment;
import dji.v5.ux.core.base.custom.bus.UXRxBus;
import dji.v5.ux.core.base.custom.data.LocalDataSource;
import dji.v5.ux.core.base.custom.data.UXLocalDataSourceImpl;
import dji.v5.ux.core.base.custom.even.VideoStatus;
import dji.v5.ux.core.base.custom.manager.LiveStreamHelperManager;
import dji.v5.ux.core.base.custom.utils.Tools;
import dji.v5.ux.core.base.custom.utils.UXUtils;
import dji.v5.ux.core.ui.GridLineView;
import dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel;
import dji.v5.ux.core.util.CameraUtil;
import dji.v5.ux.core.widget.fpv.FPVWidget;
import dji.v5.ux.core.widget.manualfocus.ManualFocusWidget;
import dji.v5.ux.map.MapWidget;
import dji.v5.ux.mapkit.core.maps.DJIMap;
import dji.v5.ux.mapkit.core.maps.DJIUiSettings;
import dji.v5.ux.mapkit.core.models.DJIBitmapDescriptorFactory;
import dji.v5.ux.mapkit.core.models.DJILatLng;
import dji.v5.ux.mapkit.core.models.annotations.DJIMarker;
import dji.v5.ux.mapkit.core.models.annotations.DJIMarkerOptions;
import dji.v5.ux.visualcamera.CameraVisiblePanelWidget;
import dji.v5.ux.visualcamera.zoom.FocalZoomWidget;

import java.util.ArrayList;
import java.util.List;

// 核心对象
public class MainViewModel extends BaseMainPatrol implements View.OnClickListener,
        StreamDataListener,CommonCallbacks.CompletionCallback{

    /**
     * Small-window size in pixels, converted from 100dp by 160dp. It is used both for the shrunken
     * map and for the shrunken video.
     */
    private final int height;
    private final int width;

    /**
     * Full-screen size in pixels, taken from the display metrics at construction time.
     */
    private final int deviceHeight;
    private final int deviceWidth;



    protected final LocalDataSource localDataSource = UXLocalDataSourceImpl.getInstance();

    protected MapWidget mapWidget; // MapSDkView

    protected final BaseActivity context;


    public MainViewModel(BaseFlightModel flightModel, BaseActivity context) {
        super(flightModel,context);
        this.context = context;
        // Example: on a density-2.0 screen, if dip2px rounds dp times density, width becomes 320
        // px and height 200 px.
        height = Utils.dip2px(100);
        width = Utils.dip2px(160);
        // 小窗尺寸由 dp 转为像素，全屏尺寸取屏幕宽高
        DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
        deviceHeight = dm.heightPixels;
        deviceWidth = dm.widthPixels;
    }

    /**
     * Widgets must be looked up before the listener registrations at the end of this method,
     * because those callbacks touch the widgets immediately.
     */
    public void initFlightView(View contentView, DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
        // The END drawer holds the aircraft settings panel.
        context.getSupportFragmentManager().beginTransaction().replace(R.id.flFunctionSet, new MainFunctionSetFragment()).commit();


        rootView = (ViewGroup) contentView.findViewById(R.id.root_view);
        mapWidget = (MapWidget) contentView.findViewById(R.id.mapWidget);
        ll_check_map = contentView.findViewById(R.id.ll_check_map);
        videoGroupView = (ConstraintLayout) contentView.findViewById(R.id.fpv_container);
        fpvOverlayWidget = (FPVInteractionWidget) contentView.findViewById(R.id.fpv_overlay_widget);
        cameraCapturePanel = (CameraControlsWidget) contentView.findViewById(R.id.cameraCapturePanel);

        // The exposure-settings indicator lives inside the capture panel, so it is looked up there
        // rather than in contentView.
        imageViewExposureSettingsIndicator = (TextView) cameraCapturePanel.findViewById(R.id.text_view_menu);
        lensControlWidget = (LensControlWidget) contentView.findViewById(R.id.lensControlWidget);
        connectVideo = (LinearLayout) contentView.findViewById(R.id.llConnectVideo);
        tvVideoStatus = (TextView) contentView.findViewById(R.id.tvConnectVideoStatus); // 视频状态
        primaryWidget = (FPVWidget) contentView.findViewById(R.id.fpv_widget); // 大的控件
        cameraSettingsView = (CameraSampleSettings) contentView.findViewById(R.id.cameraSettings); // 视频的分辨率设置面板

        cameraVisiblePanelWidget = (CameraVisiblePanelWidget) contentView.findViewById(R.id.panel_visual_camera);
        secondaryFpv = (FPVWidget) contentView.findViewById(R.id.secondary_fpv_widget);     // 第二个视图

        cameraPitchWidget = (CameraPitchWidget) contentView.findViewById(R.id.cameraPitchWidget);
        focalZoomWidget = (FocalZoomWidget) contentView.findViewById(R.id.widget_focal_zoom);
        manualFocusWidget = (ManualFocusWidget) contentView.findViewById(R.id.manualFocusWidget);
        widgetAutoExposureLock = (AutoExposureLockWidget) contentView.findViewById(R.id.widget_auto_exposure_lock);
        // 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so swipe gestures cannot open the drawers;
        // only the open methods below can.
        drawerLayout.setDrawerLockMode(1); // 设置状态

        primaryWidget.setOnClickListener(this);
        secondaryFpv.setOnClickListener(this);

        initViewObservable();
        addVideoListener();
        initChannelStateListener();

        setFpvVisible();
        gridLineStyle();
    }

    /**
     * Puts the secondary video surface above the primary one, so the small picture stays visible
     * over the full-screen video.
     */
    private void setFpvVisible() {
        secondaryFpv.setSurfaceViewZOrderOnTop(true);
        secondaryFpv.setSurfaceViewZOrderMediaOverlay(true);
    }

    public void setTabClickListener(@NonNull View contentView, View.OnClickListener listener) {
        contentView.findViewById(R.id.flightModelWidget).setOnClickListener(listener);
        contentView.findViewById(R.id.batteryWidget).setOnClickListener(listener);
        contentView.findViewById(R.id.videoSignalWidget).setOnClickListener(listener);
        contentView.findViewById(R.id.remoteSignalWidget).setOnClickListener(listener);
    }

    /**
     * Applies the grid style to the primary view and also stores it, so gridLineStyle can restore
     * it on the next start.
     */
    private void setGridTypeValue(GridLineView.GridLineType type) {
        primaryWidget.updateGridType(type);
        localDataSource.setGirdType(type.value());
    }

    /**
     * Shrinks the map back to the small window and clears mapMax; the switch-back control is
     * hidden because the map is no longer full screen.
     */
    public void setMapLeft(){

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mapWidget.getLayoutParams();

        layoutParams.height = height;
        layoutParams.width = width;
        mapWidget.setLayoutParams(layoutParams);
        mapMax = false;
        ll_check_map.setVisibility(View.GONE);
    }

    /**
     * Expands the map to the full device size and shows the control for switching back.
     */
    public void setMapMax(){
        mapMax = true;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mapWidget.getLayoutParams();
        layoutParams.height = deviceHeight;
        layoutParams.width = deviceWidth;
        mapWidget.setLayoutParams(layoutParams);
        ll_check_map.setVisibility(View.VISIBLE);
    }

    public boolean mapMax = false;

    /**
     * Entered from a map click. The early return makes a repeated click on an already full-screen
     * map do nothing.
     */
    public void setSwitchMap() {


        if(mapMax){
            return;
        }
        mapMax = true;



        // The video container is re-inserted directly after the map in child order. That way it
        // draws above the map and becomes the small overlay window.
        rootView.removeView(videoGroupView);
        int mapWidgetIndex = rootView.indexOfChild(mapWidget);
        rootView.addView(videoGroupView, mapWidgetIndex + 1);

        // 设置其显示位置
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoGroupView.getLayoutParams();

        layoutParams.height = height;

        videoGroupView.requestLayout();


        ConstraintLayout.LayoutParams mainlayoutParams = (ConstraintLayout.LayoutParams) primaryWidget.getLayoutParams();
        // -1 is ConstraintLayout.LayoutParams.UNSET. This drops the right-edge constraint, so the
        // fixed small width is anchored from the left instead of stretched.
        mainlayoutParams.rightToRight = -1;
        mainlayoutParams.width = width;

        primaryWidget.setLayoutParams(mainlayoutParams);
        // Touch interaction on the small video is turned off while the map is full screen;
        // updateInteractionEnabled also leaves it off in this state.
        fpvOverlayWidget.setInteractionEnabled(false);
        setMapMax();
        helperManager.processNeedPushStream();
        updateSettingsStatus(); // 要隐藏
        ll_check_map.setVisibility(View.VISIBLE);
    }

    // 视频变大
    private void setPrimaryVideoViewMax() {
        // 删除自己+再次添加自己
        rootView.removeView(videoGroupView);
        rootView.addView(videoGroupView, 0);

        // The container's height and width are set to the full-screen size, and the primary view
        // is set back to MATCH_PARENT so it fills the container again.
        ViewGroup.LayoutParams layoutParams = videoGroupView.getLayoutParams();
        layoutParams.height = deviceHeight;
        layoutParams.width = deviceWidth;
        videoGroupView.requestLayout();

        ConstraintLayout.LayoutParams mainlayoutParams = (ConstraintLayout.LayoutParams) primaryWidget.getLayoutParams();
        mainlayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        mainlayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
        primaryWidget.setLayoutParams(mainlayoutParams);
        fpvOverlayWidget.setInteractionEnabled(true);

        helperManager.processNeedPushStream();

    }

    /**
     * A click anywhere on the map enlarges it through setSwitchMap.
     */
    public void registerMapClickEven(DJIMap map){
        map.setOnMapClickListener(djiLatLng -> setSwitchMap());
    }

    public void openDrawerLayout(){
        drawerLayout.openDrawer(Gravity.END);
    }

    public void openLeftLayout(){
        drawerLayout.openDrawer(Gravity.LEFT);
    }

    public void closeDrawerLayout(){
        drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Releases the channel listeners and stops the live show. It then removes any pending delayed
     * channel restarts, so the handler cannot call startChannel after teardown.
     */
    public void onDestroy() {
        super.onCleared();
        // onCleared 里面放你需要销毁的代码

        // 释放
        removeChannelStateListener();

        streamHandler.removeCallbacksAndMessages(null);
        LiveStreamHelperManager.isAllowLive = false;

    }




    /**
     * Whenever the primary widget reports a new channel or lens, the camera widgets are
     * re-targeted through setLensType, which filters out repeats.
     */
    public void initViewObservable() {
        primaryWidget.setOnFPVStreamSourceListener((channelType, cameraLensType) -> {
            setLensType(cameraLensType, CameraUtil.getCameraIndex(channelType));
        });

        // 网格类型变化
        addSubscribe(UXRxBus.getDefault().toObservable(GridLineView.GridLineType.class)
                .observeOn(SchedulerProvider.ui())
                .subscribe(gridLineType -> setGridTypeValue(gridLineType)));

        // Any UXSetting event on the bus closes the END settings drawer.
        addSubscribe(UXRxBus.getDefault().toObservable(UXSetting.class)
                .observeOn(SchedulerProvider.ui())
                .subscribe(uxSetting -> {
                    closeDrawerLayout();
                }));

    }

    /**
     * Restores the grid type saved by setGridTypeValue, using the localDataSource value looked up
     * through GridLineType.find.
     */
    private void gridLineStyle(){
        GridLineView.GridLineType gridLineType = GridLineView.GridLineType.find(localDataSource.getGirdType());
        primaryWidget.updateGridType(gridLineType);
    }

    /**
     * Starts gimbal fine tuning on the given view model and then closes the settings drawer.
     */
    private void openRightDrawerLayout(UavSetupViewModel uavSetupViewModel) {

        uavSetupViewModel.gimBalFineTuneModel.startGimbalFineTune();
        closeDrawerLayout();
    }

    /**
     * Update the camera UX based on the new camera lens type.
     * 基于新的摄像头镜头类型更新摄像头 UX
     *
     * @param cameraLensType - 当前可用的相机镜头类型
     */
    public void setLensType(CameraLensType cameraLensType, ComponentIndexType cameraIndex) {

        // 不能重复更新相机类型
        if (this.cameraIndex.value() == cameraIndex.value() && this.lensType.value() == cameraLensType.value()) {
            return;
        }
        this.cameraIndex = cameraIndex;
        this.lensType = cameraLensType;

        // Each camera widget is pointed at the same index and lens so that capture, touch,
        // exposure lock, zoom and focus all act on one camera.
        cameraCapturePanel.updateCameraSource(cameraIndex, cameraLensType); // 拍照
        fpvOverlayWidget.updateCameraSource(cameraIndex, cameraLensType);   // 屏幕触摸
        widgetAutoExposureLock.updateCameraSource(cameraIndex, cameraLensType); // 自动曝光射击面板
        lensControlWidget.updateCameraSource(cameraIndex, cameraLensType);

        focalZoomWidget.updateCameraSource(cameraIndex, cameraLensType);
        cameraVisiblePanelWidget.updateCameraSource(cameraIndex, cameraLensType);
        cameraPitchWidget.setCameraIndex(cameraIndex.value()); // 云台俯仰

        manualFocusWidget.updateCameraSource(cameraIndex, cameraLensType);// 手动对焦
        updateInteractionEnabled(); // 更新控件地交互开关


    }

    @Override
    public void onClick(View view) {
        // Every click first hides the camera settings panel and resets its indicator colour.
        updateSettingsStatus();
        // The current rendered width tells whether the primary video is full screen or shrunk to
        // the small window.
        int width = primaryWidget.getWidth();
        if(view == primaryWidget){ // 主屏幕的点击处理

            // Example: with a 320 px small width, a full-screen primary 1920 px wide gives 1920 >
            // 320, so the click is ignored. Only a primary shrunk to the small window reacts.
            if(width > this.width){
                return;
            }

            // If the map is full screen, clicking the small video returns the map to the small
            // window and enlarges the video; the sources are not swapped.
            if(mapMax){

                setMapLeft();
                setPrimaryVideoViewMax();
                return ;
            }

            swapVideoSource(false);

        }else if(view == secondaryFpv){

            // A click on the secondary view while the map is full screen restores the layout and
            // also swaps sources, passing true for the zoom flag.
            if(mapMax){
                setMapLeft();
                setPrimaryVideoViewMax();
                swapVideoSource(true);
                return;
            }
            swapVideoSource(false);

        }

    }

    /**
     * The primary-stream channel this object listens to for frames. It is replaced in
     * addChannelListener and detached in removeChannelStateListener.
     */
    private IVideoChannel availableVideoChannel; // 摄像机视频传输通道
    private IVideoStreamManager videoStreamManager;

    private void initChannelStateListener() {
        // 添加通道状态
        videoStreamManager = getVideoStreamManager();
        if (Utils.isNotNull(videoStreamManager)) {
            // Stream-source updates are posted to the UI thread because updateFPVWidgetSource
            // changes views.
            StreamSourceListener streamSourcesListener = list -> Utils.runUiMain(() -> {
                updateFPVWidgetSource(list); // 更新fpv 资源
            });
            videoStreamManager.addStreamSourcesListener(streamSourcesListener);
        }
    }

    /**
     * Clears every stream-sources listener on the manager, not just the one added here. It then
     * detaches this object from the primary channel and stops the live show.
     */
    private void removeChannelStateListener() {
        if (Utils.isNotNull(videoStreamManager)) {
            videoStreamManager.clearAllStreamSourcesListeners();
        }
        // 关闭所有通道
        if (Utils.isNotNull(availableVideoChannel)) {
            availableVideoChannel.removeStreamDataListener(this);
            availableVideoChannel.clearAllVideoChannelStateChangeListeners();
        }
        helperManager.stopLiveShow(false);


    }

    @NonNull
    private IVideoStreamManager getVideoStreamManager() {
        return MediaDataCenter.getInstance().getVideoStreamManager();
    }

    /**
     * Shared singleton that starts and stops the live push stream and decides whether a push is
     * needed after layout changes.
     */
    private final LiveStreamHelperManager helperManager = LiveStreamHelperManager.getInstance();

    // 添加视频监听
    private void addVideoListener() {
        // The sticky subscription also receives the last VideoStatus posted before it subscribed,
        // so a status set earlier is applied right away.
        addSubscribe(UXRxBus.getDefault().toObservableSticky(VideoStatus.class)
                .observeOn(SchedulerProvider.ui())
                .subscribe(videoStatus -> {

                    Logger.e("====>>>>22"+videoStatus.name());

                    StreamQuality videoResolution = localDataSource.getVideoResolution();

                    // ON starts the live show with the saved resolution and shows the connection
                    // indicator. OFF hides the indicator, closes the START drawer and stops the
                    // show. The remaining states only change the status text and colour.
                    if (videoStatus == VideoStatus.ON) {
                        helperManager.startLiveShow(videoResolution);
                        connectVideo.setVisibility(View.VISIBLE);
                        tvVideoStatus.setTextColor(Color.GREEN);
                    } else if (videoStatus == VideoStatus.OFF) {
                        connectVideo.setVisibility(View.GONE);
                        drawerLayout.closeDrawer(Gravity.START);
                        helperManager.stopLiveShow(true);
                    } else if (videoStatus == VideoStatus.CONNECTING) {
                        tvVideoStatus.setText(R.string.connecting);
                        tvVideoStatus.setTextColor(Color.WHITE);
                    } else if (videoStatus == VideoStatus.ERROR) {
                        tvVideoStatus.setText(R.string.error);
                        tvVideoStatus.setTextColor(Color.RED);
                    } else if (videoStatus == VideoStatus.SUCCESS) {
                        tvVideoStatus.setText(R.string.connected);
                        tvVideoStatus.setTextColor(Color.GREEN);
                    }
                }));

        // 主动推流
        if (!helperManager.isPushStream()) {
            return;
        }
        UXUtils.runDelay(() -> {
            UXRxBus.getDefault().postSticky(VideoStatus.ON);
        });
    }

    /**
     * Camera currently targeted by the camera widgets. It starts as UNKNOWN so the first
     * setLensType call always applies.
     */
    private ComponentIndexType cameraIndex = ComponentIndexType.UNKNOWN;
    private CameraLensType lensType = CameraLensType.UNKNOWN;

    // 获取视频频道类型
    // 获取视频流地址
    private void updateFPVWidgetSource(List<StreamSource> streamSources) {
        // The list is stored before any checks because the delayed handler looks the streams up
        // again from this field when it fires.
        this.streamSources = streamSources;

        // A null list only resets the count and leaves the widgets as they are. An empty list also
        // hides the secondary view.
        if (streamSources == null) {
            videoCount = 0;
            return;
        }

        if (streamSources.isEmpty()) {
            videoCount = 0;
            secondaryFpv.setVisibility(View.GONE);
        } else {
            // If the number of sources is unchanged, the update is skipped. Repeated notifications
            // with the same count therefore do not rebind the widgets or re-arm the restarts.
            if (videoCount == streamSources.size()) {
                return;
            }
            videoCount = streamSources.size();
            // Arms the delayed primary-channel restart. Frames arriving through onReceive keep
            // postponing it.
            launchStreamListener();

            StreamSource mainPrimaryStream = Tools.findMainPrimaryStream(streamSources);
            if (Utils.isNotNull(mainPrimaryStream)) {
                primaryWidget.updateVideoSource(mainPrimaryStream);
                // The frame listener is moved to the current primary-stream channel each time the
                // main source is bound.
                addChannelListener();
            }

            // With exactly one source the secondary view is hidden. With two or more, the second
            // source is bound and its own delayed restart is armed.
            if (streamSources.size() == 1) {
                secondaryFpv.setVisibility(View.GONE);
            } else {
                StreamSource secondStream = Tools.findSecondStream(streamSources);
                if (Utils.isNotNull(secondStream)) {
                    secondaryFpv.updateVideoSource(secondStream);
                    launchFPVStreamListener();
                }
                secondaryFpv.setVisibility(View.VISIBLE);
            }
        }

    }



    /**
     * Number of sources seen in the last non-empty update. It is used only for the unchanged-count
     * shortcut above.
     */
    private int videoCount = 0;
    private List<StreamSource> streamSources;

    /**
     * Both widgets' channel types and sources are read before either is changed, so each can take
     * the other's old values. If either has no source, nothing is swapped.
     */
    private void swapVideoSource(Boolean fpvZoomEnabled) {

        // 找到绑定资源
        VideoChannelType primaryChannelType = primaryWidget.getVideoChannelType();
        StreamSource primaryStreamSource = primaryWidget.getStreamSource();
        VideoChannelType secondChannelType = secondaryFpv.getVideoChannelType();
        StreamSource secondaryStreamSource = secondaryFpv.getStreamSource();
        if (Utils.isNull(secondaryStreamSource) || Utils.isNull(primaryStreamSource)) {
            return;
        }
        primaryWidget.updateVideoSource(secondaryStreamSource, secondChannelType, fpvZoomEnabled);// 刷新
        secondaryFpv.updateVideoSource(primaryStreamSource, primaryChannelType, fpvZoomEnabled);// 刷新其他地方

        // After a swap the camera controls are shown or hidden depending on which widget now holds
        // the primary channel.
        updateVideoChannelViewStatus();
    }



    /**
     * Detaches from the previous channel first, so frames from an old channel no longer reach
     * onReceive. If no primary channel is available, nothing is attached.
     */
    private void addChannelListener() {

        if (Utils.isNotNull(availableVideoChannel)) {
            availableVideoChannel.removeStreamDataListener(this);
        }

        availableVideoChannel = getVideoStreamManager().getAvailableVideoChannel(VideoChannelType.PRIMARY_STREAM_CHANNEL);

        if (Utils.isNull(availableVideoChannel)) {
            return;
        }
        availableVideoChannel.addStreamDataListener(this);
    }


    /**
     * The camera control widgets are visible only when the full-size primary view shows
     * PRIMARY_STREAM_CHANNEL. The lens control is hidden in both cases and only gets its buttons
     * refreshed.
     */
    private void updateVideoChannelViewStatus(){
        VideoChannelType videoChannelType = primaryWidget.getVideoChannelType();
        lensControlWidget.setVisibility(View.GONE);

        int state = View.GONE;
        if (videoChannelType == VideoChannelType.PRIMARY_STREAM_CHANNEL) {
            state = View.VISIBLE;
            lensControlWidget.updateBtnView();
        }
        cameraCapturePanel.setVisibility(state);
        fpvOverlayWidget.setVisibility(state);
        widgetAutoExposureLock.setVisibility(state);
        cameraPitchWidget.setVisibility(state);
        focalZoomWidget.setVisibility(state);
        cameraVisiblePanelWidget.setVisibility(state);

        manualFocusWidget.updateVisible();
    }


    /**
     * While the map is full screen, touch stays off as setSwitchMap left it. Otherwise touch is
     * first turned off and then turned back on only when the shown source's physical position is
     * not NOSE; a missing source leaves it off.
     */
    private void updateInteractionEnabled() {

        if (mapMax) {
            return;
        }

        StreamSource streamSource = primaryWidget.getStreamSource();
        fpvOverlayWidget.setInteractionEnabled(false);
        if (Utils.isNull(streamSource)) {
            return;
        }
        boolean enabled = streamSource.getPhysicalDevicePosition() != PhysicalDevicePosition.NOSE;
        fpvOverlayWidget.setInteractionEnabled(enabled);
    }


    /**
     * Completion callbacks from the startChannel calls in the handler arrive here and in
     * onSuccess; neither takes any action.
     */
    @Override
    public void onFailure(IDJIError idjiError) {

    }

    @Override
    public void onSuccess() {
    }


    /**
     * Each primary-channel frame re-arms the 3000 ms restart. It fires only after 3 seconds with
     * no frames. Example: with frames every 33 ms the message is always replaced, and if frames
     * stop at time t, startChannel runs at t + 3000 ms.
     */
    @Override
    public void onReceive(IVideoFrame videoFrame) {
        launchStreamListener();
    }

    /**
     * Message codes for the delayed restarts: 0 for the primary channel, 2 for the secondary. Both
     * use the 3000 ms delay.
     */
    private static final int CAMARA_DELAY_WHAT = 0;
    private static final int FPV_DELAY_WHAT = 2;
    private static final int CAMERA_DELAY_TIME = 3000;
    /**
     * Runs on the main looper, so restarts run on the UI thread. Each branch looks up the channel
     * and the matching source anew and returns quietly if either is missing.
     */
    private final Handler streamHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == CAMARA_DELAY_WHAT) {
                IVideoChannel primaryChannel = getVideoStreamManager().getAvailableVideoChannel(VideoChannelType.PRIMARY_STREAM_CHANNEL);
                if (Utils.isNull(primaryChannel)) {
                    return;
                }
                StreamSource mainPrimaryStream = Tools.findMainPrimaryStream(streamSources);
                if (Utils.isNull(mainPrimaryStream)) {
                    return;
                }
                primaryChannel.startChannel(mainPrimaryStream, MainViewModel.this);   // 重新启动
            }

            if (msg.what == FPV_DELAY_WHAT) {
                // 重新加载
                IVideoChannel primaryChannel = getVideoStreamManager().getAvailableVideoChannel(VideoChannelType.SECONDARY_STREAM_CHANNEL);
                if (Utils.isNull(primaryChannel)) {
                    return;
                }
                StreamSource secondStream = Tools.findSecondStream(streamSources);
                if (Utils.isNull(secondStream)) {
                    return;
                }
                primaryChannel.startChannel(secondStream, MainViewModel.this);
            }
        }
    };


    /**
     * Removing before sending keeps at most one pending primary restart, so the delay always
     * counts from the latest call.
     */
    private void launchStreamListener() {
        streamHandler.removeMessages(CAMARA_DELAY_WHAT);
        streamHandler.sendEmptyMessageDelayed(CAMARA_DELAY_WHAT, CAMERA_DELAY_TIME);
    }

    private void launchFPVStreamListener() {
        streamHandler.removeMessages(FPV_DELAY_WHAT);
        streamHandler.sendEmptyMessageDelayed(FPV_DELAY_WHAT, CAMERA_DELAY_TIME);
    }


    /**
     * Collects every tower position added in initMapView and each self position added in
     * moveFirstCenter.
     */
    protected final ArrayList<DJILatLng> mList = new ArrayList<>();
    private DJIMarker selfLocationMarker;

    private CameraControlsWidget cameraCapturePanel;
    private LensControlWidget lensControlWidget;
    private ManualFocusWidget manualFocusWidget;
    private CameraVisiblePanelWidget cameraVisiblePanelWidget;
    private CameraSampleSettings cameraSettingsView;
    private FocalZoomWidget focalZoomWidget;
    private AutoExposureLockWidget widgetAutoExposureLock;
    private CameraPitchWidget cameraPitchWidget;
    private FPVInteractionWidget fpvOverlayWidget;
    private TextView tvVideoStatus;
    private ConstraintLayout videoGroupView;
    private FPVWidget primaryWidget;
    private LinearLayout connectVideo;

    private DrawerLayout drawerLayout;
    private TextView imageViewExposureSettingsIndicator;
    private ViewGroup rootView;
    private View ll_check_map;
    private DJIMap map;

    public FPVWidget secondaryFpv; // 第二个视图
    /**
     * Stores the map for the marker and centring methods, so it must run before moveFirstCenter.
     * Coordinates arrive as strings and are parsed with Double.parseDouble, which throws on a null
     * or non-numeric value.
     */
    public void initMapView(List<PatrolMsg.TowersBean> droneRootPointList, DJIMap map) {
        this.map = map;
        map.setOnMapClickListener(djiLatLng -> setSwitchMap());
        DJIUiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);

        // 加入一个点
        for (int i = 0; i < droneRootPointList.size(); i++) {

            PatrolMsg.TowersBean point = droneRootPointList.get(i);

            String towerPointLongitude = point.getLongitude_gps();
            String towerPointLatitude = point.getLatitude_gps();

            DJILatLng djiLatLng = new DJILatLng(Double.parseDouble(towerPointLatitude), Double.parseDouble(towerPointLongitude));
            mList.add(djiLatLng);

            drawMark(point);

        }

    }

    private LatLng latLng;
    /**
     * The AMap position is kept so moveCenter can use it; a DJI-coordinate copy is used for the
     * marker.
     */
    public void moveFirstCenter(LatLng amapLatLng){
        latLng = amapLatLng;

        DJILatLng djiLatLng = Calculationutils.getDJILatLng(amapLatLng.latitude, amapLatLng.longitude);
        mList.add(djiLatLng);

        // The self marker is drawn before centring. Until this method runs, moveLocationChange
        // cannot move any marker.
        drawSelfLocation(djiLatLng);
        moveCenter();
    }

    private void drawSelfLocation(DJILatLng djiLatLng) {
        selfLocationMarker = map.addMarker(new DJIMarkerOptions().position(djiLatLng).icon(DJIBitmapDescriptorFactory.fromResource(R.mipmap.icon_myself)));
    }

    public void moveCenter() {
        MissionMapUtils.moveCenterZoom(latLng,map); // 移动到中心
    }

    public void drawMark(PatrolMsg.TowersBean bean) {
        MissionMapUtils.drawMark(baseActivity,bean,map);
    }

    /**
     * latLng is updated even while no marker exists, so a later moveCenter still centres on the
     * newest fix; only the marker move needs the marker.
     */
    public void moveLocationChange(AMapLocation amapLocation){
        double latitude = amapLocation.getLatitude();
        double longitude = amapLocation.getLongitude();
        latLng = new LatLng(latitude, longitude);
        DJILatLng djiLatLng = Calculationutils.getDJILatLng(latitude, longitude);
        if(Utils.isNull(selfLocationMarker)){
            return ;
        }
        //移动我自己的位置
        selfLocationMarker.setPosition(djiLatLng);
    }


    /**
     * Hides the camera settings panel and resets its indicator colour to white. onClick and
     * setSwitchMap call this.
     */
    private void updateSettingsStatus() {
        cameraSettingsView.setVisibility(View.GONE);
        imageViewExposureSettingsIndicator.setTextColor(Color.WHITE);
    }

    // 二次点击处理逻辑
    public void processPatrolImageChannel() {
        if(!mapMax){
            return;
        }
        VideoChannelType videoChannelType = primaryWidget.getVideoChannelType();
        if(videoChannelType == VideoChannelType.PRIMARY_STREAM_CHANNEL){
            primaryWidget.performClick();
            return;
        }

        VideoChannelType secondaryChannelType = secondaryFpv.getVideoChannelType();
        if(secondaryChannelType == VideoChannelType.PRIMARY_STREAM_CHANNEL){
            secondaryFpv.performClick();

        }

    }
}
