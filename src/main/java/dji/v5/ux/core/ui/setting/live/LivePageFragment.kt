/*
 * Shows live-stream settings and status for a stream run by LiveStreamHelperManager. The radio
 * group is set from the stored StreamQuality, and a manual pick sends the matching quality to the
 * manager. The fragment is registered as the manager's status listener. Each status update
 * refreshes the fps, network, cache and bitrate text, and a zero fps starts a timed stream-switch
 * retry. Success or failure is posted as a sticky UXRxBus event, and the listener and retry timer
 * are released in onDestroyView.
 */
package dji.v5.ux.core.ui.setting.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import dji.v5.manager.datacenter.livestream.LiveStreamStatus
import dji.v5.manager.datacenter.livestream.StreamQuality
import dji.v5.ux.BR
import dji.v5.ux.R
import dji.v5.ux.core.base.SchedulerProvider
import dji.v5.ux.core.base.custom.UXBaseFragment
import dji.v5.ux.core.base.custom.bus.UXRxBus
import dji.v5.ux.core.base.custom.data.UXLocalDataSourceImpl
import dji.v5.ux.core.base.custom.even.LiveStatus
import dji.v5.ux.core.base.custom.even.VideoStatus
import dji.v5.ux.core.base.custom.listener.LiveStatusCallBack
import dji.v5.ux.core.base.custom.manager.LiveStreamHelperManager
import dji.v5.ux.core.base.custom.utils.UXUtils
import dji.v5.ux.core.base.custom.widget.CustomRadioGroup
import dji.v5.ux.core.ui.viewmodel.common.LiveStreamSettingsViewModel
import dji.v5.ux.databinding.FragmentLiveStreamBinding
import dji.v5.ux.util.UXNetworkUtil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.text.MessageFormat
import java.util.concurrent.TimeUnit

/**
 * Seconds from a zero-fps report to the first retry.
 */
private const val DELAY_TIME = 2L
/**
 * Seconds between later retries.
 */
private const val INTERVAL_TIME = 3L

/**
 * Live Page Fragment
 *
 * 直播页面
 */
class LivePageFragment :
    UXBaseFragment<FragmentLiveStreamBinding, LiveStreamSettingsViewModel>(),
    CustomRadioGroup.OnCheckedChangeListener, View.OnClickListener, LiveStatusCallBack {
    private val liveStreamHelperManager by lazy { LiveStreamHelperManager.getInstance() }
    /**
     * Holds the running retry timer; it is null or disposed when no retry round is pending.
     */
    var subscribe: Disposable? = null

    /**
     * Set to true by onSuccess and to false by onFail.
     */
    private var isObtainStream = false

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_live_stream
    }

    override fun initVariableId(): Int {
        return BR.liveStreamSettingModel
    }

    override fun initData() {
        dealVideoResolution()
        binding!!.rgVideoSwitch.setOnCheckedListener(this)
        binding!!.tvEndLive.setOnClickListener(this)
        liveStreamHelperManager.setLiveStreamStatusListener(this)
        viewModel?.apply {
            addSubscribe(
                UXRxBus.getDefault().toObservable(VideoStatus::class.java)
                    .observeOn(SchedulerProvider.ui())
                    .subscribe { obj ->

                        if (obj == VideoStatus.SWITCH_BITRATE) {
                            // On a SWITCH_BITRATE event the manager picks the stream itself, then
                            // the radio buttons are re-synced from the stored resolution.
                            liveStreamHelperManager.switchVideoStreamByService()
                            dealVideoResolution()
                        }
                    }
            )
        }
    }

    /**
     * Any stored value other than SD, HD or FULL_HD, UNKNOWN included, checks the adaptivity
     * button.
     */
    private fun dealVideoResolution() {
        when (UXLocalDataSourceImpl.getInstance().videoResolution) {
            StreamQuality.SD -> binding!!.rbSmooth.setChecked(true)
            StreamQuality.HD -> binding!!.rbBalance.setChecked(true)
            StreamQuality.FULL_HD -> binding!!.rb1280.setChecked(true)
            else -> binding!!.rbAdaptivity.setChecked(true)
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val checkRadioButton = group.findViewById<RadioButton>(checkedId)!!
        // The mapping goes by the button's shown label, compared with string resources, so it
        // follows the text and not the view ID; any unmatched label selects UNKNOWN.
        when (checkRadioButton.text.toString()) {
            getString(R.string.smooth) -> {
                liveStreamHelperManager.switchVideoStreamByManual(StreamQuality.SD)
            }

            getString(R.string.balance) -> {
                liveStreamHelperManager.switchVideoStreamByManual(StreamQuality.HD)
            }

            getString(R.string._1280p) -> {
                liveStreamHelperManager.switchVideoStreamByManual(StreamQuality.FULL_HD)
            }

            else -> {

                liveStreamHelperManager.switchVideoStreamByManual(StreamQuality.UNKNOWN)
            }
        }
    }

    /**
     * Only tvEndLive is registered for clicks in this fragment, so every click here ends the live
     * video.
     */
    override fun onClick(v: View) {
        viewModel!!.stopVideo()
    }


    override fun onLive() {
    }

    override fun onLiveStreamStatusUpdate(status: LiveStreamStatus) {
        val fps = status.fps
        // A new retry round starts only when none is pending: either there has never been one, or
        // the last one finished or was cancelled (an Rx subscription reports disposed in both
        // cases).
        if (fps == 0) {
            subscribe?.apply {
                if (isDisposed) {
                    addListenerWhenFPSDisConnected()
                }
            } ?: run {
                addListenerWhenFPSDisConnected()
            }
        } else {
            // Any nonzero fps means frames are arriving, so pending retries are cancelled.
            subscribe?.dispose()
            subscribe = null
        }
        // The text updates go through UXUtils.runUiMain, which lets this callback touch views from
        // whatever thread the manager uses.
        UXUtils.runUiMain {
            binding!!.tvCurrentFps.setText(
                MessageFormat.format(
                    "{0}fps",
                    fps
                )
            )
            binding!!.tvNetType.setText(
                if (UXNetworkUtil.isWifi(requireContext())) R.string.wifi else R.string.mobile_network,

                )
            binding!!.tvCacheValue.setText(status.packetCacheLen.toString())

            binding!!.tvCurrentBitRateValue.setText(
                MessageFormat.format(
                    "{0}KB/s", status.vbps
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching before the binding goes away stops later status callbacks from writing to a
        // destroyed view.
        liveStreamHelperManager.setLiveStreamStatusListener(null)
        subscribe?.dispose()
        subscribe = null
    }

    override fun onSuccess() {
        isObtainStream = true
        UXRxBus.getDefault()
            .postSticky(VideoStatus.INIT_STREAM_SUCCESS)
    }

    override fun onFail(error: String) {
        isObtainStream = false
        UXRxBus.getDefault().postSticky(LiveStatus(VideoStatus.ERROR, error))
    }

    // While no frames arrive, retry switching the video stream a few times
    private fun addListenerWhenFPSDisConnected() {
        // interval(2, 3) emits at 2 s, 5 s and 8 s after the zero-fps report, and take(3)
        // completes after the third; the ticks run on RxJava's computation scheduler.
        subscribe = Observable.interval(DELAY_TIME, INTERVAL_TIME, TimeUnit.SECONDS)
            .take(3)
            .subscribe {
                liveStreamHelperManager.switchVideoStream()
            }
    }

}
