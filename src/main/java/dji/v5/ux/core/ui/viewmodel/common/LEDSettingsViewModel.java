/*
 * Drives the LED and auxiliary light settings. It reads the aircraft LED settings and the top and
 * bottom auxiliary light modes into observable fields, and writes user choices back through
 * setValue. Discreet mode and the navigation lights share one LED settings key, so each write
 * sends a whole LEDsSettings object and each report recomputes both switches. Auxiliary modes pass
 * between the view and the aircraft as label strings and selection indices 0, 1 and 2. When a
 * write of the LED settings fails, onResultError resets both auxiliary lights to match the
 * discreet switch.
 */
package dji.v5.ux.core.ui.viewmodel.common;

import android.app.Application;

import androidx.databinding.ObservableField;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.FlightAssistantKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.flightassistant.AuxiliaryLightMode;
import dji.sdk.keyvalue.value.flightcontroller.LEDsSettings;
import dji.v5.common.error.IDJIError;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.utils.UXUtils;

public class LEDSettingsViewModel extends UXBaseViewModel<UXBaseModel> implements ILEDSettings {

    /**
     * Carries the front, status indicator, rear and navigation LED flags together, so discreet
     * mode and navigation both read and write through this one key.
     */
    private final DJIKey<LEDsSettings> LED_ENABLED_SETTINGS_KEY =
            KeyTools.createKey(FlightControllerKey.KeyLEDsSettings);
    //top
    private final DJIKey<AuxiliaryLightMode> TOP_AUXILIARY_LIGHT_MODE_KEY = KeyTools.createKey(FlightAssistantKey.KeyTopAuxiliaryLightMode);

    //bottom
    private final DJIKey<AuxiliaryLightMode> BOTTOM_AUXILIARY_LIGHT_MODE_KEY = KeyTools.createKey(FlightAssistantKey.KeyBottomAuxiliaryLightMode);

    /**
     * Holds the selection index (0 AUTO, 1 ON, 2 OFF) as produced by getFillLightIndex or set by
     * onResultError.
     */
    public final ObservableField<Integer> topAuxiliaryLightObservableField = new ObservableField<>();
    public final ObservableField<Integer> bottomAuxiliaryLightObservableField = new ObservableField<>();
    /**
     * Starts at false so that onResultError has a value to test even before the first LED report
     * arrives.
     */
    public final ObservableField<Boolean> discreetModeStateObservableField = new ObservableField<>(false);
    public final ObservableField<Boolean> navigationModelObservableField = new ObservableField<>();
    /**
     * The view passes the chosen label, and getFillLightModel turns it into a mode before the
     * write, giving null for an unknown label.
     */
    public final BindingCommand<String> topAuxiliaryCommand =
            new BindingCommand<>(str -> setTopAuxiliaryLightModel(getFillLightModel(str)));

    public final BindingCommand<String> bottomAuxiliaryCommand =
            new BindingCommand<>(str -> setBottomAuxiliaryLight(getFillLightModel(str)));
    public final BindingCommand<Boolean> discreetModeStateCommand = new BindingCommand<>(this::setDiscreetModelState);

    public final BindingCommand<Boolean> navigationModelCommand = new BindingCommand<>(this::setNavigationLedState);


    public LEDSettingsViewModel(Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        checkKeyManagerAvailable();
    }

    /**
     * Overridden to register the keys directly, so onCreate starts reading at once instead of
     * going through keyManagerAvailable, which this class does not override. Three keys are
     * registered, because getNavigationLendState does nothing.
     */
    @Override
    protected void checkKeyManagerAvailable() {
        getDiscreetModelState();
        getNavigationLendState();
        getTopAuxiliaryLightModel();
        getBottomAuxiliaryLight();
    }


    /*********  Discreet**************************************************/
    @Override
    public void getDiscreetModelState() {
        getAndAddListenerValue(LED_ENABLED_SETTINGS_KEY, false);
    }

    @Override
    public void setDiscreetModelState(boolean state) {
        // Discreet mode means the front, status indicator and rear LEDs are all off, so each of
        // these flags is the inverse of state. The navigation flag is not set here.
        LEDsSettings ledsSettings = new LEDsSettings();
        ledsSettings.setFrontLEDsOn(!state);
        ledsSettings.setStatusIndicatorLEDsOn(!state);
        ledsSettings.setRearLEDsOn(!state);
        // The switch is set before the write so that onResultError, which reads this field, sees
        // the mode the user asked for.
        discreetModeStateObservableField.set(state);
        setValue(LED_ENABLED_SETTINGS_KEY, ledsSettings);
    }

    /*********  Navigation**************************************************/
    @Override
    public void getNavigationLendState() {

    }

    @Override
    public void setNavigationLedState(boolean state) {
        // Switching navigation on or off also forces the front, rear and status indicator LEDs on.
        // A report that reflects this write therefore shows discreet mode as false.
        LEDsSettings ledsSettings = new LEDsSettings();
        ledsSettings.setRearLEDsOn(true);
        ledsSettings.setFrontLEDsOn(true);
        ledsSettings.setNavigationLEDsOn(state);
        ledsSettings.setStatusIndicatorLEDsOn(true);
        setValue(LED_ENABLED_SETTINGS_KEY, ledsSettings);
    }

    /*********  Top Auxiliary**************************************************/
    @Override
    public void setTopAuxiliaryLightModel(AuxiliaryLightMode auxiliaryLightMode) {
        setValue(TOP_AUXILIARY_LIGHT_MODE_KEY, auxiliaryLightMode);
    }

    @Override
    public void getTopAuxiliaryLightModel() {
        getAndAddListenerValue(TOP_AUXILIARY_LIGHT_MODE_KEY, false);
    }

    /*********  Bottom Auxiliary**************************************************/
    @Override
    public void setBottomAuxiliaryLight(AuxiliaryLightMode auxiliaryLightMode) {
        setValue(BOTTOM_AUXILIARY_LIGHT_MODE_KEY, auxiliaryLightMode);
    }

    @Override
    public void getBottomAuxiliaryLight() {
        getAndAddListenerValue(BOTTOM_AUXILIARY_LIGHT_MODE_KEY, false);
    }


    @Override
    protected void onDjiKeyListener(DJIKey key, Object old, Object latest) {
        if (key == BOTTOM_AUXILIARY_LIGHT_MODE_KEY) {
            AuxiliaryLightMode value = (AuxiliaryLightMode) latest;
            // Any mode other than AUTO or OFF, including null, maps to index 1.
            int selectIndex = getFillLightIndex(value);
            bottomAuxiliaryLightObservableField.set(selectIndex);
        } else if (key == TOP_AUXILIARY_LIGHT_MODE_KEY) {
            AuxiliaryLightMode auxiliaryLightMode = (AuxiliaryLightMode) latest;
            int selectIndex = getFillLightIndex(auxiliaryLightMode);
            topAuxiliaryLightObservableField.set(selectIndex);
        } else if (key == LED_ENABLED_SETTINGS_KEY) {
            LEDsSettings ledsSettings = (LEDsSettings) latest;
            boolean frontLEDsOn, statusIndicatorLEDsOn, rearLEDsOn, navigationLEDsOn;
            frontLEDsOn = ledsSettings.getFrontLEDsOn();
            statusIndicatorLEDsOn = ledsSettings.getStatusIndicatorLEDsOn();
            rearLEDsOn = ledsSettings.getRearLEDsOn();
            navigationLEDsOn = ledsSettings.getNavigationLEDsOn();
            navigationModelObservableField.set(navigationLEDsOn);
            // Discreet shows as on whenever any of the three LEDs is off. For example, front on,
            // status off and rear on gives b false, so the switch shows true. The navigation flag
            // plays no part in this.
            boolean b = frontLEDsOn && statusIndicatorLEDsOn && rearLEDsOn;
            discreetModeStateObservableField.set(!b);
        }
    }

    private AuxiliaryLightMode getFillLightModel(String str) {
        // Compares against localized label strings, so only these exact resource texts map to a
        // mode; any other string yields null.
        if (str.equals(getString(R.string.led_auto))) {
            return AuxiliaryLightMode.AUTO;
        } else if (str.equals(getString(R.string.led_on))) {
            return AuxiliaryLightMode.ON;
        } else if (str.equals(getString(R.string.led_off))) {
            return AuxiliaryLightMode.OFF;
        } else {
            return null;
        }
    }

    private int getFillLightIndex(AuxiliaryLightMode value) {
        int selectIndex;
        // Inverse of getFillLightModel: AUTO gives 0, OFF gives 2, and anything else gives 1.
        if (value == AuxiliaryLightMode.AUTO) {
            selectIndex = 0;
        } else if (value == AuxiliaryLightMode.OFF) {
            selectIndex = 2;
        } else {
            selectIndex = 1;
        }
        return selectIndex;
    }

    @Override
    protected void onResultError(DJIKey key, IDJIError error) {
        // Base handling runs first, and the rest applies only to failed writes of the LED settings
        // key.
        super.onResultError(key, error);
        if (key == LED_ENABLED_SETTINGS_KEY) {
            //正在使用无灯模式
            Boolean b = discreetModeStateObservableField.get();
            // With no discreet value yet, there is nothing to align the auxiliary lights with.
            if (UXUtils.isNull(b))
                return;
            // With discreet on, both auxiliary lights are set OFF and index 2 is selected.
            // Otherwise both are set to AUTO and index 0 is selected. Either way, the auxiliary
            // lights follow the discreet switch even though the LED write failed.
            if (b) {
                //设置底部辅助灯为关闭
                setBottomAuxiliaryLight(AuxiliaryLightMode.OFF);
                //设置顶部辅助灯为关闭
                setTopAuxiliaryLightModel(AuxiliaryLightMode.OFF);
                //置底部为关闭
                bottomAuxiliaryLightObservableField.set(2);
                //置顶部关闭
                topAuxiliaryLightObservableField.set(2);
            } else {
                //设置底部辅助灯为自动
                setBottomAuxiliaryLight(AuxiliaryLightMode.AUTO);
                //设置顶部辅助灯为自动
                setTopAuxiliaryLightModel(AuxiliaryLightMode.AUTO);
                //置底部为自动
                bottomAuxiliaryLightObservableField.set(0);
                //置顶部为自动
                topAuxiliaryLightObservableField.set(0);
            }
        }
    }
}
