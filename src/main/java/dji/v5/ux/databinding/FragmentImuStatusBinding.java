/*
 * Declares the typed view holder for the IMU status layout. It holds eighteen views and an
 * IMUModel variable named imuCompassModel, which a subclass sets through setImuCompassModel. The
 * static inflate and bind methods create or attach the binding to fragment_imu_status and cast the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an explicit
 * component.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.model.IMUModel;

/**
 * Concrete behaviour, such as pushing the model into views, lives in a subclass that implements
 * setImuCompassModel.
 */
public abstract class FragmentImuStatusBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView bias1;
    @NonNull
    public final android.widget.TextView bias2;
    @NonNull
    public final android.widget.ImageView imgImuStatus;
    @NonNull
    public final android.widget.TextView imu1;
    @NonNull
    public final android.widget.TextView imu2;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout ll;
    @NonNull
    public final android.widget.ProgressBar progressBarHealthy;
    @NonNull
    public final android.widget.ProgressBar progressBarHealthy1;
    @NonNull
    public final android.widget.ProgressBar progressBarHealthy2;
    @NonNull
    public final android.widget.ProgressBar progressBarHealthy3;
    @NonNull
    public final android.widget.TextView tvAcc;
    @NonNull
    public final android.widget.TextView tvAccValue1;
    @NonNull
    public final android.widget.TextView tvAccValue2;
    @NonNull
    public final android.widget.TextView tvCalibrateImu;
    @NonNull
    public final android.widget.TextView tvGyr1;
    @NonNull
    public final android.widget.TextView tvGyr2;
    @NonNull
    public final android.widget.TextView tvGyroscope;
    /**
     * The current model is readable through getImuCompassModel; it is written only by the subclass
     * setter.
     */
    @Bindable
    protected IMUModel mImuCompassModel;
    /**
     * Every view reference is stored exactly as passed, and _localFieldCount is handed to the base
     * class as its number of observable slots.
     */
    protected FragmentImuStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bias1
        , android.widget.TextView bias2
        , android.widget.ImageView imgImuStatus
        , android.widget.TextView imu1
        , android.widget.TextView imu2
        , android.view.View line
        , android.widget.LinearLayout ll
        , android.widget.ProgressBar progressBarHealthy
        , android.widget.ProgressBar progressBarHealthy1
        , android.widget.ProgressBar progressBarHealthy2
        , android.widget.ProgressBar progressBarHealthy3
        , android.widget.TextView tvAcc
        , android.widget.TextView tvAccValue1
        , android.widget.TextView tvAccValue2
        , android.widget.TextView tvCalibrateImu
        , android.widget.TextView tvGyr1
        , android.widget.TextView tvGyr2
        , android.widget.TextView tvGyroscope
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bias1 = bias1;
        this.bias2 = bias2;
        this.imgImuStatus = imgImuStatus;
        this.imu1 = imu1;
        this.imu2 = imu2;
        this.line = line;
        this.ll = ll;
        this.progressBarHealthy = progressBarHealthy;
        this.progressBarHealthy1 = progressBarHealthy1;
        this.progressBarHealthy2 = progressBarHealthy2;
        this.progressBarHealthy3 = progressBarHealthy3;
        this.tvAcc = tvAcc;
        this.tvAccValue1 = tvAccValue1;
        this.tvAccValue2 = tvAccValue2;
        this.tvCalibrateImu = tvCalibrateImu;
        this.tvGyr1 = tvGyr1;
        this.tvGyr2 = tvGyr2;
        this.tvGyroscope = tvGyroscope;
    }
    /**
     * Implementations are expected to store the model in mImuCompassModel so that the getter below
     * returns it.
     */
    public abstract void setImuCompassModel(@Nullable IMUModel imuCompassModel);
    @Nullable
    public IMUModel getImuCompassModel() {
        return mImuCompassModel;
    }
    @NonNull
    public static FragmentImuStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImuStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentImuStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_imu_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentImuStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImuStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentImuStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_imu_status, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentImuStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentImuStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentImuStatusBinding) bind(bindingComponent, view, R.layout.fragment_imu_status);
    }
}
