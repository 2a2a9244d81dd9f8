// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.value.common.Date;

/**
 * Declares only these nine battery keys, a small part of those the SDK's battery key classes
 * declare.
 */
public class DJIBatteryKey {
    private static final int componentType = 2;

    public static final DJIKeyInfo<Integer> KeyChargeRemainingInPercent = new DJIKeyInfo<>(componentType, "ChargeRemainingInPercent");
    public static final DJIKeyInfo<Integer> KeyVoltage = new DJIKeyInfo<>(componentType, "Voltage");
    public static final DJIKeyInfo<Double> KeyBatteryTemperature = new DJIKeyInfo<>(componentType, "BatteryTemperature");
    public static final DJIKeyInfo<Integer> KeyNumberOfDischarges = new DJIKeyInfo<>(componentType, "NumberOfDischarges");
    public static final DJIKeyInfo<Date> KeyBatteryManufacturedDate = new DJIKeyInfo<>(componentType, "BatteryManufacturedDate");
    public static final DJIKeyInfo<String> KeySerialNumber = new DJIKeyInfo<>(componentType, "SerialNumber");
    public static final DJIKeyInfo<String> KeyFirmwareVersion = new DJIKeyInfo<>(componentType, "FirmwareVersion");
    public static final DJIKeyInfo<Integer> KeyBatterySelfDischargeInDays = new DJIKeyInfo<>(componentType, "BatterySelfDischargeInDays");
    public static final DJIKeyInfo<Boolean> KeyConnection = new DJIKeyInfo<>(componentType, "Connection");
}
