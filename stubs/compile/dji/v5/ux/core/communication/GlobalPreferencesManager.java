// Stand-in for the DJI UX kit's GlobalPreferencesManager (the kit is not served by any registry):
// holds the global preferences the app initializes the kit with.
package dji.v5.ux.core.communication;

import androidx.annotation.NonNull;

public final class GlobalPreferencesManager {
    private static DefaultGlobalPreferences preferences;

    private GlobalPreferencesManager() {
    }

    public static void initialize(@NonNull DefaultGlobalPreferences globalPreferences) {
        preferences = globalPreferences;
    }
}
