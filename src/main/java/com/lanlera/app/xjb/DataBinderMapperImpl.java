/*
 * Maps layout tags and binding property ids for this module and lists the mappers of other
 * modules. Layout lookups go through empty tables, so getLayoutId always returns 0 and both
 * getDataBinder variants always return null, leaving bindings to the mappers that
 * collectDependencies returns. convertBrIdToString turns an id back into its property name through
 * InnerBrLookup, whose entries mirror the BR constants. Each table is static and filled once, when
 * its holder class is loaded.
 */
package com.lanlera.app.xjb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps global layout ids to local case numbers; it is empty, and SparseIntArray.get returns 0
   * for a missing key, so the lookups below always give 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id selects a binding; with 0 the method falls through and returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tagged-root check can only be reached with a positive local id.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so even a positive id would leave the switch without a binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error occurs.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value that marks an unknown layout.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which is mapped to 0 here instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 94; for example, 93 gives viewModel and 95
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below, which are kept in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.com_module.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lanlera.app.xjbuav.DataBinderMapperImpl());
    result.add(new dji.v5.ux.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 95 fits ids 0 to 94; the static block runs only once, the first time
     * convertBrIdToString uses this class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(95);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "airVision");
      sKeys.put(3, "aircraftAltitude");
      sKeys.put(4, "aircraftLatitude");
      sKeys.put(5, "aircraftLongitude");
      sKeys.put(6, "appVision");
      sKeys.put(7, "autoModel");
      sKeys.put(8, "baseFlightModel");
      sKeys.put(9, "baseStationLatitude");
      sKeys.put(10, "baseStationLongitude");
      sKeys.put(11, "baseStationReceiverGPSInfoSatelliteCount");
      sKeys.put(12, "baseStationReceiverGalileoInfoSatelliteCount");
      sKeys.put(13, "battery1Version");
      sKeys.put(14, "battery2Version");
      sKeys.put(15, "batteryDay");
      sKeys.put(16, "batteryDay1");
      sKeys.put(17, "batteryItemViewModel");
      sKeys.put(18, "batteryName");
      sKeys.put(19, "batterySerial");
      sKeys.put(20, "beiDouInfoSatelliteCount1");
      sKeys.put(21, "beiDouInfoSatelliteCount2");
      sKeys.put(22, "bottomLLeftText");
      sKeys.put(23, "bottomLRightText");
      sKeys.put(24, "bottomRLeftText");
      sKeys.put(25, "bottomRRightText");
      sKeys.put(26, "cameraName");
      sKeys.put(27, "cameraName1");
      sKeys.put(28, "cameraVersionName");
      sKeys.put(29, "cameraVersionName1");
      sKeys.put(30, "check");
      sKeys.put(31, "commonModel");
      sKeys.put(32, "compassModel");
      sKeys.put(33, "connectStatus");
      sKeys.put(34, "connectedStatus");
      sKeys.put(35, "cycleCounts");
      sKeys.put(36, "days");
      sKeys.put(37, "deviceNameModel");
      sKeys.put(38, "ellipsoidHeight");
      sKeys.put(39, "flightModel");
      sKeys.put(40, "flightSn");
      sKeys.put(41, "functionItemViewModel");
      sKeys.put(42, "galileo1SatelliteCount");
      sKeys.put(43, "galileo2SatelliteCount");
      sKeys.put(44, "gimbalSettingViewModel");
      sKeys.put(45, "gimbalVision");
      sKeys.put(46, "glonass1");
      sKeys.put(47, "glonass2");
      sKeys.put(48, "gpsInfoSatelliteCount1");
      sKeys.put(49, "gpsInfoSatelliteCount2");
      sKeys.put(50, "hdModel");
      sKeys.put(51, "heading");
      sKeys.put(52, "host");
      sKeys.put(53, "imuCompassModel");
      sKeys.put(54, "isAvailable");
      sKeys.put(55, "isRtkSwitch");
      sKeys.put(56, "itemBatteryVoltage");
      sKeys.put(57, "itemDaysModel");
      sKeys.put(58, "ledSettingsViewModel");
      sKeys.put(59, "left1");
      sKeys.put(60, "left2");
      sKeys.put(61, "left3");
      sKeys.put(62, "left4");
      sKeys.put(63, "listener");
      sKeys.put(64, "liveStreamSettingModel");
      sKeys.put(65, "missionModel");
      sKeys.put(66, "mountPoint");
      sKeys.put(67, "obstacleSensingModel");
      sKeys.put(68, "orientation");
      sKeys.put(69, "port");
      sKeys.put(70, "positioningName");
      sKeys.put(71, "power");
      sKeys.put(72, "productionData");
      sKeys.put(73, "pwd");
      sKeys.put(74, "receiverGLONASSInfoSatelliteCount");
      sKeys.put(75, "remoteModeOperateBean");
      sKeys.put(76, "remoteModel");
      sKeys.put(77, "remoteSn");
      sKeys.put(78, "remoteSwitchModel");
      sKeys.put(79, "remoteVision");
      sKeys.put(80, "right1");
      sKeys.put(81, "right2");
      sKeys.put(82, "right3");
      sKeys.put(83, "right4");
      sKeys.put(84, "rtkStateObservable");
      sKeys.put(85, "rtkViewModel");
      sKeys.put(86, "sensorErrorModel");
      sKeys.put(87, "serverAccountType");
      sKeys.put(88, "standardDeviation");
      sKeys.put(89, "stationReceiverBeiDouInfoSatelliteCount");
      sKeys.put(90, "statusColor");
      sKeys.put(91, "temp");
      sKeys.put(92, "userRtkAccountObservable");
      sKeys.put(93, "viewModel");
      sKeys.put(94, "voltage");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty, with capacity 0, so every lookup in getLayoutId misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
