// Stand-in for the DJI UX kit's UXNetworkUtil (the kit is not served by any registry): whether the
// device's active network is Wi-Fi.
package dji.v5.ux.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

public final class UXNetworkUtil {
    private UXNetworkUtil() {
    }

    public static boolean isWifi(@NonNull Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
