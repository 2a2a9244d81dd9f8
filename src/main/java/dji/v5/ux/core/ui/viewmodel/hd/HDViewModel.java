/*
 * Backs an HD video-link settings screen: it reads airlink keys (frequency point, bandwidth,
 * frequency band and its allowed range, channel selection mode, video data rate, interference list
 * and signal quality) plus LTE manager callbacks into observable fields and single-shot events,
 * and writes user choices back through the same keys. Key reads and LTE listeners start only in
 * initModuleData, which runs from keyManagerAvailable. Each key update arrives in
 * onDjiKeyListener, which dispatches on key identity. Channel number, bandwidth and the
 * interference list are shared state that getRssi combines into the signal-strength text, and
 * isNeedNotifyLineData decides whether updates are also pushed to the extra events.
 */
package dji.v5.ux.core.ui.viewmodel.hd;

import android.app.Application;
import android.util.Pair;

import androidx.databinding.ObservableField;

import dji.sdk.keyvalue.key.AirLinkKey;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.airlink.Bandwidth;
import dji.sdk.keyvalue.value.airlink.ChannelSelectionMode;
import dji.sdk.keyvalue.value.airlink.FrequencyBand;
import dji.sdk.keyvalue.value.airlink.FrequencyInterferenceInfo;
import dji.sdk.keyvalue.value.airlink.WlmDongleInfo;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.aircraft.lte.LTEAuthenticationInfo;
import dji.v5.manager.aircraft.lte.LTEAuthenticationInfoListener;
import dji.v5.manager.aircraft.lte.LTEDongleInfoListener;
import dji.v5.manager.aircraft.lte.LTELinkInfo;
import dji.v5.manager.aircraft.lte.LTELinkInfoListener;
import dji.v5.manager.aircraft.lte.LTELinkType;
import dji.v5.manager.aircraft.lte.LTEManager;
import dji.v5.manager.interfaces.ILTEManager;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.binding.command.BindingConsumer;
import dji.v5.ux.core.base.custom.bus.event.SingleLiveEvent;
import dji.v5.ux.core.base.custom.even.FunctionEven;
import dji.v5.ux.core.base.custom.utils.UXUtils;

import java.util.List;

/**
 * Implements IHDSettings on top of the airlink keys and is registered as its own LTE listener, so
 * onCleared must unregister it.
 */
public class HDViewModel extends UXBaseViewModel<UXBaseModel> implements IHDSettings , LTEAuthenticationInfoListener , LTELinkInfoListener , LTEDongleInfoListener{
    public final ObservableField<String> observableSignalStrength = new ObservableField<>("");
    public final ObservableField<String> observableImageTransMissionRate = new ObservableField<>("0Mbps");
    public final ObservableField<String> observableDownLinkBandWidth = new ObservableField<>("");
    public final ObservableField<String> observableSignalStrengthStatus = new ObservableField<>(getString(R.string.good));
    public final ObservableField<Boolean> observableFieldIsManualModel = new ObservableField<>();
    /**
     * Stays -1 until the first selection-mode update (with notifications on) or a mode command
     * sets it.
     */
    public final ObservableField<Integer> hdChannelModelObservableField = new ObservableField<>(-1);//0 auto  //1 custom
    /**
     * Set from bandwidth updates: 0 for 40 MHz or an unrecognised value, 1 for 20 MHz, 2 for 10
     * MHz; -1 until then.
     */
    public final ObservableField<Integer> observableFieldBrandWidthIndex = new ObservableField<>(-1);
    public final ObservableField<Boolean> switchObservableFile = new ObservableField<>(false);
    public final ObservableField<Boolean> ITEOEnabledObservableFile = new ObservableField<>(false);
    public final SingleLiveEvent<Pair<FrequencyBand, FrequencyBand[]>> ocuSyncFrequencyBandLiveDate = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> isEnableChangeModeLiveEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> branWidthSingleLiveEvent;
    private SingleLiveEvent<FrequencyInterferenceInfo[]> frequencyInterferenceSingleLiveEvent;
    /**
     * When false, most key updates only refresh the plain fields and skip the extra events and
     * index fields.
     */
    private boolean isNeedNotifyLineData;
    private ILTEManager ilteManager;

    private FrequencyInterferenceInfo [] frequencyInterferences;
    private FrequencyBand[] ocuSyncFrequencyBands;
    private FrequencyBand ocuSyncFrequencyBand;
    private final DJIKey<Double> keyVideoDataRate = KeyTools.createKey(AirLinkKey.KeyVideoDataRate);
    private final DJIKey<Integer> airLinkKey = KeyTools.createKey(AirLinkKey.KeyFrequencyPoint);
    private final DJIKey<Bandwidth> brandWidthKey =  KeyTools.createKey(AirLinkKey.KeyBandwidth);
    private final DJIKey<FrequencyBand> frequencyBandKey =  KeyTools.createKey(AirLinkKey.KeyFrequencyBand);
    private final DJIKey<List<FrequencyBand>> keyFrequencyBandRange =  KeyTools.createKey(AirLinkKey.KeyFrequencyBandRange);
    private final DJIKey<ChannelSelectionMode> channelSelectionModeKey =  KeyTools.createKey(AirLinkKey.KeyChannelSelectionMode);
    private final DJIKey<List<FrequencyInterferenceInfo>> rssisSignalQualityKey =  KeyTools.createKey(AirLinkKey.KeyFrequencyInterference);
    public final ObservableField<String> lteAuthenticatedPhoneNumberFiled= new ObservableField<>();
    private final DJIKey<Integer> keySignalQuality =  KeyTools.createKey(AirLinkKey.KeySignalQuality);
    /**
     * Integer.MAX_VALUE until the first frequency-point update replaces it.
     */
    public int channelNumber = Integer.MAX_VALUE;
    /**
     * Bandwidth in MHz, 0 until the first recognised bandwidth update; getRssi uses half of it as
     * the window radius.
     */
    private int bandwidthValue= 0;
    /**
     * 选择hd图传信道模式
     */
    public final BindingCommand<Void> bindingImageChannelModelCommand = new BindingCommand<>(() -> {
        getSingleCommentEven().setValue(FunctionEven.HD);
    });

    /**
     * Matches the chosen label against localized strings, so one command serves both mode and
     * bandwidth pickers; a label matching none of them does nothing.
     */
    public BindingCommand<String> bindingSelectModelCommand = new BindingCommand<>(strings -> {
        if (strings.equals(getString(R.string.auto))){
            setChannelSelectionMode(ChannelSelectionMode.AUTO);
            hdChannelModelObservableField.set(0);
            isEnableChangeModeLiveEvent.setValue(false);
        } else if (strings.equals(getString(R.string.custom))){
            isEnableChangeModeLiveEvent.setValue(true);
            hdChannelModelObservableField.set(1);
            setChannelSelectionMode(ChannelSelectionMode.MANUAL);
        }else if (strings.equals(getString(R.string._40MHZ))){
            // The event carries the bandwidth in MHz, the same unit the bandwidth listener stores
            // in bandwidthValue.
            getBranWidthSingleLiveEvent().setValue(40);
            setChannelBandwidth(Bandwidth.BANDWIDTH_40MHZ);
        }else if (strings.equals(getString(R.string._20MHZ))){
            getBranWidthSingleLiveEvent().setValue(20);
            setChannelBandwidth(Bandwidth.BANDWIDTH_20MHZ);
        }else if (strings.equals(getString(R.string._10MHZ))){
            getBranWidthSingleLiveEvent().setValue(10);
            setChannelBandwidth(Bandwidth.BANDWIDTH_10MHZ);
        }
    });

    public final BindingCommand<Boolean> switchEnable4gImageChannelCommand = new BindingCommand<>((BindingConsumer<Boolean>) this::setLTELinkType);

    /**
     * Created lazily on first access, so observers and posts always share one instance.
     */
    public SingleLiveEvent<Integer> getBranWidthSingleLiveEvent() {
        if (branWidthSingleLiveEvent == null) {
            branWidthSingleLiveEvent = new SingleLiveEvent<>();
        }
        return branWidthSingleLiveEvent;
    }

    public SingleLiveEvent<FrequencyInterferenceInfo []> getFrequencyInterferenceSingleLiveEvent() {
        if (frequencyInterferenceSingleLiveEvent == null) {
            frequencyInterferenceSingleLiveEvent = new SingleLiveEvent<>();
        }
        return frequencyInterferenceSingleLiveEvent;
    }
    public final BindingCommand<String> rgSelectFrequencyCommand = new BindingCommand<>(strings -> {
        // Any label other than the 2.4G or 5.8G text falls through to BAND_MULTI.
        FrequencyBand frequencyBand = FrequencyBand.BAND_MULTI;
        if (strings.equals(getString(R.string._2_4g))){
            frequencyBand = FrequencyBand.BAND_2_DOT_4G;
        }else if (strings.equals(getString(R.string._5_8g))){
            frequencyBand = FrequencyBand.BAND_5_DOT_8G;
        }

        setFrequencyBand(frequencyBand);
    });
    public HDViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        checkKeyManagerAvailable();
    }

    @Override
    protected void keyManagerAvailable() {
        initModuleData();
    }

    /**
     * The getters only register key reads; their results come back later through onDjiKeyListener,
     * so no field here is filled on return.
     */
    private void initModuleData(){
        getChannelNumber();
        getFrequencyBand();
        getChannelBandwidth();
        getChannelSelectionMode();
        getAndAddListenerValue(brandWidthKey , false);
        getAndAddListenerValue(keyVideoDataRate , false);
        getAndAddListenerValue(rssisSignalQualityKey , false);
        getAndAddListenerValue(keySignalQuality , false);
        // Kept in a field so setLTELinkType and onCleared can tell whether initialisation has
        // happened.
        ilteManager = LTEManager.getInstance();
        ilteManager.addLTEAuthenticationInfoListener(this);
        ilteManager.addLTELinkInfoListener(this);
        ilteManager.addLTEDongleInfoListener(this);
    }

    @Override
    public void setFrequencyBand(FrequencyBand frequencyBand) {
        setValue(frequencyBandKey ,frequencyBand );
    }

    @Override
    public void getFrequencyBand() {
        getAndAddListenerValue(frequencyBandKey ,false );
        getAndAddListenerValue(keyFrequencyBandRange ,false );
   }

    @Override
    public void getChannelNumber() {
        getAndAddListenerValue(airLinkKey ,false );
    }

    /**
     * Leaves the text unchanged when no interference data exists yet or when no entry falls inside
     * the current channel window.
     */
    private void  updateUi(){
        if (UXUtils.isArrayNull(frequencyInterferences)){
            return;
        }
        double rssi = getRssi();
        if (Double.isNaN(rssi)){
            return;
        }
        observableSignalStrength.set(getString(R.string.sky_signal_strength_colon)+ rssi);
    }

    private Double getRssi(){
        // Window is centre ± half the bandwidth, shifted by 0.5; e.g. channelNumber 100 and 20 MHz
        // give 90.5 to 110.5, and entries whose getFrequencyTo lies in that range are averaged.
        double start = channelNumber - (bandwidthValue >> 1)+ 0.5;
        double end = channelNumber + (bandwidthValue >> 1)+ 0.5;
        double totalRssi = 0;
        int totalCount = 0;
        for (FrequencyInterferenceInfo info : frequencyInterferences) {
            Double frequency = info.getFrequencyTo();
            Integer rssi = info.getRssi();
            //遍历所有频带，累加所需频带所有的rssi
            if (!((frequency < start || frequency > end))) {
                totalRssi += rssi;
                totalCount++;
            }
        }

        // With no matching entries this is 0.0 / 0, which yields NaN rather than throwing, and
        // updateUi checks for that.
        return totalRssi / totalCount;
    }

    public void setNeedNotifyLineData(boolean isNeedNotifyLineData){
        this.isNeedNotifyLineData = isNeedNotifyLineData;
    }

    @Override
    public void getChannelBandwidth() {
        getAndAddListenerValue(brandWidthKey ,false );
    }

    @Override
    public void getChannelSelectionMode() {
        getAndAddListenerValue(channelSelectionModeKey ,false );

    }

    @Override
    public void setChannelNumber(int number) {
        setValue(airLinkKey ,number );
    }

    @Override
    public void setChannelSelectionMode(ChannelSelectionMode selectionMode) {
        setValue(channelSelectionModeKey ,selectionMode );

    }

    @Override
    public void setChannelBandwidth(Bandwidth bandwidth) {
        setValue(brandWidthKey ,bandwidth );
    }

    @Override
    public void setLTELinkType(boolean isEnableLTE) {
        // ilteManager is null until initModuleData has run, so calls before then are ignored.
        if (UXUtils.isNull(ilteManager)){
            return;
        }
        // true selects OCU_SYNC_LTE and false plain OCU_SYNC; the outcome goes to the shared
        // commonCallbacks handler.
        ilteManager.setLTEEnhancedTransmissionType(isEnableLTE ? LTELinkType.OCU_SYNC_LTE : LTELinkType.OCU_SYNC, commonCallbacks());
    }

    @Override
    public void onDjiKeyListener(DJIKey djiKey, Object oldValue, Object newValue) {
        // Keys are compared by reference, so this only matches when the registered key is the same
        // field instance.
        if (djiKey == airLinkKey ){
            // The raw value is unboxed to int; a null update would throw here.
            channelNumber = (int) newValue;
            updateUi();
            if (!isNeedNotifyLineData){
                return;
            }
            getUC().getIntegerSingleLiveEvent().postValue(channelNumber);
        }else if (djiKey == brandWidthKey ){
            // Starts at 1, the 20 MHz index, which is why that branch does not assign it.
            int branWidthIndex = 1 ;
            if (newValue == Bandwidth.BANDWIDTH_40MHZ){
                bandwidthValue = 40 ;
                branWidthIndex = 0 ;
                observableDownLinkBandWidth.set(getString(R.string._40MHZ));
            }else if (newValue == Bandwidth.BANDWIDTH_20MHZ){
                bandwidthValue = 20 ;
                observableDownLinkBandWidth.set(getString(R.string._20MHZ));
            }else if (newValue == Bandwidth.BANDWIDTH_10MHZ){
                bandwidthValue = 10 ;
                branWidthIndex = 2 ;
                observableDownLinkBandWidth.set(getString(R.string._10MHZ));
            }else {
                // An unrecognised bandwidth keeps the previous bandwidthValue and label, so the
                // RSSI window is unchanged.
                branWidthIndex = 0 ;
            }
            updateUi();
            if (!isNeedNotifyLineData){
                return;
            }
            observableFieldBrandWidthIndex.set(branWidthIndex);
            getBranWidthSingleLiveEvent().postValue(bandwidthValue);
        }
        else if (djiKey == frequencyBandKey){
            // The band is stored even when UNKNOWN, so a later band-range update can still post
            // it.
            ocuSyncFrequencyBand = (FrequencyBand) newValue;
            if (ocuSyncFrequencyBand == FrequencyBand.UNKNOWN){
                return;
            }
            ocuSyncFrequencyBandLiveDate.postValue(new Pair<>(ocuSyncFrequencyBand,ocuSyncFrequencyBands));
        }else if (djiKey == keyFrequencyBandRange){
            List<FrequencyBand> getList = (List<FrequencyBand>) newValue;
            ocuSyncFrequencyBands = getList.toArray(new FrequencyBand[getList.size()]);
            // When only one band is allowed, that band becomes current even if no band update has
            // arrived yet.
            if(ocuSyncFrequencyBands.length == 1 ){
                ocuSyncFrequencyBand = ocuSyncFrequencyBands[0];
            }
            // The pair's first element can be null if no band has been received.
            ocuSyncFrequencyBandLiveDate.postValue(new Pair<>(ocuSyncFrequencyBand,ocuSyncFrequencyBands));
        }else if (djiKey == channelSelectionModeKey ){
            int channelModeIndex = 1 ;
            ChannelSelectionMode mode = (ChannelSelectionMode) newValue;
            // Holds true when the mode is not MANUAL, and is updated regardless of
            // isNeedNotifyLineData.
            observableFieldIsManualModel.set(!(mode == ChannelSelectionMode.MANUAL));
            if (!isNeedNotifyLineData){
                return;
            }
            isEnableChangeModeLiveEvent.postValue(mode == ChannelSelectionMode.MANUAL);
            // AUTO maps to 0 and every other mode, including MANUAL, to 1.
            channelModeIndex = mode == ChannelSelectionMode.AUTO ? 0 :channelModeIndex;
            hdChannelModelObservableField.set(channelModeIndex);
        }else if (djiKey == keyVideoDataRate){
            Double rate = (Double) newValue;
            // Rate is formatted to two decimals by save2Point and suffixed with Mbps.
            observableImageTransMissionRate.set(UXUtils.save2Point(rate.floatValue()) +"Mbps");
        }else if (djiKey  == rssisSignalQualityKey){
            List<FrequencyInterferenceInfo> list = (List<FrequencyInterferenceInfo>)newValue;
            frequencyInterferences = list.toArray(new FrequencyInterferenceInfo[list.size()]);
            // With notifications on, the raw list goes to the event and the strength text is not
            // recomputed from this update.
            if (isNeedNotifyLineData){
                getFrequencyInterferenceSingleLiveEvent().postValue(frequencyInterferences);
            }else {
                updateUi();
            }
        }else if (djiKey == keySignalQuality){
            int signal = (int) newValue;
            // Quality below 40 is weak, above 60 good, and 40 to 60 inclusive average; e.g. 50
            // shows average.
            if (signal < 40 ){  
                observableSignalStrengthStatus.set(getString(R.string.weak));
            }else  if (signal > 60 ){
                observableSignalStrengthStatus.set(getString(R.string.good));
            }else {
                observableSignalStrengthStatus.set(getString(R.string._average));
            }
        }
    }

    @Override
    public void onResultError(DJIKey djiKey, IDJIError error) {
        // The key is dropped and only the error goes to the base handler.
        super.onResultError(error);
    }

    @Override
    public void onLTEAuthenticationInfoUpdate(LTEAuthenticationInfo lteAuthenticationInfo) {
        String lteAuthenticatedPhoneNumber = lteAuthenticationInfo.getLTEAuthenticatedPhoneNumber();
        lteAuthenticatedPhoneNumberFiled.set(lteAuthenticatedPhoneNumber);
    }

    @Override
    public void onLTEAircraftDongleInfoUpdate(List<WlmDongleInfo> list) {
        // Any reported aircraft dongle, one or more, marks LTE as available.
        ITEOEnabledObservableFile.set(list.size() >= 1);
    }

    @Override
    public void onLTERemoteControllerDongleInfoUpdate(List<WlmDongleInfo> list) {

    }

    @Override
    public void onLTELinkInfoUpdate(LTELinkInfo ltelInkInfo) {
        // The switch is on only for the OCU_SYNC_LTE link type.
        switchObservableFile.set(ltelInkInfo.getLTELinkType() == LTELinkType.OCU_SYNC_LTE);
    }

    @Override
    protected void onCleared() {
       super.onCleared();
        // the LTE manager is only set once the key manager became available
        if (UXUtils.isNull(ilteManager)){
            return;
        }
        // Removal mirrors the three add calls in initModuleData.
        ilteManager.removeLTELinkInfoListener(this);
        ilteManager.removeLTEAuthenticationInfoListener(this);
        ilteManager.removeLTEDongleInfoListener(this);
    }
}
