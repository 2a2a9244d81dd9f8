/*
 * Sends stored flight records, each with its flight-path points, to the server and deletes the
 * local record and path rows once an upload succeeds. uploadUploadData handles one record found by
 * the serial number that DataHandlerManager supplies. uploadAllData walks every record from
 * queryLocalSign and posts them one at a time on an IO thread. Every record gets its path points
 * packed into a JSON array string before the upload. The static startEnableCheck clears media
 * paths whose files no longer exist.
 */
package com.lanlera.app.xjbuav.manager;

import android.text.TextUtils;

import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.database.FlightUploadRecordData;
import com.lanlera.app.xjbuav.database.HistoryFlyPath;
import com.lanlera.app.xjbuav.database.ProjectMedia;
import com.lanlera.app.xjbuav.down.DownFileFormDJiSdkManagerNew;
import com.lanlera.app.xjbuav.listener.OnClearResult;
import com.lanlera.app.xjbuav.utils.ComUrlUtils;
import com.lanlera.app.xjbuav.utils.StringUtil;
import com.lanlera.app.xjbuav.utils.Utils;
import com.peltavel.baselib.connect.ComUtils;
import com.peltavel.baselib.connect.app.BaseApplication;
import com.peltavel.baselib.connect.okhttp.OkHttpHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;

public class DownFileFormDJiSdkManager extends DownFileFormDJiSdkManagerNew {
    private final GreenDaoManager greenDaoManager;
    /**
     * Emitted in place of a serial number when a synchronous upload fails, so the subscriber knows
     * to keep that record's local rows.
     */
    private static final String ERROR = "ERROR";

    public DownFileFormDJiSdkManager(BaseActivity activity) {
        super(activity);
        greenDaoManager = GreenDaoManager.getInstance();
    }

    /**
     * Adds nothing; it only delegates to the parent.
     */
    @Override
    public void setPatrolModel(String patrolModel) {
        super.setPatrolModel(patrolModel);
    }

    /**
     * 自动上传数据
     */
    public void uploadUploadData() {
        // The serial number arrives through a callback, and uploadFlightData runs with it.
        DataHandlerManager.getInstance().getSerNumberCallback(this::uploadFlightData);
    }

    private void uploadFlightData(String serialNo) {
        // An empty or null serial ends here without any query.
        if (TextUtils.isEmpty(serialNo)) {
            return;
        }
        // Runs the database work on the IO scheduler. If no record is stored for the serial,
        // nothing is emitted and no upload happens.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            FlightUploadRecordData flightUploadRecordData = GreenDaoManager.getInstance().queryUploadFlightRecord(serialNo);
            if (flightUploadRecordData != null) {
                List<HistoryFlyPath> historyFlyPathList = greenDaoManager.queryFlightItemData(serialNo);
                // Path values go into the array in query order; for example, two points "a" and
                // "b" give ["a","b"].
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < historyFlyPathList.size(); i++) {
                    jsonArray.put(historyFlyPathList.get(i).getPath());
                }
                flightUploadRecordData.setUavFlightPath(jsonArray.toString());
                emitter.onNext(ComUtils.replaceUnit(flightUploadRecordData));
            }
        }).subscribeOn(Schedulers.io()).subscribe(json -> {
            // The upload is asynchronous; local rows are deleted only in its response callback.
            uploadData(json, serialNo);
        });
    }

    /**
     * app端本地签名数据 登录后执行
     */
    public void uploadAllData() {
        // The flatMap below turns the one emitted list into one emission per record.
        Observable.create((ObservableOnSubscribe<List<FlightUploadRecordData>>) emitter -> {
            List<FlightUploadRecordData> flightUploadRecordData = greenDaoManager.queryLocalSign();
            emitter.onNext(flightUploadRecordData);
        }).flatMap(recordData -> {
            // A null or empty list emits nothing, so nothing is uploaded or deleted.
            if (recordData == null || recordData.size() == 0) {
                return Observable.empty();
            }
            int len = recordData.size();
            FlightUploadRecordData[] flightUploadRecordDataArray = new FlightUploadRecordData[len];
            for (int i = 0; i < len; i++) {
                FlightUploadRecordData data = recordData.get(i);
                String serialNo = data.getSerialNo();
                List<HistoryFlyPath> historyFlyPathList = greenDaoManager.queryFlightItemData(serialNo);
                JSONArray jsonArray = new JSONArray();
                for (int j = 0; j < historyFlyPathList.size(); j++) {
                    jsonArray.put(historyFlyPathList.get(j).getPath());
                }
                data.setUavFlightPath(jsonArray.toString());
                flightUploadRecordDataArray[i] = data;
            }
            return Observable.fromArray(flightUploadRecordDataArray);
        }).flatMap(array -> {
            String jsonData = ComUtils.replaceUnit(array);
            // A blocking post runs inside the IO chain. Each record's result is decided on its
            // own, so one failure does not stop the others.
            boolean success = uploadDataSyn(jsonData);
            //上传失败时保留本地数据
            return Observable.fromArray(success ? array.getSerialNo() : ERROR);
        }).subscribeOn(Schedulers.io()).subscribe(result -> {
            // A failed record keeps its local rows for a later run.
            if (ERROR.equals(result)) {
                return;
            }
            // A successful record with an empty serial is not deleted.
            if (!TextUtils.isEmpty(result)) {
                greenDaoManager.deleteUploadFlightRecord(result);
                greenDaoManager.deleteFlyPath(result);
            }
        });
    }

    private void uploadData(String result, String mSerialNo) {
        // In offline mode, or with no server set, the local rows are kept for a later
        // uploadAllData.
        if (BaseApplication.IS_OFFLINE_MODEL) {
            return;
        }
        if (TextUtils.isEmpty(MainApplication.http_server)) {
            return;
        }
        // This path takes its URL from ComUrlUtils, while uploadDataSyn builds one from
        // http_server. onError is empty, so a failed post leaves the rows in place.
        String url = ComUrlUtils.getAppPathRoute();
        OkHttpHelper.postAsyn(url, result, new OkHttpHelper.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                // Any response that reaches onResponse deletes the rows; the body is not checked.
                greenDaoManager.deleteUploadFlightRecord(mSerialNo);
                greenDaoManager.deleteFlyPath(mSerialNo);
            }
        });
    }

    /**
     * Returns true only for HTTP 200; any other code or an IOException gives false.
     * try-with-resources closes the response.
     */
    private boolean uploadDataSyn(String result) {
        try (Response response = OkHttpHelper.getInstance().getPostDelegate().post(MainApplication.http_server + "/app/ios/user/saveAppFlightPath", result)) {
            if (response.code() == 200) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Scans every ProjectMedia row on the IO thread and writes back all changed rows in one batch.
     * The result is reported on the main thread: true after the scan, false if the scan or update
     * throws.
     */
    public static void startEnableCheck(OnClearResult clearResult) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            List<ProjectMedia> mediaList = GreenDaoManager.getInstance().queryAllProjectMedia();
            List<ProjectMedia> updateList = new ArrayList<>();
            for (ProjectMedia citDot : mediaList) {
                boolean needUpdate = false;
                String imgPath = citDot.getPath();
                String thumbnailPath = citDot.getZoomPath();
                // Empty paths are left alone; only a non-empty path to a missing file is set to
                // null. For example, if the image exists but the thumbnail was deleted, only
                // zoomPath is cleared and the row is updated.
                if (!StringUtil.isEmpty(imgPath)) {
                    if (!new File(imgPath).exists()) {
                        citDot.setPath(null);
                        needUpdate = true;
                    }
                }
                if (!StringUtil.isEmpty(thumbnailPath)) {
                    if (!new File(thumbnailPath).exists()) {
                        citDot.setZoomPath(null);
                        needUpdate = true;
                    }
                }
                if (needUpdate) {
                    updateList.add(citDot);
                }
            }
            // Skips the database write when no row changed.
            if (!Utils.isListNull(updateList)) {
                GreenDaoManager.getInstance().updateSynProjectMedia(updateList);
            }
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                // A null listener is allowed; the result is then dropped.
                if (clearResult == null) {
                    return;
                }
                clearResult.onResult(true);
            }

            @Override
            public void onError(Throwable e) {
                if (clearResult == null) {
                    return;
                }
                clearResult.onResult(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
