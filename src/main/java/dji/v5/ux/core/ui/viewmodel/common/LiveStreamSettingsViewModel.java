/*
 * Holds the live stream screen state, namely the RTMP URL and the on/off switch, which
 * updateShowView loads from UXLocalDataSourceImpl. Starting or stopping the stream only persists
 * the flag and posts a sticky VideoStatus on UXRxBus. Once addEndLiveStreamListener has been
 * called, NotifyLiveState events on the same bus trigger a reload.
 */
package dji.v5.ux.core.ui.viewmodel.common;

import android.app.Application;

import androidx.databinding.ObservableField;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.bus.UXRxBus;
import dji.v5.ux.core.base.custom.data.UXLocalDataSourceImpl;
import dji.v5.ux.core.base.custom.even.FunctionEven;
import dji.v5.ux.core.base.custom.even.NotifyLiveState;
import dji.v5.ux.core.base.custom.even.VideoStatus;
import dji.v5.ux.core.base.custom.utils.ToastUtils;

public class LiveStreamSettingsViewModel extends UXBaseViewModel<UXBaseModel> {

    public final ObservableField<Boolean> livePlayObservable = new ObservableField<>();


    private final UXLocalDataSourceImpl localDataSource = UXLocalDataSourceImpl.getInstance();

    /**
     * Starts with the rtmp_start_format text, which is the same prefix that videoConnectedCommand
     * requires.
     */
    public final ObservableField<String> observableFieldRTMPUrl = new ObservableField<>(getString(R.string.rtmp_start_format));
    public final BindingCommand<Void> bindingCommand = new BindingCommand<>(() -> {
        getSingleCommentEven().setValue(FunctionEven.LIVE_URL_SETTINGS);
    });
    /**
     * Stores the URL directly in the local data source; the observable field is not changed here.
     */
    public final BindingCommand<String> bindingCommandRTMPUrl = new BindingCommand<>(localDataSource::setRTMPUrl);


    public final BindingCommand<Boolean> videoConnectedCommand = new BindingCommand<>(b -> {
        String rtMPUrl = observableFieldRTMPUrl.get();
        // Checks the URL held in observableFieldRTMPUrl, not the stored one. It must be non-null,
        // at least 8 characters long and start with the rtmp_start_format text; a 7-character
        // string fails whatever its prefix. On failure only a toast is shown, and nothing is
        // stored or posted.
        if (rtMPUrl != null && rtMPUrl.length() >= 8 && rtMPUrl.startsWith(getString(R.string.rtmp_start_format))) {
            localDataSource.setLiveStream(b);
            if (b) {
                // Posting sticky lets subscribers that register later still receive the latest
                // status.
                UXRxBus.getDefault().postSticky(VideoStatus.ON);
            } else {
                UXRxBus.getDefault().postSticky(VideoStatus.OFF);
            }
        } else {
            ToastUtils.showShortSafe(R.string.rtmp_error);
        }
    });


    public LiveStreamSettingsViewModel(Application application) {
        super(application);
    }

    /**
     * Nothing is loaded here, so the fields keep their initial values until updateShowView is
     * called.
     */
    @Override
    public void onCreate() {
    }

    public void updateShowView() {
        String rtMPUrl = localDataSource.getRtMPUrl();
        observableFieldRTMPUrl.set(rtMPUrl);
        boolean liveStreamStatus = localDataSource.isLiveStreamStatus();
        livePlayObservable.set(liveStreamStatus);
    }

    public void stopVideo() {
        // Unlike the switch command, stopping skips the URL check.
        localDataSource.setLiveStream(false);
        UXRxBus.getDefault().postSticky(VideoStatus.OFF);
    }

    public void addEndLiveStreamListener() {
        // Each call adds another subscription, so calling this twice reloads the view twice per
        // event.
        addSubscribe(UXRxBus.getDefault().toObservable(NotifyLiveState.class).subscribe(state -> {
            this.updateShowView();
        }));
    }
}
