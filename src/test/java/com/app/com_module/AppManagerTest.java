/*
 * Checks AppManager's record of activities under Robolectric: two activities are added in turn,
 * and the test then checks which one each lookup returns as they are removed again, ending with
 * null from both lookups.
 */
package com.app.com_module;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppManagerTest {
    @Test
    public void currentActivityIsTheLastAddedThatIsStillAlive() {
        AppManager manager = AppManager.getAppManager();
        // The activities are only built, not created, so they enter the manager only through the
        // explicit addActivity calls below.
        FragmentActivity first = Robolectric.buildActivity(FragmentActivity.class).get();
        Activity second = Robolectric.buildActivity(Activity.class).get();
        manager.addActivity(first);
        manager.addActivity(second);
        assertSame(second, manager.currentActivity());
        // The top one is not a FragmentActivity, so the one under it is taken.
        assertSame(first, manager.currentFragmentActivity());
        manager.removeActivity(second);
        assertSame(first, manager.currentActivity());
        manager.removeActivity(first);
        assertNull(manager.currentActivity());
        assertNull(manager.currentFragmentActivity());
    }
}
