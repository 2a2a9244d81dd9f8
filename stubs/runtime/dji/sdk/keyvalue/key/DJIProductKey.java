// Stand-in for the aircraft's SDK (DJI MSDK 5.18, key infos): each key keeps its name and value type.
package dji.sdk.keyvalue.key;

import dji.sdk.keyvalue.value.product.ProductType;

public class DJIProductKey {
    private static final int componentType = 0;

    public static final DJIKeyInfo<String> KeyFirmwareVersion = new DJIKeyInfo<>(componentType, "FirmwareVersion");
    public static final DJIKeyInfo<ProductType> KeyProductType = new DJIKeyInfo<>(componentType, "ProductType");
}
