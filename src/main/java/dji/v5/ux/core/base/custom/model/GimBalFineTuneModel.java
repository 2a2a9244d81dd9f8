/*
 * Keeps the gimbal's pitch, roll and yaw fine-tune angles, which it reads from three gimbal keys,
 * and shows the one the user picked. bindingCommand sets indexChecked (0 pitch, 1 roll, 2 yaw),
 * and yawObservableField, despite its name, always holds the selected axis. The add and reduce
 * calls send ±0.1 to the selected axis's key, and the displayed value changes when the key reports
 * back.
 */
package dji.v5.ux.core.base.custom.model;

import androidx.databinding.ObservableField;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.GimbalKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;

public class GimBalFineTuneModel extends HelpBaseModel {
    /**
     * Module name passed to startChecking by gimbalFineTune.
     */
    protected final String GIMBAL_MODULE = "GIMBAL_MODULE";

    public final DJIKey<Double> keyFineTuneYawInDegrees = KeyTools.createKey(GimbalKey.KeyFineTuneYawInDegrees);
    public final DJIKey<Double> keyFineTunePitchInDegrees = KeyTools.createKey(GimbalKey.KeyFineTunePitchInDegrees);
    public final DJIKey<Double> keyFineTuneRollInDegrees = KeyTools.createKey(GimbalKey.KeyFineTuneRollInDegrees);
    /**
     * UI-bound value of whichever axis indexChecked selects, not only yaw.
     */
    public final ObservableField<Float> yawObservableField = new ObservableField<>(0F);
    /**
     * Values outside 0 to 2 leave the display unchanged and make add and reduce do nothing.
     */
    public int indexChecked = 0;
    /**
     * All three start at 0 (pitch and roll by field default) until the first key update.
     */
    private float pitch,roll,yaw = 0F;

    private void updateGimbalFineTuneValue() {
        if (indexChecked == 0) {
            yawObservableField.set(pitch);
        } else if (indexChecked == 1) {
            yawObservableField.set(roll);
        } else if (indexChecked == 2) {
            yawObservableField.set(yaw);
        }
    }

    /**
     * Switching axis refreshes the display at once from the cached value, with no new read from
     * the gimbal.
     */
    public final BindingCommand<Integer> bindingCommand = new BindingCommand<>(integer -> {
        indexChecked = integer;
        updateGimbalFineTuneValue();
    });

    private void addGimbalFineTuneValue() {
        if (indexChecked == 0) {
            addPitchFineTuneValue();

        } else if (indexChecked == 1) {
            addRollFineTuneValue();
        } else if (indexChecked == 2) {
            addYawFineTuneValue();

        }
    }

    private void reduceGimbalFineTuneValue() {
        if (indexChecked == 0) {
            reducePitchFineTuneValue();
        } else if (indexChecked == 1) {
            reduceRollFineTuneValue();

        } else if (indexChecked == 2) {
            reduceYawFineTuneValue();
        }
    }

    /**
     * Starts the check of the gimbal module.
     */
    public void gimbalFineTune() {
        startChecking(GIMBAL_MODULE);
    }

    public void startGimbalFineTune(){

    }

    public void closedFineTune(){

    }

    @Override
    protected void keyManagerAvailable() {
        getAndAddListenerValue(keyFineTunePitchInDegrees,false);
        getAndAddListenerValue(keyFineTuneRollInDegrees,false);
        getAndAddListenerValue(keyFineTuneYawInDegrees,false);
    }

    @Override
    protected void onDjiKeyListener(DJIKey key, Object oldValue, Object newValue) {
        // the fine tune keys deliver Double values
        if (key == keyFineTunePitchInDegrees) {
            pitch = ((Number) newValue).floatValue();
        } else if (key == keyFineTuneRollInDegrees) {
            roll = ((Number) newValue).floatValue();
        } else if (key == keyFineTuneYawInDegrees) {
            yaw = ((Number) newValue).floatValue();
        }

        // The display refreshes after every callback, even one for an axis that is not selected.
        updateGimbalFineTuneValue();
    }


    public void addYawFineTuneValue() {
        // A fixed value of 0.1 is written, and each reduce method writes -0.1; the shown angle
        // changes only when the listener reports the new value.
        setValue(keyFineTuneYawInDegrees, 0.1D);
    }

    public void addPitchFineTuneValue() {
        setValue(keyFineTunePitchInDegrees, 0.1D);
    }

    public void addRollFineTuneValue() {
        setValue(keyFineTuneRollInDegrees, 0.1D);
    }

    public void reduceYawFineTuneValue() {
        setValue(keyFineTuneYawInDegrees, -0.1D);
    }

    public void reducePitchFineTuneValue() {
        setValue(keyFineTunePitchInDegrees, -0.1D);
    }

    public void reduceRollFineTuneValue() {
        setValue(keyFineTuneRollInDegrees, -0.1D);

    }

    public void removeAllListener() {
        // Delegates to the base onCleared to drop the listeners registered in keyManagerAvailable.
        super.onCleared();
    }

    public void addFineTuneValue() {
        addGimbalFineTuneValue();
    }

    public void reduceFineTuneValue() {
        reduceGimbalFineTuneValue();
    }
}
