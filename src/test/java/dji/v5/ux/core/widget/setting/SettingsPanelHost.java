package dji.v5.ux.core.widget.setting;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.com_module.AppManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import dji.sdk.keyvalue.key.DJIKeyInfo;
import dji.sdk.keyvalue.key.KeyTools;
import dji.v5.manager.KeyManager;

import dji.v5.manager.SimulatedAircraft;
import dji.v5.ux.core.base.custom.utils.UXUtils;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Test helper: the settings panel hosted in an activity, the way the patrol screen hosts it, with
 * the simulated aircraft connected.
 */
public abstract class SettingsPanelHost {
    protected ActivityController<FragmentActivity> controller;
    protected FragmentActivity activity;
    protected MainFunctionSetFragment panel;

    @Before
    public void openPanel() {
        // Work the pages hand to the io scheduler runs at once, so a test sees its result.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SimulatedAircraft.reset();
        SimulatedAircraft.connect();
        beforeOpen();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        // What the app's Application does before any screen opens.
        UXUtils.init(activity.getApplication());
        AppManager.getAppManager().addActivity(activity);
        panel = new MainFunctionSetFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        idle();
    }

    /** Feeds the aircraft state a page reads when it opens. */
    protected void beforeOpen() {
    }

    @After
    public void closePanel() {
        controller.pause().stop().destroy();
        AppManager.getAppManager().removeActivity(activity);
        SimulatedAircraft.reset();
        RxJavaPlugins.reset();
    }

    public static void idle() {
        // Bindings refresh on the next frame, a delayed message.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Clicks the panel's tab at index (aircraft, vision, remote, HD, battery, gimbal, RTK, common). */
    protected void openTab(int index) {
        RecyclerView tabs = (RecyclerView) ((ViewGroup) panel.requireView()).getChildAt(0);
        ((ViewGroup) tabs.getChildAt(index)).getChildAt(0).performClick();
        idle();
    }

    /** The text views of the top page that show exactly text. */
    protected List<TextView> textsShowing(String text) {
        List<TextView> found = new ArrayList<>();
        for (TextView v : views(topPage().requireView(), TextView.class)) {
            if (text.equals(v.getText().toString()) && v.isShown()) {
                found.add(v);
            }
        }
        return found;
    }

    /** Clicks the first view of the top page that shows text, or the row holding it. */
    protected void click(String text) {
        View v = textsShowing(text).get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    protected void click(int textId) {
        click(activity.getString(textId));
    }

    /** Clicks a button of the dialog shown last. */
    protected static void clickDialog(int buttonId) {
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        idle();
    }

    /** Runs the main looper until condition holds, for work that pages start on timer threads. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** The panel's top page (the last child fragment). */
    protected Fragment topPage() {
        List<Fragment> pages = panel.getChildFragmentManager().getFragments();
        return pages.get(pages.size() - 1);
    }

    /** The views of one type under root, in layout order. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** What the simulated aircraft holds on a key of component 0. */
    public static <T> T aircraft(DJIKeyInfo<T> key) {
        return KeyManager.getInstance().getValue(KeyTools.createKey(key));
    }

    /** Types text into an edit field and presses Done. */
    public static void enter(EditText field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    protected <T extends View> T find(int id) {
        return panel.requireView().findViewById(id);
    }
}
