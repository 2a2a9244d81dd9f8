// Stand-in for the DJI UX kit's UxSharedPreferencesUtil (the kit is not served by any registry):
// opens the kit's preferences file once the app hands it a context.
package dji.v5.ux.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class UxSharedPreferencesUtil {
    private static SharedPreferences preferences;

    private UxSharedPreferencesUtil() {
    }

    public static void initialize(@NonNull Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("ux_shared_preferences", Context.MODE_PRIVATE);
    }
}
