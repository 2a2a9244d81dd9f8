// Stand-in for the DJI UX kit's DefaultGlobalPreferences (the kit is not served by any registry):
// the kit's global preferences, kept in the app's shared preferences.
package dji.v5.ux.core.communication;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class DefaultGlobalPreferences {
    private final SharedPreferences preferences;

    public DefaultGlobalPreferences(@NonNull Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("ux_global_preferences", Context.MODE_PRIVATE);
    }
}
