/*
 * Gives each data-binding property name a fixed int id, running from 0 for _all to 94 for voltage
 * with no gaps and no id used twice. Bindings and observable models pass these ids to say that one
 * property changed. DataBinderMapperImpl.InnerBrLookup maps each id back to the identical name
 * string, so any constant added, removed or renamed here must be matched there, or
 * convertBrIdToString returns the wrong name or null.
 */
package com.lanlera.app.xjbuav;

public class BR {
  /**
   * Id 0 is kept for _all; in androidx data binding a change notice carrying id 0 tells the
   * binding that every property may have changed, so all bound expressions are re-read rather than
   * one.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int airVision = 2;

  public static final int aircraftAltitude = 3;

  public static final int aircraftLatitude = 4;

  public static final int aircraftLongitude = 5;

  public static final int appVision = 6;

  public static final int autoModel = 7;

  public static final int baseFlightModel = 8;

  public static final int baseStationLatitude = 9;

  public static final int baseStationLongitude = 10;

  /**
   * Numbered variants such as cameraName1 or batteryDay1 are separate properties with their own
   * ids; a change reported under 27 does not refresh expressions bound to cameraName.
   */
  public static final int baseStationReceiverGPSInfoSatelliteCount = 11;

  public static final int baseStationReceiverGalileoInfoSatelliteCount = 12;

  public static final int battery1Version = 13;

  public static final int battery2Version = 14;

  public static final int batteryDay = 15;

  public static final int batteryDay1 = 16;

  public static final int batteryItemViewModel = 17;

  public static final int batteryName = 18;

  public static final int batterySerial = 19;

  public static final int beiDouInfoSatelliteCount1 = 20;

  public static final int beiDouInfoSatelliteCount2 = 21;

  public static final int bottomLLeftText = 22;

  public static final int bottomLRightText = 23;

  public static final int bottomRLeftText = 24;

  public static final int bottomRRightText = 25;

  public static final int cameraName = 26;

  public static final int cameraName1 = 27;

  public static final int cameraVersionName = 28;

  public static final int cameraVersionName1 = 29;

  public static final int check = 30;

  public static final int commonModel = 31;

  public static final int compassModel = 32;

  public static final int connectStatus = 33;

  public static final int connectedStatus = 34;

  public static final int cycleCounts = 35;

  public static final int days = 36;

  public static final int deviceNameModel = 37;

  public static final int ellipsoidHeight = 38;

  public static final int flightModel = 39;

  public static final int flightSn = 40;

  public static final int functionItemViewModel = 41;

  public static final int galileo1SatelliteCount = 42;

  public static final int galileo2SatelliteCount = 43;

  public static final int gimbalSettingViewModel = 44;

  public static final int gimbalVision = 45;

  public static final int glonass1 = 46;

  public static final int glonass2 = 47;

  public static final int gpsInfoSatelliteCount1 = 48;

  public static final int gpsInfoSatelliteCount2 = 49;

  public static final int hdModel = 50;

  public static final int heading = 51;

  public static final int host = 52;

  public static final int imuCompassModel = 53;

  public static final int isAvailable = 54;

  public static final int isRtkSwitch = 55;

  public static final int itemBatteryVoltage = 56;

  public static final int itemDaysModel = 57;

  public static final int ledSettingsViewModel = 58;

  /**
   * left1 to left4 (59 to 62) and right1 to right4 (80 to 83) are not adjacent, so code should
   * refer to the constants rather than compute one id from another.
   */
  public static final int left1 = 59;

  public static final int left2 = 60;

  public static final int left3 = 61;

  public static final int left4 = 62;

  public static final int listener = 63;

  public static final int liveStreamSettingModel = 64;

  public static final int missionModel = 65;

  public static final int mountPoint = 66;

  public static final int obstacleSensingModel = 67;

  public static final int orientation = 68;

  public static final int port = 69;

  public static final int positioningName = 70;

  public static final int power = 71;

  public static final int productionData = 72;

  public static final int pwd = 73;

  public static final int receiverGLONASSInfoSatelliteCount = 74;

  public static final int remoteModeOperateBean = 75;

  public static final int remoteModel = 76;

  public static final int remoteSn = 77;

  public static final int remoteSwitchModel = 78;

  public static final int remoteVision = 79;

  public static final int right1 = 80;

  public static final int right2 = 81;

  public static final int right3 = 82;

  public static final int right4 = 83;

  public static final int rtkStateObservable = 84;

  public static final int rtkViewModel = 85;

  public static final int sensorErrorModel = 86;

  public static final int serverAccountType = 87;

  public static final int standardDeviation = 88;

  public static final int stationReceiverBeiDouInfoSatelliteCount = 89;

  public static final int statusColor = 90;

  public static final int temp = 91;

  public static final int userRtkAccountObservable = 92;

  public static final int viewModel = 93;

  /**
   * 94 is the highest id; InnerBrLookup's SparseArray is sized 95 so ids 0 through 94 fit without
   * regrowth, and a new id 95 would also need a new entry in that lookup.
   */
  public static final int voltage = 94;
}
