// Stand-in for the DJI UX kit's DJIDeviceUtil (the kit is not served by any registry): whether the
// connected product is an M300 RTK (whose controller flies two batteries).
package dji.v5.ux.core.util;

import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.key.ProductKey;
import dji.sdk.keyvalue.value.product.ProductType;
import dji.v5.manager.KeyManager;

public final class DJIDeviceUtil {
    private DJIDeviceUtil() {
    }

    public static boolean isM300Controller() {
        return KeyManager.getInstance().getValue(KeyTools.createKey(ProductKey.KeyProductType)) == ProductType.M300_RTK;
    }
}
