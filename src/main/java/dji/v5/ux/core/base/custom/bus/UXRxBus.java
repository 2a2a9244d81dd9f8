package dji.v5.ux.core.base.custom.bus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * App-wide event bus. post reaches the current subscribers of the event's type; postSticky also
 * keeps the event as the latest of its type, which toObservableSticky hands to each new subscriber
 * before the events that follow.
 */
public class UXRxBus {
    private static final UXRxBus DEFAULT = new UXRxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static UXRxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> toObservableSticky(Class<T> eventType) {
        return Observable.defer(() -> {
            Object sticky = stickyEvents.get(eventType);
            Observable<T> events = toObservable(eventType);
            return sticky == null ? events : events.startWithItem(eventType.cast(sticky));
        });
    }
}
