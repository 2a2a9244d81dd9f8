// Stand-in for the DJI UX kit's DataProcessor (the kit is not served by any registry): holds the
// latest value of one aircraft datum, starting from a default, and streams it to subscribers.
package dji.v5.ux.core.util;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;

public final class DataProcessor<T> {
    private final BehaviorProcessor<T> processor;

    private DataProcessor(@NonNull T defaultValue) {
        processor = BehaviorProcessor.createDefault(defaultValue);
    }

    @NonNull
    public static <T> DataProcessor<T> create(@NonNull T defaultValue) {
        return new DataProcessor<>(defaultValue);
    }

    public void onNext(@NonNull T value) {
        processor.onNext(value);
    }

    @NonNull
    public T getValue() {
        return processor.getValue();
    }

    @NonNull
    public Flowable<T> toFlowable() {
        return processor.onBackpressureLatest();
    }
}
