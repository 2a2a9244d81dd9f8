/*
 * Geometry, distance and formatting helpers for tower patrol flights. Tower coordinates arrive as
 * strings and are parsed with Double.parseDouble. All planar distances then go through AMap's
 * CoordinateConverter.calculateLineDistance. Several selectors write the result back onto the
 * tower bean (towerDistance, distanceAlert), so callers read distances from the beans afterwards.
 * getDJILatLng inverts the private wgs2GCJ, delta, transformLat and transformLon chain by
 * bisection. The remaining methods format numbers through the shared two-decimal df pattern, or
 * format the current or a given time with a new SimpleDateFormat on each call.
 */
package com.lanlera.app.xjbuav.utils;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.amap.api.maps.model.LatLng;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.AutoPathBean;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.manager.FlightDataManager;

import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.v5.ux.mapkit.core.models.DJILatLng;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 计算工具类
 */
public class Calculationutils {

    /**
     * Shared pattern behind save2Point, getFor2Point and getFor3Point: at least one integer digit
     * and exactly two decimals, so 0.5 gives "0.50". The decimal separator follows the default
     * locale.
     */
    static DecimalFormat df=new DecimalFormat("#0.00");
    private static double pi = 3.1415926535897932384626;
    /**
     * axis and ee enter delta as the semi-major axis and squared eccentricity of the ellipsoid
     * whose radii of curvature turn the raw offsets into degrees.
     */
    private static double axis = 6378245.0;
    private static double ee = 0.00669342162296594323;

    /**
     * Picks the tower to alert on. A tower that has status 2 and is checked wins outright, with
     * its distance refreshed. Otherwise the nearest tower with status -1 or 0 is returned. When no
     * tower qualifies, including for an empty list, the result is null.
     */
    public static PatrolMsg.TowersBean getTowerAlertPatrol(LatLng currentLoction, List<PatrolMsg.TowersBean> towers){
        PatrolMsg.TowersBean towersBean = getTowerIsPatrolling(towers);
        if (Utils.isNotNull(towersBean)){
             // getDistanceByTower changes towersBean in place, so its return value is not needed
             // here.
             getDistanceByTower(currentLoction,towersBean);
            return towersBean;
        }
        PatrolMsg.TowersBean towersBeanMinDistance=null;
        // 0 marks that no candidate has been taken yet; the first qualifying tower sets it.
        double minDistance=0;
        for(int i=0;i < towers.size();i++){
            PatrolMsg.TowersBean tbean = towers.get(i);
            int status = tbean.getPatrolStatus();

            if (status == -1 || status == 0){
                double tmpDistance = getCurrentDistance(currentLoction,tbean);
                if (minDistance == 0){
                    minDistance = tmpDistance;
                    // towerDistance is written on every tower that becomes the running minimum,
                    // not only on the one finally returned.
                    tbean.setTowerDistance(minDistance);
                    towersBeanMinDistance = tbean;
                }else {
                    if (tmpDistance < minDistance){
                        minDistance = tmpDistance;
                        tbean.setTowerDistance(minDistance);
                        towersBeanMinDistance = tbean;
                    }
                }
            }
        }
        return towersBeanMinDistance;
    }

    /**
     * Writes the measured distance onto the bean and returns that same bean.
     */
    public static PatrolMsg.TowersBean getDistanceByTower(LatLng currentLoction,PatrolMsg.TowersBean towersBean){
        double distance = getCurrentDistance(currentLoction,towersBean);
        towersBean.setTowerDistance(distance);
        return towersBean;
    }

    /**
     * Parses the tower's string coordinates, where non-numeric text throws NumberFormatException,
     * and measures from the tower to the current location. The distance is symmetric, so the
     * argument order does not change the result.
     */
    public static double getCurrentDistance(LatLng currentLoction,PatrolMsg.TowersBean towersBean){
        double tmpDistance = 0;
        double lng = Double.parseDouble(towersBean.getLongitude_gps());
        double lat = Double.parseDouble(towersBean.getLatitude_gps());
        LatLng latLng = new LatLng(lat,lng);
        tmpDistance = getDistanceByAmpLading(latLng,currentLoction);
        return tmpDistance;
    }
    public static double getCurrentDistance(LocationCoordinate3D currentLoction,PatrolMsg.TowersBean towersBean){
        double tmpDistance = 0;
        // A position that fails Utils.isPositionReasonable yields 0, the same value as a zero
        // distance, and the tower strings are then never parsed.
        if(!Utils.isPositionReasonable(currentLoction)) return tmpDistance;
        double lng = Double.parseDouble(towersBean.getLongitude_gps());
        double lat = Double.parseDouble(towersBean.getLatitude_gps());
        LatLng latLng = new LatLng(lat,lng);
        LatLng latLngCurrent=new LatLng(currentLoction.getLatitude(),currentLoction.getLongitude());
        tmpDistance = getDistanceByAmpLading(latLng,latLngCurrent);
        return tmpDistance;
    }


    /**
     * 获取当前正在巡检的杆塔
     * @param towers
     * @return
     */
    private static PatrolMsg.TowersBean getTowerIsPatrolling(List<PatrolMsg.TowersBean> towers){
        // Returns the first tower in list order that has status 2 and is checked; later matches
        // are ignored.
        for(int i=0;i < towers.size();i++){
            PatrolMsg.TowersBean tbean = towers.get(i);
            int status = tbean.getPatrolStatus();

            if (status == 2 && tbean.isCheck()){
                return tbean;
            }
        }
        return null;
    }


    /**
     * 查询巡检点列表
     * @return
     */
    public static List<PatrolMsg.TowersBean> getCheckTowerList(LatLng currentLoction, List<PatrolMsg.TowersBean> towers){
        List<PatrolMsg.TowersBean> tmpPatrolbeans = new ArrayList<>();
        for(int i=0;i < towers.size();i++){
            PatrolMsg.TowersBean tbean = towers.get(i);
            int status = tbean.getPatrolStatus();

            // Towers with status 1 are skipped. Every other tower whose distance is within
            // TOWER_DISTANCE_ALERT, limit included, is kept in list order with distanceAlert set.
            if (status != 1){
                double tmpDistance = getCurrentDistance(currentLoction,tbean);
                if (tmpDistance <= MainApplication.TOWER_DISTANCE_ALERT) {
                    tbean.setDistanceAlert(tmpDistance);
                    tmpPatrolbeans.add(tbean);
                }
            }
        }
        return tmpPatrolbeans;
    }

    /**
     * 高德地图两点的相对距离
     * @param currentLoction
     * @param latLngTarget
     * @return
     */
    public static float getDistanceByAmpLading(LatLng currentLoction,LatLng latLngTarget){
        // DPoint takes latitude first, matching the order of LatLng's fields.
        return CoordinateConverter.calculateLineDistance(new DPoint(currentLoction.latitude, currentLoction.longitude), new DPoint(latLngTarget.latitude, latLngTarget.longitude));
    }

  /**
   * Measures with calDistance, then formats through df; for example, a distance of 1234.5 becomes
   * "1234.50".
   */
  public static String getDistanceByAmpLadingFor2Point(LatLng currentLoction,LatLng latLngTarget){
        float f=calDistance(currentLoction,latLngTarget);
        return save2Point(f);
  }
    public static float calDistance(LatLng currentLoction,LatLng latLngTarget){
        return CoordinateConverter.calculateLineDistance(new DPoint(currentLoction.latitude, currentLoction.longitude), new DPoint(latLngTarget.latitude, latLngTarget.longitude));
    }
    public static String save2Point(float f){
        return   df.format(f);
    }

    public static float getDistanceByAmpLadingDistance(LatLng currentLoction,LatLng latLngTarget){
        return CoordinateConverter.calculateLineDistance(new DPoint(currentLoction.latitude, currentLoction.longitude), new DPoint(latLngTarget.latitude, latLngTarget.longitude));
    }
    public static String getFor2Point(float f){
     return  df.format(f);
    }
    /**
     * Uses the same two-decimal df pattern as getFor2Point, but accepts a double.
     */
    public static String getFor3Point(double f){
        return  df.format(f);
    }
    /**
     * Same measurement as getCurrentDistance(LatLng, ...) but kept as a float, and measured from
     * the flight position to the tower.
     */
    public static float getDistanceTower(LatLng currentLoction,PatrolMsg.TowersBean towersBean){
        float tmpDistance = 0;
        double lng = Double.parseDouble(towersBean.getLongitude_gps());
        double lat = Double.parseDouble(towersBean.getLatitude_gps());
        LatLng latLng = new LatLng(lat,lng);
        DPoint flightPoint=new DPoint(currentLoction.latitude, currentLoction.longitude);
        DPoint towerPoint=new DPoint(latLng.latitude, latLng.longitude);
        tmpDistance= CoordinateConverter.calculateLineDistance(flightPoint,towerPoint);
        return tmpDistance;
    }

    //两个三维坐标点之间的平面距离
    public static float getDistanceByAmpLocationCoordinate3D(LocationCoordinate3D currentLoction, LocationCoordinate3D latLngTarget){
        float f=CoordinateConverter.calculateLineDistance(new DPoint(currentLoction.getLatitude(), currentLoction.getLongitude()), new DPoint(latLngTarget.getLatitude(), latLngTarget.getLongitude()));
        return  f;
    }

    /**
     * 根据时间获取时间，格式yyyy-MM-dd HH:mm:ss
     */
    public static String getStringDate(){
        // Each call builds its own SimpleDateFormat and renders the time in the device's default
        // time zone and locale.
        Date date=new Date();
        DateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
    public static String getString(){
        Date d = new Date();
        // Same fields as getStringDate, but with slashes separating the date parts.
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return df.format(d); // new Date()为获取当前系统时间
    }
    public static String getString1(){
        Date d = new Date();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(d);
    }


    /**
     * 保留一位小数
     * @param d
     * @return
     */
    public static String saveOnePointNumber(float d){
        DecimalFormat df1 = new DecimalFormat("#0.0");
        // Only the decimal separator is forced to '.', so a locale that uses a comma still yields
        // a value such as "3.5". DecimalFormat rounds half-even, so 2.25f gives "2.2".
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        df1.setDecimalFormatSymbols(dfs);
        return df1.format(d);
    }

    public static String getString2(){
        Date d = new Date();
        // Seventeen digits down to milliseconds, with no separators.
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return df.format(d);
    }

    public static String getDate() {
        Date date=new Date();
        // An eight-digit day stamp with no separators.
        DateFormat format=new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }



    public static String stampToDate(long timestamp){
        DateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The timestamp is in milliseconds since the epoch, as Date(long) expects, and is shown in
        // the default time zone.
        Date d=new Date(timestamp);
        return format.format(d);
    }



    /**
     * Inverts wgs2GCJ by bisection: finds the WGS-84 point whose GCJ-02 transform equals
     * (latitude, longitude). The offset is applied even outside China.
     */
    public static DJILatLng getDJILatLng(double latitude, double longitude) {
        double aproxLat = latitude;
        double aproxLon = longitude;


        // The search box reaches 0.01 degrees on each side of the target. The answer must lie
        // inside it, because bisection can only move toward the box edges.
        double lat1 = aproxLat - 0.01;
        double lon1 = aproxLon - 0.01;
        double lat2 = aproxLat + 0.01;
        double lon2 = aproxLon + 0.01;


        double midLatitude=0.0;
        double midLongitude=0.0;
        int randomStep=0;
        // 二分逼近，求转换后等于给定坐标的原始坐标
        do {
            // Latitude and longitude are bisected independently. Each pass halves both intervals,
            // so the initial 0.02 width falls to about 6e-10 degrees after 25 passes.
            midLatitude = (lat1 + lat2) / 2.0;
            midLongitude = (lon1 + lon2) / 2.0;

            double[] temp = wgs2GCJ(midLatitude, midLongitude);
            double diffLat = temp[0] - aproxLat;
            double diffLon = temp[1] - aproxLon;
            if (Math.abs(diffLat) < 0.000000001 && Math.abs(diffLon) < 0.000000001) {
                return new DJILatLng(midLatitude, midLongitude);
            }

            // A positive difference means the transformed midpoint lies past the target, so the
            // upper bound moves down. This relies on the transform increasing with each coordinate
            // inside the box.
            if (diffLat > 0) {
                lat2 = midLatitude;
            } else {
                lat1 = midLatitude;
            }
            if (diffLon > 0) {
                lon2 = midLongitude;
            } else {
                lon1 = midLongitude;
            }

            // The counter allows 10001 passes. If the 1e-9 tolerance is never met, the last
            // midpoint is returned.
            randomStep++;
        } while (randomStep <= 10000);

        return new DJILatLng(midLatitude, midLongitude);
    }

    private static double[] wgs2GCJ(double wgsLat, double wgsLon) {
        double[] gps = new double[2];
        double[] d = delta(wgsLat, wgsLon);
        gps[0] = wgsLat + d[0];
        gps[1] = wgsLon + d[1];
        return gps;
    }

    private static double[] delta(double lat, double lon) {
        double[] delta = new double[2];
        // The raw offsets are evaluated relative to longitude 105 and latitude 35; x is the
        // longitude offset and y the latitude offset.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);

        double radLat = lat / 180.0 * pi;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Converts the raw offsets to degrees by dividing by the arc length of one degree. For
        // latitude this uses the meridian radius axis(1-ee)/magic^1.5. For longitude it uses the
        // parallel radius axis/sqrt(magic)·cos(lat).
        dLat = (dLat * 180.0) / ((axis * (1 - ee)) / (magic * sqrtMagic) * pi);
        dLon = (dLon * 180.0) / (axis / sqrtMagic * Math.cos(radLat) * pi);
        delta[0] = dLat;
        delta[1] = dLon;
        return delta;
    }

    /**
     * Takes the offsets from delta and returns a raw latitude offset that delta then scales to
     * degrees.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Counterpart of transformLat for longitude, with the same x and y offsets from delta.
     */
    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * 获取无人机当前位置与航线第一个点的距离
     * @param listBeans
     * @return
     */
    public static float getDistanceByFirstPosition(List<AutoPathBean.TowersBean.PointListBean> listBeans){
        // An empty list throws IndexOutOfBoundsException here; only the first point of the route
        // is used.
        AutoPathBean.TowersBean.PointListBean pointListBean = listBeans.get(0);
        LocationCoordinate3D currentPoistion = FlightDataManager.Companion.getFlightDataManager().getLocationCoordinate3D();
        // Returns 0 while the aircraft position is unavailable, the same value as a zero distance.
        if (Utils.isNull(currentPoistion)) return 0;
        DPoint flightPoint=new DPoint(currentPoistion.getLatitude(), currentPoistion.getLongitude());
        DPoint towerPoint=new DPoint(Double.parseDouble(pointListBean.getLatitude()), Double.parseDouble(pointListBean.getLongitude()));
        return CoordinateConverter.calculateLineDistance(flightPoint,towerPoint);
    }

    /**
     * Adds the absolute altitude difference to the horizontal distance instead of combining them
     * by Pythagoras, then truncates. For example, 30.7 horizontal with altitudes 10 and 14 gives
     * 34.7, returned as 34.
     */
    public static int getDistanceByPoint(AutoPathBean.TowersBean.PointListBean first,AutoPathBean.TowersBean.PointListBean last){
        DPoint flightPoint=new DPoint(Double.parseDouble(first.getLatitude()), Double.parseDouble(first.getLongitude()));
        DPoint towerPoint=new DPoint(Double.parseDouble(last.getLatitude()), Double.parseDouble(last.getLongitude()));
        float tmpDistance=CoordinateConverter.calculateLineDistance(towerPoint,flightPoint);
        double altDiff = Math.abs(first.getAltitude() - last.getAltitude());
         return (int) (float) (tmpDistance+altDiff);
    }
    /**
     * 判断是否为海外 即不属于中国
     *
     * @param latitude
     * @param longitude
     * @return
     */
    private static boolean outOfChina(double latitude, double longitude) {
        // Points exactly on the box boundary count as inside.
        if (longitude < 72.004 || longitude > 137.8347) {
            return true;
        }
        if (latitude < 0.8293 || latitude > 55.8271) {
            return true;
        }
        return false;
    }
}
