package dji.v5.ux.core.base.custom.binding.viewadapter.seekbar;

import android.widget.SeekBar;

import androidx.databinding.BindingAdapter;

import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.even.UXBindBean;

/**
 * SeekBar的ViewAdapter. The bar runs from 0 to max - min: position p stands for the value p + min.
 */
public class ViewAdapter {

    /**
     * Shows value between min and max. A value set this way sends no command.
     */
    @BindingAdapter(value = {"progressValue", "progressMax", "progressMin"}, requireAll = false)
    public static void setProgressValue(SeekBar seekBar, int value, int max, int min) {
        seekBar.setMax(max - min);
        seekBar.setProgress(value - min);
    }

    /**
     * Reports the user's moves to the command as a UXBindBean with the bar position, seekMin, step,
     * type and the bar's id: while the thumb is dragged with NO_SEND_CMD set (show only), and once
     * more when it is let go with NO_SEND_CMD clear (send to the aircraft).
     */
    @BindingAdapter(value = {"onSeekBarCommand", "seekMin", "seekStep", "seekType"}, requireAll = false)
    public static void onSeekBarCommand(SeekBar seekBar, final BindingCommand<UXBindBean> command, final int seekMin, final int step, final int type) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    send(bar, true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                send(bar, false);
            }

            private void send(SeekBar bar, boolean noSendCmd) {
                if (command == null) {
                    return;
                }
                UXBindBean bean = new UXBindBean();
                bean.setProgress(bar.getProgress());
                bean.setSeekMin(seekMin);
                bean.setStep(step);
                bean.setType(type);
                bean.setViewId(bar.getId());
                bean.setNO_SEND_CMD(noSendCmd);
                command.execute(bean);
            }
        });
    }
}
