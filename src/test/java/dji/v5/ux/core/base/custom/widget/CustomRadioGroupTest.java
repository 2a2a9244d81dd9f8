/*
 * Checks that the radio-group binding sends only choices the user makes. The group holds two
 * buttons labelled with mode names. The binding command collects the checked button's text, and
 * the group's own listener collects the checked child's index. Checks made by the binding or by
 * code, and a click on a button that is already checked, must reach neither list.
 */
package dji.v5.ux.core.base.custom.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.binding.viewadapter.radiogroup.ViewAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomRadioGroupTest {
    @Test
    public void onlyTheUsersChoiceReachesTheCommandAsTheButtonsText() {
        Application app = RuntimeEnvironment.getApplication();
        CustomRadioGroup group = new CustomRadioGroup(app);
        for (String text : new String[]{"FREE", "YAW_FOLLOW"}) {
            RadioButton button = new RadioButton(app);
            button.setText(text);
            group.addView(button);
        }
        List<String> sent = new ArrayList<>();
        List<Integer> heard = new ArrayList<>();
        // The command receives the checked button's text, not its id or index.
        ViewAdapter.onCheckedChangedCommand(group, new BindingCommand<String>(sent::add));
        // The listener is set before the programmatic checks, so the single entry in heard also
        // shows that those checks did not reach it.
        group.setOnCheckedListener((g, checkedId) -> heard.add(g.indexOfChild(g.findViewById(checkedId))));

        // The binding shows the aircraft's mode: nothing goes back.
        ViewAdapter.onCheckedIndex(group, 1);
        ((RadioButton) group.getChildAt(0)).setChecked(true);
        // Running the main looper's pending work makes sure anything the programmatic checks
        // posted has run before nothing sent is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        // A click on the button that is already checked changes nothing.
        group.getChildAt(0).performClick();
        assertEquals(List.of(), sent);

        // Button 1 is unchecked, so this click is a real change and sends "YAW_FOLLOW".
        group.getChildAt(1).performClick();
        assertEquals(List.of("YAW_FOLLOW"), sent);
        assertEquals(List.of(1), heard);
        // The user's click also leaves button 1 as the group's checked button.
        assertEquals(group.getChildAt(1).getId(), group.getCheckedRadioButtonId());
    }
}
