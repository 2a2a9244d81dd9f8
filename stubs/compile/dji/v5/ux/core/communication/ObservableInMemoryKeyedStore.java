// Stand-in for the DJI UX kit's ObservableInMemoryKeyedStore (the kit is not served by any
// registry): the kit's shared in-memory store, which the project only hands to its widget models.
package dji.v5.ux.core.communication;

import androidx.annotation.NonNull;

public final class ObservableInMemoryKeyedStore {
    private static final ObservableInMemoryKeyedStore INSTANCE = new ObservableInMemoryKeyedStore();

    private ObservableInMemoryKeyedStore() {
    }

    @NonNull
    public static ObservableInMemoryKeyedStore getInstance() {
        return INSTANCE;
    }
}
