/*
 * Callback contract that receives Double readings for two gyroscopes and two accelerometers.
 */
package dji.v5.ux.core.ui.viewmodel.flight;

public interface ISensorStatus {
    void onGyroscope1(Double value);

    void onGyroscope2(Double value);

    void onAcceleratorMeter1(Double value);

    void onAcceleratorMeter2(Double value);
}
