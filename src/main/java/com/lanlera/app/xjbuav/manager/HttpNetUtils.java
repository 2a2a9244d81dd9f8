/*
 * Static helpers for tower requests. updateTower checks that a photo exists and that the current
 * position is close enough to the tower, then uploads the photo with the coordinates.
 * updateTowerPosition prunes local part images and then posts the tower's side value.
 */
package com.lanlera.app.xjbuav.manager;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.bean.ResultOkBean;
import com.lanlera.app.xjbuav.utils.Calculationutils;
import com.lanlera.app.xjbuav.utils.ComUrlUtils;
import com.lanlera.app.xjbuav.utils.ToastUtil;
import com.peltavel.baselib.connect.okhttp.OkHttpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * 网络请求相关工具类
 */

public class HttpNetUtils {

    /**
     * Both coordinates are parsed before anything else, so non-numeric text throws
     * NumberFormatException. On the early returns below, only a toast is shown and resultCallback
     * is never called.
     */
    public static void updateTower(Bitmap bitmap, PatrolMsg.TowersBean towerPntBean, String latitude, String longitude,  OkHttpHelper.ResultCallback<ResultOkBean> resultCallback) {
        //这里标记唯一标识
        String towerId = towerPntBean.getTowerid();
        double lat = Double.parseDouble(latitude);
        double lng = Double.parseDouble(longitude);

        double distance = Calculationutils.getDistanceTower(new LatLng(lat, lng), towerPntBean);
        if (bitmap == null) {
            ToastUtil.setResultToToast("请拍摄1张对应的塔的图片");
            return;
        }
        //与杆塔距离过远时不允许更改
        if (MainApplication.UAV_CHECK_TOWER_DISTANCE < distance) {
            ToastUtil.setResultToToast("当前距离超过" + MainApplication.UAV_CHECK_TOWER_DISTANCE + "米不允许更改");
            return;
        }

        Map<String, String> params = new HashMap<>();
        // jdgps carries the longitude and wdgps the latitude.
        params.put("jdgps", longitude);
        params.put("wdgps", latitude);
        params.put("id", towerId);
        params.put("towerDistance", String.valueOf(distance));
        params.put("userid", towerPntBean.getUserInfoId());
        OkHttpHelper.getUploadDelegate().postAsynBitmap(ComUrlUtils.getCalibrationTower(), "file", bitmap, params, resultCallback);
    }

    /**
     * 更新塔的线的位置接口
     */
    public static void updateTowerPosition(PatrolMsg.TowersBean towerPntBean) {
        // Local part image paths are pruned before the request is sent, whether or not it later
        // succeeds.
        deleteNotNeedParts(towerPntBean);
        Map<String, String> params = new HashMap<>();
        params.put("id", towerPntBean.getTowerid());
        params.put("ttshSide", towerPntBean.getTtshSide());
        // Errors are silent; any response shows the success toast.
        OkHttpHelper.postAsyn(MainApplication.UPDATE_TOWER_POSITION, params, new OkHttpHelper.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                ToastUtil.setResultToToast("更新成功");
            }
        });
    }

    /**
     * 保存到本地数据库时，删除多余部件
     *
     * @param towerPntBean towerPntBean
     */
    public static void deleteNotNeedParts(PatrolMsg.TowersBean towerPntBean) {
        List<PatrolMsg.OpPartsBean> allParts = towerPntBean.getOpPartsBeans();
        List<PatrolMsg.OpPartsBean> partsPosNeedList = new ArrayList<>();
        String towerSide = towerPntBean.getTtshSide();
        // Keeps parts whose type is non-empty, differs from the tower side and has at least one
        // photo. For example, with side "A", type "A" and empty types are skipped, while type "B"
        // with 2 photos is collected and passed to deleteImgPath.
        for (int i = 0; i < allParts.size(); i++) {
            PatrolMsg.OpPartsBean partPosBean = allParts.get(i);
            String position = partPosBean.getTypes();
            if (TextUtils.isEmpty(position))
                continue;
            if (position.equals(towerSide))
                continue;
            if (partPosBean.getPhotoNumber() > 0)
                partsPosNeedList.add(partPosBean);
        }
        GreenDaoManager.getInstance().deleteImgPath(partsPosNeedList, towerPntBean);
    }
}
