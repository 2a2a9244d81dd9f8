/*
 * Connects the views of an inflated data-binding layout to the typed fields of DjActivityBinding
 * and applies its one set of constant bindings. The public constructor has mapBindings fill a
 * 35-slot array from the view tree. The private constructor casts each slot into a superclass
 * field, clears the tags on the six views in slots 0 to 5, and calls invalidateAll. That call
 * marks bit 0x2 dirty and requests a rebind. executeBindings later consumes the bit and tags four
 * status widgets with FunctionEven constants. The view model is stored, but no binding here reads
 * it.
 */
package com.lanlera.app.xjbuav.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlera.app.xjbuav.BR;

import dji.v5.ux.core.ui.viewmodel.flight.BaseUavSetUpViewModel;

public class DjActivityBindingImpl extends DjActivityBinding  {

    /**
     * Null: mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Every slot must be below the
        // 35 passed to mapBindings and must match the index the private constructor casts. For
        // example, R.id.tvHadTakePhoto goes to slot 34, which the constructor reads as a TextView.
        // Slots 0 to 5 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.camera, 6);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.drawerLayout, 7);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.fpv_container, 8);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.fpv_widget, 9);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.fpv_overlay_widget, 10);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.secondary_fpv_widget, 11);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.hsiIndicatorWidget, 12);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.lensControlWidget, 13);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.cameraCapturePanel, 14);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.cameraPitchWidget, 15);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.widget_focal_zoom, 16);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.manualFocusWidget, 17);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.cameraSettings, 18);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.mapWidget, 19);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.remaining_flight_time, 20);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.signal, 21);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.flightParamRouteView, 22);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.llConnectVideo, 23);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.tvConnectVideoStatus, 24);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.imgOff, 25);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.ll_check_map, 26);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.imgPatrolMsg, 27);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.ll_bottom_project, 28);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.rl_bottom, 29);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.tvNetStatus, 30);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.llOperate, 31);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.tvLastTower, 32);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.tvNextTower, 33);
        sViewsWithIds.put(com.lanlera.app.xjbuav.R.id.tvHadTakePhoto, 34);
    }
    /**
     * Starts at -1L, so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x2L. Every read and write in this class holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * mapBindings walks root and returns 35 slots, one per bound or id-carrying view, for the
     * private constructor to unpack.
     */
    public DjActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private DjActivityBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments must follow the superclass parameter order position by position; for example,
        // bindings[5] becomes batteryWidget. If a layout edit changes a view's type, the matching
        // cast throws ClassCastException here. The local field count is 0 because no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (dji.v5.ux.core.widget.battery.BatteryWidget) bindings[5]
            , (android.view.View) bindings[6]
            , (dji.v5.ux.cameracore.widget.cameracontrols.CameraControlsWidget) bindings[14]
            , (dji.v5.ux.cameracore.widget.cameracontrols.camerapitch.CameraPitchWidget) bindings[15]
            , (dji.v5.ux.camerasettings.CameraSampleSettings) bindings[18]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
            , (dji.v5.ux.core.widget.flightmode.FlightModeWidget) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (dji.v5.ux.cameracore.widget.fpvinteraction.FPVInteractionWidget) bindings[10]
            , (dji.v5.ux.core.widget.fpv.FPVWidget) bindings[9]
            , (dji.v5.ux.core.widget.hsi.HorizontalSituationIndicatorWidget) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (dji.v5.ux.cameracore.widget.cameracontrols.lenscontrol.LensControlWidget) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (dji.v5.ux.core.widget.manualfocus.ManualFocusWidget) bindings[17]
            , (dji.v5.ux.map.MapWidget) bindings[19]
            , (dji.v5.ux.core.widget.remainingflighttime.RemainingFlightTimeWidget) bindings[20]
            , (dji.v5.ux.core.widget.remotecontrollersignal.RemoteControllerSignalWidget) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (dji.v5.ux.core.widget.fpv.FPVWidget) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (dji.v5.ux.core.widget.videosignal.VideoSignalWidget) bindings[4]
            , (dji.v5.ux.visualcamera.zoom.FocalZoomWidget) bindings[16]
            );
        // Tags on these slot 0 to 5 views stay null until executeBindings sets FunctionEven values
        // on four of them.
        this.batteryWidget.setTag(null);
        this.flightModelWidget.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remoteSignalWidget.setTag(null);
        this.rootView.setTag(null);
        this.videoSignalWidget.setTag(null);
        // Records this binding on the root view so library lookups from that view find it.
        setRootTag(root);
        // Schedules the first bind, which is what applies the FunctionEven tags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2L is the only bit executeBindings tests, so
                // replacing -1L with it loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false so the caller knows this layout has no such
        // variable. A non-null value of another type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseUavSetUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseUavSetUpViewModel ViewModel) {
        // Stores the reference only: it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock. An invalidateAll that lands after this block
        // sets a fresh bit and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set by the initial -1L and by invalidateAll. The four tags are therefore
        // reapplied on each full invalidation and left alone on any other pass.
        if ((dirtyFlags & 0x2L) != 0) {
                this.batteryWidget.setTag(dji.v5.ux.core.base.custom.even.FunctionEven.BATTERY);
                this.flightModelWidget.setTag(dji.v5.ux.core.base.custom.even.FunctionEven.AIRCRAFT);
                this.remoteSignalWidget.setTag(dji.v5.ux.core.base.custom.even.FunctionEven.REMOTE);
                this.videoSignalWidget.setTag(dji.v5.ux.core.base.custom.even.FunctionEven.HD);
        }
    }
}
