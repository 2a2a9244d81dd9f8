package dji.v5.ux.core.base.custom.binding.viewadapter.progressbar;

import android.widget.ProgressBar;

import androidx.databinding.BindingAdapter;

/**
 * ProgressBar的ViewAdapter.
 */
public class ViewAdapter {

    /**
     * A fraction of the bar (0 to 1, sign ignored), e.g. an IMU sensor's bias.
     */
    @BindingAdapter(value = {"progressValue"}, requireAll = false)
    public static void setProgressValue(ProgressBar progressBar, float value) {
        progressBar.setProgress(Math.round(Math.abs(value) * progressBar.getMax()));
    }

    /**
     * The progress itself, e.g. a compass's interference value.
     */
    @BindingAdapter(value = {"progressValue2"}, requireAll = false)
    public static void setProgressValue2(ProgressBar progressBar, int value) {
        progressBar.setProgress(value);
    }
}
