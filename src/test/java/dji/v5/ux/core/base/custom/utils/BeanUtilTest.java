/*
 * Checks BeanUtil's two reflective operations on data-binding observables. setObjectFieldsEmpty
 * resets the fields it is not told to keep to null or zero. copyProperties writes the source's
 * values into an existing target. Each test registers a property callback and expects a single
 * notification with id 0, the data-binding id that means every property changed.
 */
package dji.v5.ux.core.base.custom.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.Observable;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import dji.v5.ux.core.base.custom.observers.RTkStateObservable;
import dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable;

public class BeanUtilTest {
    @Test
    public void clearingKeepsTheNamedFieldAndTellsTheBindings() throws Exception {
        RTkStateObservable state = new RTkStateObservable();
        state.setRtkSwitch(true);
        state.setConnectedStatus("FIX");
        state.setGlonass1(9);
        List<Integer> changes = new ArrayList<>();
        state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changes.add(propertyId);
            }
        });
        // "rtkSwitch" is kept, so the switch stays true while the status becomes null and the
        // count becomes 0.
        BeanUtil.setObjectFieldsEmpty(state, "rtkSwitch");
        assertTrue(state.getIsRtkSwitch());
        assertNull(state.getConnectedStatus());
        assertEquals(0, state.getGlonass1());
        // One notification with id 0, not one per cleared field.
        assertEquals(List.of(0), changes);
    }

    @Test
    public void copyFillsTheExistingObjectWhoseListenersStay() throws Exception {
        UserRtkAccountObservable target = new UserRtkAccountObservable("old", "p0", "h0", "1", "m0");
        List<Integer> changes = new ArrayList<>();
        target.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changes.add(propertyId);
            }
        });
        UserRtkAccountObservable source = new UserRtkAccountObservable("new", "p1", "h1", "2101", "m1");
        source.setServerAccountType("CUSTOM");
        // The target is filled in place, so the callback registered on it before the copy still
        // fires.
        BeanUtil.copyProperties(source, target);
        assertEquals("new", target.getAccount());
        assertEquals("2101", target.getPort());
        assertEquals("CUSTOM", target.getServerAccountType());
        // The five constructor values and the account type all change, yet only one notification
        // with id 0 arrives.
        assertEquals(List.of(0), changes);
    }
}
