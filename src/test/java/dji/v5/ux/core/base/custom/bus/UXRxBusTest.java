/*
 * Checks UXRxBus's two streams. A sticky subscriber gets the last sticky event at once and then
 * live posts. A plain subscriber gets live posts only. Both streams drop events of other types.
 */
package dji.v5.ux.core.base.custom.bus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

public class UXRxBusTest {
    enum Status {ON, OFF}

    @Test
    public void stickySubscriberGetsTheLatestStickyEventThenLiveOnes() {
        // Each test builds its own bus rather than sharing one, so events from one test cannot
        // reach another.
        UXRxBus bus = new UXRxBus();
        bus.postSticky(Status.ON);
        bus.postSticky(Status.OFF);
        List<Status> sticky = new ArrayList<>();
        List<Status> plain = new ArrayList<>();
        // Only the last sticky value, OFF, is replayed here; the earlier ON is overwritten.
        Disposable d1 = bus.toObservableSticky(Status.class).subscribe(sticky::add);
        Disposable d2 = bus.toObservable(Status.class).subscribe(plain::add);
        bus.post(Status.ON);
        // A String does not match the Status type, so neither list receives it.
        bus.post("other type");
        assertEquals(List.of(Status.OFF, Status.ON), sticky);
        assertEquals(List.of(Status.ON), plain);
        d1.dispose();
        d2.dispose();
    }

    @Test
    public void plainPostIsNotKeptForLaterSubscribers() {
        UXRxBus bus = new UXRxBus();
        bus.post(Status.ON);
        List<Status> got = new ArrayList<>();
        // post keeps nothing for replay, so a sticky subscriber that arrives later receives
        // nothing; it is disposed at once.
        bus.toObservableSticky(Status.class).subscribe(got::add).dispose();
        assertEquals(List.of(), got);
    }
}
