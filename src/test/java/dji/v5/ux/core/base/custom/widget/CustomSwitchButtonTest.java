/*
 * Checks that the switch binding sends the command only for a change the user makes, and that with
 * checking disabled a click neither toggles the switch nor sends anything.
 */
package dji.v5.ux.core.base.custom.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter;
import dji.v5.ux.core.base.custom.utils.UXUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomSwitchButtonTest {
    @Test
    public void onlyTheUsersChangeReachesTheCommand() {
        CustomSwitchButton button = new CustomSwitchButton(RuntimeEnvironment.getApplication());
        List<Boolean> sent = new ArrayList<>();
        ViewAdapter.onCheckedChangeCommand(button, new BindingCommand<Boolean>(sent::add));
        // The binding shows the aircraft's value: no command goes back.
        ViewAdapter.setSwitchState(button, true);
        // setSwitchState checks the switch yet sends no command.
        assertTrue(button.isChecked());
        assertEquals(List.of(), sent);
        // The click flips the switch from true to false, and the command receives the new state.
        button.performClick();
        assertFalse(button.isChecked());
        assertEquals(List.of(false), sent);
    }

    @Test
    public void disabledCheckingKeepsTheSwitchAndSendsNothing() {
        // This case initialises UXUtils with the application before building the button; the first
        // test does not.
        UXUtils.init(RuntimeEnvironment.getApplication());
        CustomSwitchButton button = new CustomSwitchButton(RuntimeEnvironment.getApplication());
        List<Boolean> sent = new ArrayList<>();
        // This overload takes false and 0 as well; with the false the click below does not change
        // the switch.
        ViewAdapter.onCheckedChangeCommand(button, new BindingCommand<Boolean>(sent::add), false, 0);
        button.performClick();
        assertFalse(button.isChecked());
        assertEquals(List.of(), sent);
    }
}
