/*
 * Places and updates tower markers on a DJI map for a patrol, keeping one marker per tower id in a
 * static lookup shared by all calls. drawMark builds a marker from an inflated layout that shows
 * the tower name and a status icon, and it replaces any marker already stored under that id.
 * drawSingleMark and notifyMarkPosition later only move stored markers and record the new position
 * in DataParamHandlerModel. clearMap empties the lookup, and moveCenterZoom centres the camera on
 * a point.
 */
package com.lanlera.app.xjbuav.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.model.DataParamHandlerModel;

import dji.v5.ux.mapkit.core.camera.DJICameraUpdateFactory;
import dji.v5.ux.mapkit.core.maps.DJIMap;
import dji.v5.ux.mapkit.core.models.DJIBitmapDescriptorFactory;
import dji.v5.ux.mapkit.core.models.DJICameraPosition;
import dji.v5.ux.mapkit.core.models.DJILatLng;
import dji.v5.ux.mapkit.core.models.annotations.DJIMarker;
import dji.v5.ux.mapkit.core.models.annotations.DJIMarkerOptions;

import java.util.HashMap;
import java.util.List;

public class MissionMapUtils {
    /**
     * Keyed by tower id, this holds the last marker drawn for each tower so later calls can remove
     * or move it instead of adding a duplicate; being static, it is shared by every map passed in.
     */
    private static final HashMap<String, DJIMarker> markerHashMap = new HashMap<>();

    /**
     * 地图 marker 点id保持一致
     *
     * @param context 上下文
     * @param item    封装的数据
     * @param map     地图
     */
    public static void drawMark(Context context, PatrolMsg.TowersBean item, DJIMap map) {
        // The old marker is removed first so each tower id keeps one marker; redrawing a tower
        // whose status changed swaps its icon instead of stacking a second marker.
        DJIMarker remove = markerHashMap.get(item.getTowerid());
        if (remove != null) {
            remove.remove();
            markerHashMap.remove(item.getTowerid());
        }
        String longitude_gps = item.getLongitude_gps();//gps
        String latitude_gps = item.getLatitude_gps();//gps
        // DJILatLng takes latitude first, and both GPS strings must parse as numbers, since
        // Double.parseDouble throws on null, empty or non-numeric text.
        DJILatLng djiLatLng = new DJILatLng(Double.parseDouble(latitude_gps), Double.parseDouble(longitude_gps));
        View inflate = View.inflate(context, R.layout.dj_marker_icon, null);
        TextView tvName = inflate.findViewById(R.id.tvName);
        ImageView imgTowerStatus = inflate.findViewById(R.id.imgTowerStatus);
        // Any status other than -1, 0, 1 or 2 leaves whatever icon the layout already has.
        int patrolStatus = item.getPatrolStatus();//-1 未开始 0开始未签到  1 完成 2巡视中
        if (patrolStatus == -1) {
            imgTowerStatus.setImageResource(R.mipmap.ic_patrol_tower_no_start);
        } else if (patrolStatus == 0) {
            imgTowerStatus.setImageResource(R.mipmap.ic_patrol_tower_is_started);
        } else if (patrolStatus == 1) {
            imgTowerStatus.setImageResource(R.mipmap.ic_patrol_tower_over);
        } else if (patrolStatus == 2) {
            //正在巡视用正在飞行代替
            imgTowerStatus.setImageResource(R.mipmap.ic_me_self_doing);
        }
        tvName.setText(item.getTower_name());
        // The inflated layout becomes the marker icon here, which is why the name and status image
        // are set on it first.
        DJIMarker addTextMarker = map.addMarker(new DJIMarkerOptions()
                .position(djiLatLng)
                .draggable(false)
                .icon(DJIBitmapDescriptorFactory.fromView(inflate)));
        // The tower bean is stored as the marker's tag, so code holding the marker can reach its
        // data.
        addTextMarker.setTag(item);
        markerHashMap.put(item.getTowerid(), addTextMarker);
    }

    /**
     * 更新单个marker logicID与之前的点一致 只需要移动位置即可
     * @param item            封装的数据
     */
    public static void drawSingleMark(PatrolMsg.TowersBean item) {
        String logicID = item.getTowerid();
        DJIMarker remove = markerHashMap.get(logicID);
        // Towers with no stored marker are skipped, so a position change is applied and recorded
        // only for towers already drawn by drawMark.
        if (remove!=null){
            String longitude_gps = item.getLongitude_gps();
            String latitude_gps = item.getLatitude_gps();
            DJILatLng djiLatLng = new DJILatLng(Double.parseDouble(latitude_gps), Double.parseDouble(longitude_gps));
            remove.setPosition(djiLatLng);
            DataParamHandlerModel.putTowerLatLng(logicID,djiLatLng);
        }
    }

    public static void clearMap() {
        // Only the lookup is emptied; this call removes no marker from the map itself.
        markerHashMap.clear();
    }

    public static void moveCenterZoom(LatLng center, DJIMap map) {
        // With no location yet, a toast is shown and the camera stays where it is.
        if (center == null) {
            ToastUtil.setToast(R.string.str_location_no_finished);
            return;
        }
        // The centre passes through Calculationutils.getDJILatLng before the camera position is
        // built, and the zoom is fixed at 15.
        map.moveCamera(DJICameraUpdateFactory.newCameraPosition(DJICameraPosition.fromLatLngZoom(Calculationutils.getDJILatLng(center.latitude,center.longitude), 15.0F)));//地图移动
    }

    /**
     * 目前变更同杆塔杆塔位置即可
     *
     * @param item 位置变化的杆塔
     */
    public static void notifyMarkPosition(PatrolMsg.TowersBean item) {
        String latitude_gps = item.getLatitude_gps();
        String longitude_gps = item.getLongitude_gps();
        // Every tower in mtTowerList gets the changed tower's coordinates copied onto its bean,
        // and then its marker is moved; without such a list, only the given tower's marker moves.
        List<PatrolMsg.TowersBean> mtTowerList = item.getMtTowerList();
        if (PatrolModelUtils.isNotNull(mtTowerList)) {
            for (PatrolMsg.TowersBean towersBean : mtTowerList) {
                towersBean.setLongitude_gps(longitude_gps);
                towersBean.setLatitude_gps(latitude_gps);
                drawSingleMark(towersBean);
            }
        } else {
            drawSingleMark(item);
        }
    }
}
