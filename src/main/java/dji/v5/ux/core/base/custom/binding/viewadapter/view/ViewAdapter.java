/*
 * Binding adapters for a view's visibility, its height and its click commands. Both click adapters
 * wrap the command in a ThrottledClick. With throttling on, that listener drops any click that
 * comes within CLICK_INTERVAL of the last click it accepted.
 */
package dji.v5.ux.core.base.custom.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.utils.UXUtils;

/**
 * View的ViewAdapter: visibility, height and click commands.
 */
public class ViewAdapter {
    /**
     * With throttling, clicks within this time after an accepted click are dropped.
     */
    public static final long CLICK_INTERVAL = 1000;

    /**
     * Runs the command without an argument on each click.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        // A new listener replaces the view's earlier one, so each binding starts with fresh
        // throttle state.
        view.setOnClickListener(new ThrottledClick(isThrottleFirst) {
            @Override
            void onAcceptedClick(View v) {
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * Runs the command with the clicked view; with isHideInput the soft keyboard is hidden first.
     */
    @BindingAdapter(value = {"onClickCommandView", "isThrottleFirst", "isHideInput"}, requireAll = false)
    public static void onClickCommandView(View view, final BindingCommand<View> clickCommand, final boolean isThrottleFirst, final boolean isHideInput) {
        view.setOnClickListener(new ThrottledClick(isThrottleFirst) {
            @Override
            void onAcceptedClick(View v) {
                // Only an accepted click hides the keyboard; a throttled click does neither this
                // nor the command.
                if (isHideInput) {
                    UXUtils.hideInput();
                }
                if (clickCommand != null) {
                    clickCommand.execute(v);
                }
            }
        });
    }

    /**
     * Shown, or gone when false or null.
     */
    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void isVisible(View view, Boolean visible) {
        // Boolean.TRUE.equals avoids unboxing, so a null value counts as false instead of
        // throwing.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /**
     * Shown, or invisible (keeping its space) when false.
     */
    @BindingAdapter(value = {"isVisibleOrInVisible"}, requireAll = false)
    public static void isVisibleOrInVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Height in pixels.
     */
    @BindingAdapter(value = {"viewHeight"}, requireAll = false)
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params gets new ones that fill the parent's width.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Both click adapters share this base class. It keeps the time of the last accepted click and
     * passes on only the clicks it does not drop.
     */
    private abstract static class ThrottledClick implements View.OnClickListener {
        private final boolean isThrottleFirst;
        private long lastClick;

        ThrottledClick(boolean isThrottleFirst) {
            this.isThrottleFirst = isThrottleFirst;
        }

        @Override
        public void onClick(View v) {
            // elapsedRealtime counts from boot, so changing the wall clock does not affect the
            // throttle.
            long now = SystemClock.elapsedRealtime();
            // lastClick is 0 until the first click, so the first click always passes. Example:
            // accepted at 5000 ms, then clicks at 5400 ms and 6000 ms; 5400 is dropped because 400
            // < 1000, and 6000 passes because 1000 is not below the interval.
            if (isThrottleFirst && lastClick != 0 && now - lastClick < CLICK_INTERVAL) {
                return;
            }
            // Dropped clicks leave lastClick alone, so the window runs from the last accepted
            // click.
            lastClick = now;
            onAcceptedClick(v);
        }

        abstract void onAcceptedClick(View v);
    }
}
