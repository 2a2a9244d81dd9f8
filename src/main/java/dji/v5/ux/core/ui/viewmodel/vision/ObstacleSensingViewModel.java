/*
 * Shows obstacle-sensing settings for one sensing type and writes changes back through the
 * perception manager. Types 1 to 3 pick a direction; type 4 covers vision positioning and
 * precision landing. initVisionSystem must run first: it stores the type, assigns the manager and
 * reads the switch state and distances, or starts a check that later calls checkedIsAvailable to
 * retry. Distances sit in the observable fields in display units (feet when not metric) and are
 * converted to metres before sending. The setters keep the warning distance above the braking
 * distance.
 */
package dji.v5.ux.core.ui.viewmodel.vision;

import android.app.Application;

import androidx.databinding.ObservableField;

import dji.v5.common.error.IDJIError;
import dji.v5.manager.aircraft.perception.PerceptionManager;
import dji.v5.manager.aircraft.perception.data.PerceptionDirection;
import dji.v5.manager.interfaces.IPerceptionManager;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.bus.event.SingleLiveEvent;
import dji.v5.ux.core.base.custom.data.UXLocalDataSourceImpl;
import dji.v5.ux.core.base.custom.even.FunctionEven;
import dji.v5.ux.core.base.custom.even.UXBindBean;
import dji.v5.ux.core.base.custom.listener.SingleCompletionCallback;
import dji.v5.ux.core.base.custom.listener.SingleCompletionCallbackWith;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ObstacleSensingViewModel extends UXBaseViewModel<UXBaseModel> implements IObstacleSensing{
    public static final String CHECK_OBSTACLE_SENSING_MODULE = "CHECK_OBSTACLE_SENSING_MODULE";
    /**
     * Threshold in metres; coverValue converts it to display units before it is compared with a
     * braking distance.
     */
    public static final int ALERT_HOR_VISION_VALUE = 3;
    /**
     * Value posted on singleLiveEvent when a horizontal braking distance is at or below the
     * threshold.
     */
    public static final int ALERT_HOR_VISION_VALUE_LETTER_3 = 5;
    // 1: 水平, 2: 上视, 3: 下视, 4: 视觉定位
    private int type=1;
    public static final PerceptionDirection horizontal=PerceptionDirection.HORIZONTAL;
    public static final PerceptionDirection upward=PerceptionDirection.UPWARD;
    public static final PerceptionDirection downward=PerceptionDirection.DOWNWARD;

    public ObstacleSensingViewModel(Application application) {
        super(application);
    }

    /**
     * Set in onCreate: any speed unit other than 0 counts as metric, and that choice drives both
     * conversion helpers.
     */
    private boolean isMetric;//是否是米制

    /**
     * Cached by getDirection; for type 4 it keeps its last value, or null if no other type has
     * been used.
     */
    private PerceptionDirection direction;
    public final ObservableField<Boolean> observableField = new ObservableField<>();
    public final ObservableField<Float> visionBreakSystem = new ObservableField<>(0F);
    public final ObservableField<Float> visionWarnSystem = new ObservableField<>(0F);
    public final ObservableField<Boolean> visionSystemEnable = new ObservableField<>(false);
    /**
     * The UI switch passes noCmd true, so switching off only posts the type and sends nothing,
     * while switching on sends the command.
     */
    public final BindingCommand<Boolean> onSwitchBindingCommand = new BindingCommand<>(aBoolean -> {
        setVisionSystemEnable(aBoolean,true);
    });

    public final ObservableField<Boolean> precisionLanding = new ObservableField<>(false);
    /**
     * Carries either the current type, when the switch is turned off, or
     * ALERT_HOR_VISION_VALUE_LETTER_3.
     */
    public final SingleLiveEvent<Integer> singleLiveEvent=new SingleLiveEvent<>();

    public final BindingCommand<Boolean> enablePrecisionLanding =new BindingCommand<>(aBoolean -> {
        setPrecisionLandingEnable(aBoolean);
    });
    public final ObservableField<Boolean> isMetricObservableField = new ObservableField<>(true);

    /**
     * Null until initVisionSystem finds the manager; most calls return early while it is null.
     */
    private IPerceptionManager flightAssistant;
    @Override
    public void onCreate() {
        super.onCreate();
        initMetricUnit();
    }

    private void initMetricUnit() {
        isMetric = UXLocalDataSourceImpl.getInstance().getSpeedUnit() != 0;
        isMetricObservableField.set(isMetric);

    }

    /**
     * 获取 视觉开关状态
     */
    @Override
    public void getVisionSystemEnable() {
        // Types 1 to 3 make the same call and differ only in the direction getDirection picks. Any
        // other type does nothing.
        if (type==1){
            flightAssistant.getObstacleAvoidanceEnabled(getDirection(),singleCompletionCallbackWith);
        } else if (type==2){
            flightAssistant.getObstacleAvoidanceEnabled(getDirection(),singleCompletionCallbackWith);
        } else if (type==3){
            flightAssistant.getObstacleAvoidanceEnabled(getDirection(),singleCompletionCallbackWith);
        }else if (type==4){
            flightAssistant.getVisionPositioningEnabled(singleCompletionCallbackWith);
            getPrecisionLandingEnable();
        }

    }

    /**
     * Shared by every switch-state read; only success is handled, and it writes the value to
     * visionSystemEnable.
     */
    public final SingleCompletionCallbackWith<Boolean> singleCompletionCallbackWith=new SingleCompletionCallbackWith<Boolean>() {
        @Override
        public void onSuccess(Boolean model) {
            visionSystemEnable.set(model);
        }
    };

    @Override
    public void setVisionSystemEnable(boolean optEnable,boolean noCmd)   {
        if (isPerceptionNotAvailable()) return;
        // The field is set before any command, so the UI keeps the new state even when nothing is
        // sent.
        visionSystemEnable.set(optEnable);
        if (!optEnable&&noCmd){
            singleLiveEvent.setValue(type);
            return;
        }
        if (type==1){
            flightAssistant.setObstacleAvoidanceEnabled(optEnable,getDirection(),commonCallbacks());
        } else if (type==2){
            flightAssistant.setObstacleAvoidanceEnabled(optEnable,getDirection(),commonCallbacks());
        } else if (type==3){
            flightAssistant.setObstacleAvoidanceEnabled(optEnable,getDirection(),commonCallbacks());
        }else if (type==4){
            flightAssistant.setVisionPositioningEnabled(optEnable,commonCallbacks());
        }
    }

    /**
     * 设置 减速距离 会超过警告距离
     * @param distance 减速距离
     */
    @Override
    public void setVisionObstacleBreakDistance(float distance)  {
        if (isPerceptionNotAvailable()) return;
        // Current warning distance in display units, compared with the requested braking distance.
        Float aFloat = visionWarnSystem.get();
        // Metric example: braking 2.5 is at most 3, so 5 is posted, and the set still goes ahead
        // below.
        if (distance<=coverValue(ALERT_HOR_VISION_VALUE)&&type==1){
            singleLiveEvent.setValue(ALERT_HOR_VISION_VALUE_LETTER_3);
        }
        // Braking at or above warning goes through the combined setter so warning ends up above braking.
        if (aFloat<=distance){
            setVisionBreakAndWarnDistance(distance);
        }else {
            // Braking is under warning, so only braking is sent, converted to metres.
            flightAssistant.setObstacleAvoidanceBrakingDistance(coverValueToMetric(distance),getDirection(),commonCallbacks());

        }
    }



    private boolean isPerceptionNotAvailable() {
        return flightAssistant == null;
    }

    /**
     * 设置 警告孤距离 会小于减速距离
     * @param distance 警告距离
     */
    @Override
    public void setVisionObstacleWarnDistance(float distance)  {
        if (isPerceptionNotAvailable()) return;
        // Current braking distance in display units.
        float aFloat = visionBreakSystem.get();
        // Metric example: with braking at 3.0, a warning of 2.5 goes to the combined setter as
        // 2.4. Braking becomes 2.4 and warning 2.5.
        if (distance>aFloat){
            visionWarnSystem.set(distance);
            float value=coverValueToMetric(distance);
            flightAssistant.setObstacleAvoidanceWarningDistance(value,getDirection(),commonCallbacks());
        }else {
            setVisionBreakAndWarnDistance(distance-coverValue(0.1f));
        }
    }

    /**
     * Maps the type to a direction; other types return the cached value.
     */
    private PerceptionDirection getDirection() {
        if (type==1){
            direction=horizontal;
        } else if (type==2) {
            direction=upward;
        }else if (type==3){
            direction=downward;
        }
        return direction;
    }

    @Override
    public void getVisionObstacleBreakDistance() {
        if (isPerceptionNotAvailable()) return;
        flightAssistant.getObstacleAvoidanceBrakingDistance(getDirection(), new SingleCompletionCallbackWith<Double>() {
            @Override
            public void onSuccess(Double aDouble) {
                // The aircraft reports metres; coverValue turns them into display units for the
                // field.
                visionBreakSystem.set(coverValue(aDouble.floatValue()));

            }



        });
    }

    @Override
    public void getVisionObstacleWarnDistance()  {
        if (isPerceptionNotAvailable()) return;
        flightAssistant.getObstacleAvoidanceWarningDistance(getDirection(), new SingleCompletionCallbackWith<Double>() {
            @Override
            public void onSuccess(Double aDouble) {
                visionWarnSystem.set(coverValue(aDouble.floatValue()));
            }


        });
    }

    @Override
    public void setVisionBreakAndWarnDistance(float distance)  {
        if (isPerceptionNotAvailable()) return;
        // The field is updated and the warning chained only on success. The chained warning is
        // braking plus 0.1 display units, which is above the new braking value, so it is sent
        // directly and the chain ends there.
        flightAssistant.setObstacleAvoidanceBrakingDistance(coverValueToMetric(distance),getDirection(), new SingleCompletionCallback() {

            @Override
            public void onResult(IDJIError error) {
                if (error==null){
                    visionBreakSystem.set(distance);
                    setVisionObstacleWarnDistance(distance+coverValue(0.1f));
                }
            }
        });
    }

    //米转化为英尺
    private float  coverValue(float relHeight){
        if (isMetric){
            return relHeight;
        }else {
            // Example: 3 m times 3.281 is 9.843, rounded half up to two places, 9.84.
            float v = relHeight * 3.281f;
            BigDecimal bigDecimal = new BigDecimal(v);
            return (float) bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
    }
    //英尺转化为米
    private float  coverValueToMetric(float relHeight){
        if (isMetric){
            return relHeight;
        }else {
            // Example: 9.84 / 3.28 gives 3.0 m.
            return relHeight/3.28f;
        }
    }

    @Override
    public void setPrecisionLandingEnable(boolean optEnable)  {
        if (isPerceptionNotAvailable()) return;
        flightAssistant.setPrecisionLandingEnabled(optEnable,commonCallbacks());
    }

    @Override
    public void getPrecisionLandingEnable()  {
        // Writes the result to precisionLanding; only success is handled.
        flightAssistant.getPrecisionLandingEnabled(new SingleCompletionCallbackWith<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                precisionLanding.set(aBoolean);

            }

        });
    }

    /**
     * Posts the VISION event on the base class's single event.
     */
    public final BindingCommand<Void> bindingCommand=new BindingCommand<Void>(()-> getSingleCommentEven().setValue(FunctionEven.VISION));

    @Override
    public void initVisionSystem(int type) {
        // Stored before the availability check so the retry in checkedIsAvailable reuses it.
        this.type = type;
        if (isFlightAssistantAvailable()){
            flightAssistant = PerceptionManager.getInstance();
            getVisionSystemEnable();
            // Vision positioning has no braking or warning distances to read.
            if (type==4){
                return;
            }
            getVisionObstacleBreakDistance();
            getVisionObstacleWarnDistance();
        }else {
            // The base class's check runs under this tag until checkedIsAvailable stops it.
            startChecking(CHECK_OBSTACLE_SENSING_MODULE);
        }
    }

    //减速距离
    public final BindingCommand<UXBindBean> seekBarBreakBindingCommand =new BindingCommand<>(uxBindBean -> {
        // Progress is offset by the seek minimum and divided by the step: progress 20, min 10,
        // step 10 gives 3.0.
        float progress=(float)(uxBindBean.getProgress()+uxBindBean.getSeekMin())/(uxBindBean.getStep()*1.0f);
        setHorVisionBreak(progress,uxBindBean.isNO_SEND_CMD());
    });
    //告警距离
    public final BindingCommand<UXBindBean> seekBarWarnBindingCommand =new BindingCommand<>(uxBindBean -> {
        float progress=(float)(uxBindBean.getProgress()+uxBindBean.getSeekMin())/(uxBindBean.getStep()*1.0f);
        setHorVisionWarn(progress,uxBindBean.isNO_SEND_CMD());
    });
    //水平视觉告警距离
    private void  setHorVisionWarn(float distance,boolean noCmd){
        visionWarnSystem.set(distance);
        // With noCmd the field follows the bar but nothing is sent.
        if (noCmd){
            return;
        }
        setVisionObstacleWarnDistance(distance);
    }
    //水平视觉刹车距离
    private void  setHorVisionBreak(float distance,boolean noCmd){
        visionBreakSystem.set(distance);
        // With noCmd the field follows the bar but nothing is sent.
        if (noCmd){
            return;
        }
        setVisionObstacleBreakDistance(distance);
    }

    @Override
    public void checkedIsAvailable() {
        // Once the manager exists, the check is stopped by tag and init runs again with the saved
        // type.
        if (isFlightAssistantAvailable()) {
            removeDisposableByTag(CHECK_OBSTACLE_SENSING_MODULE);
            initVisionSystem(type);
        }
    }

    private boolean isFlightAssistantAvailable() {
        return PerceptionManager.getInstance() != null;
    }
}
