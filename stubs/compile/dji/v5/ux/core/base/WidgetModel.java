// Stand-in for the DJI UX kit's WidgetModel (the kit is not served by any registry): a model that,
// between setup and cleanup, feeds each bound aircraft key into its DataProcessor and side effect.
package dji.v5.ux.core.base;

import androidx.annotation.NonNull;

import dji.sdk.keyvalue.key.DJIKey;
import dji.v5.ux.core.communication.ObservableInMemoryKeyedStore;
import dji.v5.ux.core.util.DataProcessor;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class WidgetModel {
    protected final DJISDKModel djiSdkModel;
    protected final ObservableInMemoryKeyedStore keyedStore;

    protected WidgetModel(@NonNull DJISDKModel djiSdkModel, @NonNull ObservableInMemoryKeyedStore keyedStore) {
        this.djiSdkModel = djiSdkModel;
        this.keyedStore = keyedStore;
    }

    public void setup() {
        inSetup();
    }

    public void cleanup() {
        djiSdkModel.cancelListen(this);
        inCleanup();
    }

    protected abstract void inSetup();

    protected abstract void inCleanup();

    public <T> void bindDataProcessor(@NonNull DJIKey<T> key, @NonNull DataProcessor<T> dataProcessor) {
        bindDataProcessor(key, dataProcessor, value -> {
        });
    }

    public <T> void bindDataProcessor(@NonNull DJIKey<T> key, @NonNull DataProcessor<T> dataProcessor, @NonNull Consumer<T> sideEffectConsumer) {
        djiSdkModel.listen(key, this, value -> {
            dataProcessor.onNext(value);
            sideEffectConsumer.accept(value);
        });
    }
}
