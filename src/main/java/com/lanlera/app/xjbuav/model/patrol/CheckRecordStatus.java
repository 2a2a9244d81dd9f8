/*
 * Resends status "2" for local flight records that are not yet marked as synced. checkRecordStatus
 * reads pending records from the database, keeps those whose spare_tab2 is not "2", and posts each
 * one. A successful response writes "2" back to the record, so the next run skips it, while failed
 * or errored posts leave the record as it was for a later check.
 */
package com.lanlera.app.xjbuav.model.patrol;

import android.text.TextUtils;

import com.lanlera.app.xjbuav.bean.UpdateTowerStatusBean;
import com.lanlera.app.xjbuav.database.FlightOpRecord;
import com.lanlera.app.xjbuav.manager.GreenDaoManager;
import com.lanlera.app.xjbuav.utils.GsonUtil;
import com.peltavel.baselib.connect.okhttp.OkHttpHelper;

import dji.v5.ux.core.base.custom.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class CheckRecordStatus {

    /**
     * 检查未同步的飞行记录状态并重新提交
     */
    public void checkRecordStatus() {
        Observable.create((ObservableEmitter<List<FlightOpRecord>> emitter) -> {
            List<FlightOpRecord> flightOpRecords = new ArrayList<>();
            // With subscribeOn and no observeOn, both this query and the per-record posts below
            // run on an io scheduler thread.
            List<FlightOpRecord> flightOpRecords1 = GreenDaoManager.getInstance().queryNeedledFlightRecord();
            for (FlightOpRecord flightOpRecord : flightOpRecords1) {
                String spare_tab2 = flightOpRecord.getSpare_tab2();
                // "2" marks a record the server already accepted; any other value, including null,
                // is sent again.
                if (!String.valueOf(2).equals(spare_tab2)) {
                    flightOpRecords.add(flightOpRecord);
                }
            }
            emitter.onNext(flightOpRecords);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).subscribe(flightOpRecords -> {
            for (FlightOpRecord flightOpRecord : flightOpRecords) {
                updateRecordStatus(flightOpRecord);
            }

        }, throwable -> {
        });
    }

    private void updateRecordStatus(FlightOpRecord flightOpRecord) {
        String spare_tab3 = flightOpRecord.getSpare_tab3();
        if (TextUtils.isEmpty(spare_tab3)) {
            return;
        }
        // spare_tab3 packs the endpoint and the user id joined by the last underscore and must
        // contain one: "host/update_42" gives url "host/update" and user "42".
        int dotLastIndex = spare_tab3.lastIndexOf("_");
        String url = spare_tab3.substring(0, dotLastIndex);
        String userId = spare_tab3.substring(dotLastIndex + 1);
        Map<String, String> map = new HashMap<>();
        map.put("dayTaskId", flightOpRecord.getDayTaskId());
        map.put("id", flightOpRecord.getDayTaskTowerId());
        map.put("dayTaskTowerId", flightOpRecord.getDayTaskTowerId());
        map.put("updateBy.id", userId);
        // Every record is reported as status 2, whatever its stored value.
        map.put("status", String.valueOf(2));
        map.put("flightType", flightOpRecord.getFlightType());
        OkHttpHelper.postAsyn(url, map, new OkHttpHelper.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception exception) {

            }

            @Override
            public void onResponse(String response) {

                // Leaves the record unsynced so the next check posts it again.
                if (updateFailed(response)) {
                    return;
                }
                // Marks the record synced so the filter in checkRecordStatus excludes it next
                // time.
                GreenDaoManager.getInstance().updateFlightRecord(flightOpRecord.getId(), String.valueOf(2));

            }

        });


    }


    /**
     * A missing status or "1" counts as a failure. If parsing throws, the response counts as
     * a failure.
     */
    private boolean updateFailed(String response) {
        try {
            UpdateTowerStatusBean updateTowerStatusBean = GsonUtil.GsonToBean(response, UpdateTowerStatusBean.class);
            String status = updateTowerStatusBean.getStatus();
            if (StringUtils.isEmpty(status)) {
                status = "1";
            }
            //  1：更新失败
            return "1".equals(status);


        } catch (Exception e) {
        }
        return true;
    }
}
