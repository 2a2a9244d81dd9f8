/*
 * Lists up to three nearby RTK base stations in three clickable rows, lets the user start a search
 * or connect to a row, and marks the row of the connected station with an icon. Each row's station
 * ID is stored as the tag of that row's icon view, and FAILED_VALUE means the row is empty.
 * Clicking a row reads that tag, and showImgDRTK2 compares the tags with connectedBaseStationID.
 * Search results, connection-state changes and connected-station info arrive through three manager
 * listeners added during initView and removed in onDestroyView. A main-looper Handler acts as the
 * search timeout: dealPostData arms it after a search starts, and arriving results cancel it.
 */
package dji.v5.ux.core.ui.setting.rtk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.sdk.keyvalue.value.rtkbasestation.RTKStationConnetState;
import dji.sdk.keyvalue.value.rtkbasestation.RTKStationInfo;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.aircraft.rtk.RTKCenter;
import dji.v5.manager.aircraft.rtk.station.ConnectedRTKStationInfoListener;
import dji.v5.manager.aircraft.rtk.station.RTKStationConnectStatusListener;
import dji.v5.manager.aircraft.rtk.station.SearchRTKStationListener;
import dji.v5.manager.interfaces.IRTKCenter;
import dji.v5.manager.interfaces.IRTKStationManager;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseSampleFragment;
import dji.v5.ux.core.base.custom.listener.SingleEmptyCompletionCallback;
import dji.v5.ux.core.base.custom.utils.StringUtils;
import dji.v5.ux.core.base.custom.utils.ToastUtils;
import dji.v5.ux.core.base.custom.utils.UXUtils;
import dji.v5.ux.databinding.UxsdkDrtk2Binding;

import java.text.MessageFormat;

public class DRTK2ConnectedFragment extends UXBaseSampleFragment<UxsdkDrtk2Binding> {
    public static DRTK2ConnectedFragment getDRTK2ConnectedFragment() {
        return new DRTK2ConnectedFragment();
    }

    /**
     * Reused holder for the connected station's ID, name and signal, so setCount1 can render it
     * like a search result. Its fields are overwritten one by one and the object is never
     * replaced.
     */
    private final RTKStationInfo rtkBaseStationInfo = new RTKStationInfo();
    private IRTKStationManager rtkStationManager;
    private SearchRTKStationListener rtkBaseStationListCallback;
    /**
     * Last connection state from the status listener, which may be null. The connected-info
     * listener ignores updates unless this equals CONNECTED.
     */
    private RTKStationConnetState rtkBaseStationInformation;
    private TextView tvRtkName, tvRtkName2, tvRtkName3;
    private ImageView img_d_rtk1, img_d_rtk2, img_d_rtk3;
    /**
     * Per-row progress indicators shown while a connection to that row is pending; hideProgress
     * clears all three.
     */
    View drt2Progress1, drt2Progress2, drt2Progress3;
    View loadProgress;


    /**
     * Serves both as the Handler message code and as the timeout delay in milliseconds, so the
     * search timeout is 8 seconds.
     */
    private final int DELA_TIME_AND_WHAT = 8000;
    /**
     * Sentinel for an empty row tag and for having no connected station. The setCount methods
     * never write a station with ID 0 into a tag.
     */
    private final int FAILED_VALUE = -100;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.uxsdk_drtk2;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initView() {
        View rootView = binding.getRoot();
        drt2Progress1 = rootView.findViewById(R.id.drtk2Progress1);
        drt2Progress2 = rootView.findViewById(R.id.drtk2Progress2);
        drt2Progress3 = rootView.findViewById(R.id.drtk2Progress3);
        loadProgress = rootView.findViewById(R.id.loading_progress);

        img_d_rtk1 = rootView.findViewById(R.id.d_rtk1);
        TextView btnSearchRTK = rootView.findViewById(R.id.tvSearchRTK);
        img_d_rtk2 = rootView.findViewById(R.id.d_rtk2);
        img_d_rtk3 = rootView.findViewById(R.id.d_rtk3);
        tvRtkName = rootView.findViewById(R.id.tvRtkName);
        tvRtkName2 = rootView.findViewById(R.id.tvRtkName2);
        tvRtkName3 = rootView.findViewById(R.id.tvRtkName3);

        // The tags must hold Integers before any click handler or showImgDRTK2 casts them.
        // Clicking an empty row passes FAILED_VALUE to the manager as the station ID.
        resetTag();
        tvRtkName.setOnClickListener(v -> {
            IRTKStationManager rtkStationManager = getRTKStationManager();
            if (UXUtils.isNull(rtkStationManager)) {
                return;
            }

            // Connects to the station ID stored on the first row's icon. Clearing baseStationName
            // in both callbacks lets the connected-info listener accept the next station info and
            // repaint row one.
            rtkStationManager.startConnectToRTKStation((Integer) img_d_rtk1.getTag(), new CommonCallbacks.CompletionCallback() {

                @Override
                public void onSuccess() {
                    baseStationName = "";
                    UXUtils.runUiMain(() -> drt2Progress1.setVisibility(View.VISIBLE));
                }


                @Override
                public void onFailure(@NonNull IDJIError error) {
                    baseStationName = "";
                    ToastUtils.showLongSafe(error.errorCode());
                    UXUtils.runUiMain(() -> drt2Progress1.setVisibility(View.GONE));
                }
            });
        });

        tvRtkName2.setOnClickListener(v -> {
            IRTKStationManager rtkStationManager = getRTKStationManager();
            if (UXUtils.isNull(rtkStationManager)) {
                return;
            }

            // The ID is read from the tag before hideLeftImg runs; hideLeftImg then removes the
            // connected marker from all rows while the new connection is pending.
            Integer rtkStationID = (Integer) img_d_rtk2.getTag();
            hideLeftImg();
            rtkStationManager.startConnectToRTKStation(rtkStationID, new CommonCallbacks.CompletionCallback() {
                @Override
                public void onSuccess() {
                    baseStationName = "";
                    UXUtils.runUiMain(() -> drt2Progress2.setVisibility(View.VISIBLE));
                }


                @Override
                public void onFailure(@NonNull IDJIError error) {
                    baseStationName = "";
                    UXUtils.runUiMain(() -> {
                        ToastUtils.showLongSafe(error.description());
                        drt2Progress2.setVisibility(View.GONE);
                    });

                }
            });
        });


        tvRtkName3.setOnClickListener(v -> {
            IRTKStationManager rtkStationManager = getRTKStationManager();
            if (UXUtils.isNull(rtkStationManager)) {
                return;
            }

            // This cast is safe from a null tag because resetTag or setCount3 has always put an
            // Integer there.
            int rtkStationID = (int) img_d_rtk3.getTag();
            hideLeftImg();

            rtkStationManager.startConnectToRTKStation(rtkStationID, new CommonCallbacks.CompletionCallback() {
                @Override
                public void onSuccess() {
                    baseStationName = "";
                    // Cancels any pending search timeout, so its toast does not appear after a
                    // connection succeeds.
                    handler.removeMessages(DELA_TIME_AND_WHAT);
                    UXUtils.runUiMain(() -> drt2Progress3.setVisibility(View.VISIBLE));
                }


                @Override
                public void onFailure(@NonNull IDJIError error) {
                    ToastUtils.showLongSafe(error.description());
                    baseStationName = "";
                    UXUtils.runUiMain(() -> drt2Progress3.setVisibility(View.GONE));
                }
            });
        });

        btnSearchRTK.setOnClickListener(v -> {
            IRTKStationManager rtkStationManager = getRTKStationManager();
            if (UXUtils.isNull(rtkStationManager)) {
                return;
            }
            // When a search starts successfully, the connected-station state is cleared, the
            // 8-second timeout is armed and every row, icon and progress indicator is hidden. Rows
            // appear again only when a listener delivers data.
            rtkStationManager.startSearchRTKStation(new SingleEmptyCompletionCallback() {
                @Override
                public void onSuccess() {
                    baseStationName = "";
                    connectedBaseStationID = FAILED_VALUE;
                    dealPostData();
                    UXUtils.runUiMain(() -> {
                        hideLeftImg();
                        resetTag();
                        hideProgress();
                        loadProgress.setVisibility(View.VISIBLE);
                        setHideCount(3);
                    });
                }

                @Override
                public void onFailure(@NonNull IDJIError error) {
                    UXUtils.runUiMain(() -> loadProgress.setVisibility(View.GONE));
                    ToastUtils.showLongSafe(error.errorCode());
                }
            });
        });

        addSearchBaseStation();
        addListenerBaseStation();
    }

    /**
     * Marks all three rows as empty by storing FAILED_VALUE in their icon tags.
     */
    final void resetTag() {
        img_d_rtk1.setTag(FAILED_VALUE);
        img_d_rtk2.setTag(FAILED_VALUE);
        img_d_rtk3.setTag(FAILED_VALUE);
    }

    /**
     * Removing before sending keeps only one pending timeout, so repeated searches restart the
     * 8-second countdown instead of stacking toasts.
     */
    final void dealPostData() {
        handler.removeMessages(DELA_TIME_AND_WHAT);
        handler.sendEmptyMessageDelayed(DELA_TIME_AND_WHAT, DELA_TIME_AND_WHAT);
    }

    // Fires when a search produced no result within the timeout
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Runs on the main looper, so it can touch views directly. onDestroyView removes all
            // messages, so it cannot fire after the view is gone.
            loadProgress.setVisibility(View.GONE);
            ToastUtils.showLongSafe("未扫描到设备");
        }
    };

    private void addSearchBaseStation() {
        //Nearby drtk device callback
        rtkBaseStationListCallback = rtkList -> {
            UXUtils.runUiMain(() -> {
                loadProgress.setVisibility(View.GONE);
                // Any result, even an empty list, cancels the pending timeout.
                handler.removeMessages(DELA_TIME_AND_WHAT);
                int size = rtkList.size();
                if (size == 0) {
                    setHideCount(3);
                } else if (size == 1) {
                    setHideCount(2);
                    setCount1(rtkList.get(0));
                } else if (size == 2) {
                    setHideCount(1);
                    setCount1(rtkList.get(0));
                    setCount2(rtkList.get(1));
                } else {
                    setHideCount(0);
                    setCount1(rtkList.get(0));
                    setCount2(rtkList.get(1));
                    setCount3(rtkList.get(2));
                }
            });
        };


        // The manager is cached in the field so onDestroyView can unregister. If the manager is
        // null, no listener is added and no search results arrive.
        rtkStationManager = getRTKStationManager();
        if (UXUtils.isNull(rtkStationManager)) {
            return;
        }

        rtkStationManager.addSearchRTKStationListener(rtkBaseStationListCallback);

    }


    /**
     * Name of the connected station as currently shown. While it is empty, the next connected-info
     * update is applied. It is cleared on every connect result, on search start and on disconnect.
     */
    String baseStationName;
    /**
     * ID of the connected station, or FAILED_VALUE if none. showImgDRTK2 compares it with the row
     * tags. It starts at 0 until a search or a disconnect sets it to FAILED_VALUE.
     */
    int connectedBaseStationID;

    private RTKStationConnectStatusListener rtkStationConnectStatusListener;
    private ConnectedRTKStationInfoListener connectedRTKStationInfoListener;


    private void addListenerBaseStation() {
        // The state is stored before the null check, so a null state also blocks the
        // connected-info listener until a later non-null state arrives.
        rtkStationConnectStatusListener = rtkStationConnectState -> {
            rtkBaseStationInformation = rtkStationConnectState;
            if (UXUtils.isNull(rtkStationConnectState)) {
                return;
            }

            UXUtils.runUiMain(() -> queryStationMsg(rtkStationConnectState));
        };


        //Connected drtk device callback
        connectedRTKStationInfoListener = connectedRTKStationInfo -> {

            // Info is applied only while the stored state is CONNECTED and no name is held. This
            // repaints at most once per connection or per clearing of baseStationName.
            if (rtkBaseStationInformation != RTKStationConnetState.CONNECTED) {
                return;
            }
            if (StringUtils.isEmpty(baseStationName)) {
                UXUtils.runUiMain(() -> {
                    // The fields are assigned on the main thread inside this block, while the
                    // emptiness check above runs on the listener's thread.
                    baseStationName = connectedRTKStationInfo.getStationName();
                    connectedBaseStationID = connectedRTKStationInfo.getStationId();
                    rtkBaseStationInfo.setStationId(connectedBaseStationID);
                    rtkBaseStationInfo.setStationName(baseStationName);
                    rtkBaseStationInfo.setSignalLevel(connectedRTKStationInfo.getSignalLevel());
                    // The connected station always appears in row one, with the other rows hidden.
                    // Setting row one's tag first lets showImgDRTK2 match it and show the first
                    // icon.
                    setCount1(rtkBaseStationInfo);
                    setHideCount(2);
                    showImgDRTK2();
                    hideProgress();
                });

            }

        };


        rtkStationManager = getRTKStationManager();
        if (UXUtils.isNull(rtkStationManager)) {
            return;
        }
        rtkStationManager.addRTKStationConnectStatusListener(rtkStationConnectStatusListener);
        rtkStationManager.addConnectedRTKStationInfoListener(connectedRTKStationInfoListener);
    }


    /**
     * A DISCONNECTED state clears the connected station and hides every row and progress
     * indicator. Any other state only hides the connected markers.
     */
    private void queryStationMsg(RTKStationConnetState rtkStationConnetState) {
        if (rtkStationConnetState == RTKStationConnetState.DISCONNECTED) {
            connectedBaseStationID = FAILED_VALUE;
            baseStationName = "";
            setHideCount(3);
            hideProgress();
        } else {
            hideLeftImg();
        }
    }


    /**
     * count is the number of rows hidden from the bottom: 3 hides all rows and 0 shows all. Any
     * other value leaves visibility unchanged. Every call ends by recomputing the connected
     * marker.
     */
    final void setHideCount(int count) {
        if (count == 3) {
            tvRtkName.setVisibility(View.GONE);
            tvRtkName2.setVisibility(View.GONE);
            tvRtkName3.setVisibility(View.GONE);

        } else if (count == 2) {
            tvRtkName.setVisibility(View.VISIBLE);
            tvRtkName2.setVisibility(View.GONE);
            tvRtkName3.setVisibility(View.GONE);

        } else if (count == 1) {
            tvRtkName.setVisibility(View.VISIBLE);
            tvRtkName2.setVisibility(View.VISIBLE);
            tvRtkName3.setVisibility(View.GONE);

        } else if (count == 0) {
            tvRtkName.setVisibility(View.VISIBLE);
            tvRtkName2.setVisibility(View.VISIBLE);
            tvRtkName3.setVisibility(View.VISIBLE);
        }
        showImgDRTK2();
    }

    private void showImgDRTK2() {
        img_d_rtk1.setVisibility(View.GONE);
        img_d_rtk2.setVisibility(View.GONE);
        img_d_rtk3.setVisibility(View.GONE);
        // With no connected station every icon stays hidden. Otherwise only the first row whose
        // tag equals the ID shows its icon.
        if (connectedBaseStationID == FAILED_VALUE) {
            return;
        }

        // These unboxing casts depend on resetTag having run in initView before any tag is read.
        if ((int) img_d_rtk1.getTag() == connectedBaseStationID) {
            img_d_rtk1.setVisibility(View.VISIBLE);
        } else if ((int) img_d_rtk2.getTag() == connectedBaseStationID) {
            img_d_rtk2.setVisibility(View.VISIBLE);
        } else if ((int) img_d_rtk3.getTag() == connectedBaseStationID) {
            img_d_rtk3.setVisibility(View.VISIBLE);
        }
    }


    /**
     * A station ID of 0 leaves the row's text and tag as they were.
     */
    private void setCount1(RTKStationInfo rtkStationInfo) {
        if (rtkStationInfo.getStationId() == 0) {
            return;
        }
        int stationID = rtkStationInfo.getStationId();
        String name = rtkStationInfo.getStationName();
        tvRtkName.setText(MessageFormat.format("{0}        信号:{1}", name, rtkStationInfo.getSignalLevel()));
        img_d_rtk1.setTag(stationID);
    }

    private void setCount2(RTKStationInfo rtkStationInfo) {
        if (rtkStationInfo.getStationId() == 0) {
            return;
        }
        int stationID = rtkStationInfo.getStationId();
        String name = rtkStationInfo.getStationName();
        tvRtkName2.setText(MessageFormat.format("{0}        信号:{1}", name, rtkStationInfo.getSignalLevel()));
        img_d_rtk2.setTag(stationID);
    }

    private void setCount3(RTKStationInfo rtkStationInfo) {
        if (rtkStationInfo.getStationId() == 0) {
            return;
        }
        int stationID = rtkStationInfo.getStationId();
        String name = rtkStationInfo.getStationName();
        tvRtkName3.setText(MessageFormat.format("{0}       信号:{1}", name, rtkStationInfo.getSignalLevel()));
        img_d_rtk3.setTag(stationID);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending search timeout before the views it touches are released.
        handler.removeCallbacksAndMessages(null);
        if (UXUtils.isNull(rtkStationManager)) {
            return;
        }
        // Stops any running search and unregisters the three listeners, using the manager cached
        // in the field. If no manager was ever obtained, nothing was registered and this step is
        // skipped.
        rtkStationManager.stopSearchRTKStation(new SingleEmptyCompletionCallback());
        rtkStationManager.removeSearchRTKStationListener(rtkBaseStationListCallback);
        rtkStationManager.removeRTKStationConnectStatusListener(rtkStationConnectStatusListener);
        rtkStationManager.removeConnectedRTKStationInfoListener(connectedRTKStationInfoListener);
    }

    public IRTKCenter getRtK() {
        return RTKCenter.getInstance();
    }

    /**
     * Any exception while obtaining the manager is returned as null. Every caller checks for that
     * with UXUtils.isNull before using the result.
     */
    public IRTKStationManager getRTKStationManager() {
        try {
            return getRtK().getRTKStationManager();
        } catch (Exception exception) {
            return null;
        }
    }

    final void hideProgress() {
        drt2Progress1.setVisibility(View.GONE);
        drt2Progress2.setVisibility(View.GONE);
        drt2Progress3.setVisibility(View.GONE);
    }

    /**
     * Hides only the connected-station icons. The tags stay, so showImgDRTK2 can restore the
     * marker later.
     */
    final void hideLeftImg() {
        img_d_rtk3.setVisibility(View.GONE);
        img_d_rtk2.setVisibility(View.GONE);
        img_d_rtk1.setVisibility(View.GONE);
    }
}
