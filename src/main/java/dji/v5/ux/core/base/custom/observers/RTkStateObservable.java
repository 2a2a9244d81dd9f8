/*
 * Carries position, connection and satellite-count values as data-binding properties for bound
 * views. Each setter stores the value as given, with no range check, rounding or unit conversion,
 * and then notifies the BR id derived from its @Bindable getter, so each property refreshes on its
 * own. Two fields have non-default starting values, so bound views show something before the first
 * update. The other numbers read 0 and the other strings null until set.
 */
package dji.v5.ux.core.base.custom.observers;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import dji.v5.ux.BR;

public class RTkStateObservable extends BaseObservable {



    /**
     * Starts at -1, so views bound before the first setStatusColor call read -1 rather than 0.
     */
    private int statusColor =-1;

    /**
     * Starts with a fixed default label, so bound text shows it instead of null before the first
     * setConnectedStatus call.
     */
    private String connectedStatus ="未连接";

    private boolean rtkSwitch;

    private String positioningName;

    private float ellipsoidHeight;

    private double aircraftLatitude;

    private double aircraftLongitude;

    private float heading;
    /**
     * Satellite counts come in numbered pairs per system (1 and 2); each is a separate property
     * with its own BR id, and nothing ties the two values of a pair together.
     */
    private int glonass1;
    private int glonass2;
    private int galileo1SatelliteCount;
    private int galileo2SatelliteCount;
    private int beiDouInfoSatelliteCount1;
    private int beiDouInfoSatelliteCount2;
    private int gpsInfoSatelliteCount1;
    private int gpsInfoSatelliteCount2;

    /**
     * These four counts are set independently of the numbered pairs above, and their getter names
     * differ in prefix, which fixes their BR ids.
     */
    private int baseStationReceiverGPSInfoSatelliteCount;

    private int stationReceiverBeiDouInfoSatelliteCount;

    private int receiverGLONASSInfoSatelliteCount;
    private int baseStationReceiverGalileoInfoSatelliteCount;

    private float aircraftAltitude;
    private double baseStationLatitude;
    private double baseStationLongitude;
    /**
     * A String, independent of the float heading; setting one never updates the other.
     */
    private String orientation;

    @Bindable
    public double getBaseStationLatitude() {
        return baseStationLatitude;
    }

    /**
     * Each coordinate setter notifies on its own, so setting latitude and then longitude raises
     * two separate property-change notifications.
     */
    public void setBaseStationLatitude(double baseStationLatitude) {
        this.baseStationLatitude = baseStationLatitude;
        notifyPropertyChanged(BR.baseStationLatitude);
    }

    @Bindable
    public double getBaseStationLongitude() {
        return baseStationLongitude;
    }

    public void setBaseStationLongitude(double baseStationLongitude) {
        this.baseStationLongitude = baseStationLongitude;
        notifyPropertyChanged(BR.baseStationLongitude);
    }


    @Bindable
    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
        notifyPropertyChanged(BR.orientation);
    }

    /**
     * Declared among the methods but an ordinary field, bound through getStandardDeviation and
     * BR.standardDeviation like the rest.
     */
    private  String standardDeviation;

    @Bindable
    public int getStatusColor() {
        return statusColor;
    }


    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
        notifyPropertyChanged(BR.statusColor);
    }
    /**
     * The getter's name, not the field's, sets the binding name: getIsRtkSwitch gives isRtkSwitch,
     * which is why setRtkSwitch notifies BR.isRtkSwitch rather than an id named rtkSwitch.
     */
    @Bindable
    public boolean getIsRtkSwitch() {
        return rtkSwitch;
    }

    public void setRtkSwitch(boolean rtkSwitch) {
        this.rtkSwitch = rtkSwitch;
        notifyPropertyChanged(BR.isRtkSwitch);
    }

    @Bindable
    public String getPositioningName() {
        return positioningName;
    }

    public void setPositioningName(String positioningName) {
        this.positioningName = positioningName;
        notifyPropertyChanged(BR.positioningName);
    }

    /**
     * aircraftAltitude and ellipsoidHeight are separate float properties; setting one does not
     * touch the other.
     */
    @Bindable
    public float getAircraftAltitude() {
        return aircraftAltitude;
    }

    public void setAircraftAltitude(float aircraftAltitude) {
        this.aircraftAltitude = aircraftAltitude;
        notifyPropertyChanged(BR.aircraftAltitude);
    }

    @Bindable
    public String getConnectedStatus() {
        return connectedStatus;
    }

    public void setConnectedStatus(String connectedStatus) {
        this.connectedStatus = connectedStatus;
        notifyPropertyChanged(BR.connectedStatus);
    }

    @Bindable
    public float getEllipsoidHeight() {
        return ellipsoidHeight;
    }

    public void setEllipsoidHeight(float ellipsoidHeight) {
        this.ellipsoidHeight = ellipsoidHeight;
        notifyPropertyChanged(BR.ellipsoidHeight);
    }

    @Bindable
    public double getAircraftLatitude() {
        return aircraftLatitude;
    }

    public void setAircraftLatitude(double aircraftLatitude) {
        this.aircraftLatitude = aircraftLatitude;
        notifyPropertyChanged(BR.aircraftLatitude);
    }

    @Bindable
    public double getAircraftLongitude() {
        return aircraftLongitude;
    }

    public void setAircraftLongitude(double aircraftLongitude) {
        this.aircraftLongitude = aircraftLongitude;
        notifyPropertyChanged(BR.aircraftLongitude);
    }

    @Bindable
    public float getHeading() {
        return heading;
    }

    public void setHeading(float heading) {
        this.heading = heading;
        notifyPropertyChanged(BR.heading);
    }

    @Bindable
    public int getGlonass1() {
        return glonass1;
    }

    public void setGlonass1(int glonass1) {
        this.glonass1 = glonass1;
        notifyPropertyChanged(BR.glonass1);
    }

    @Bindable
    public int getGlonass2() {
        return glonass2;
    }

    public void setGlonass2(int glonass2) {
        this.glonass2 = glonass2;
        notifyPropertyChanged(BR.glonass2);
    }

    @Bindable
    public int getGalileo1SatelliteCount() {
        return galileo1SatelliteCount;
    }

    public void setGalileo1SatelliteCount(int galileo1SatelliteCount) {
        this.galileo1SatelliteCount = galileo1SatelliteCount;
        notifyPropertyChanged(BR.galileo1SatelliteCount);
    }

    @Bindable
    public int getGalileo2SatelliteCount() {
        return galileo2SatelliteCount;
    }

    public void setGalileo2SatelliteCount(int galileo2SatelliteCount) {
        this.galileo2SatelliteCount = galileo2SatelliteCount;
        notifyPropertyChanged(BR.galileo2SatelliteCount);
    }

    @Bindable
    public int getBeiDouInfoSatelliteCount1() {
        return beiDouInfoSatelliteCount1;
    }

    public void setBeiDouInfoSatelliteCount1(int beiDouInfoSatelliteCount1) {
        this.beiDouInfoSatelliteCount1 = beiDouInfoSatelliteCount1;
        notifyPropertyChanged(BR.beiDouInfoSatelliteCount1);
    }

    @Bindable
    public int getBeiDouInfoSatelliteCount2() {
        return beiDouInfoSatelliteCount2;
    }

    public void setBeiDouInfoSatelliteCount2(int beiDouInfoSatelliteCount2) {
        this.beiDouInfoSatelliteCount2 = beiDouInfoSatelliteCount2;
        notifyPropertyChanged(BR.beiDouInfoSatelliteCount2);
    }

    @Bindable
    public int getGpsInfoSatelliteCount1() {
        return gpsInfoSatelliteCount1;
    }

    public void setGpsInfoSatelliteCount1(int gpsInfoSatelliteCount1) {
        this.gpsInfoSatelliteCount1 = gpsInfoSatelliteCount1;
        notifyPropertyChanged(BR.gpsInfoSatelliteCount1);
    }

    @Bindable
    public int getGpsInfoSatelliteCount2() {
        return gpsInfoSatelliteCount2;
    }

    public void setGpsInfoSatelliteCount2(int gpsInfoSatelliteCount2) {
        this.gpsInfoSatelliteCount2 = gpsInfoSatelliteCount2;
        notifyPropertyChanged(BR.gpsInfoSatelliteCount2);
    }

    @Bindable
    public int getBaseStationReceiverGPSInfoSatelliteCount() {
        return baseStationReceiverGPSInfoSatelliteCount;
    }

    @Bindable
    public void setBaseStationReceiverGPSInfoSatelliteCount(int baseStationReceiverGPSInfoSatelliteCount) {
        this.baseStationReceiverGPSInfoSatelliteCount = baseStationReceiverGPSInfoSatelliteCount;
        notifyPropertyChanged(BR.baseStationReceiverGPSInfoSatelliteCount);
    }

    /**
     * Named without the baseStation prefix, so its BR id is
     * stationReceiverBeiDouInfoSatelliteCount; the notified id must follow the getter spelling
     * exactly.
     */
    @Bindable
    public int getStationReceiverBeiDouInfoSatelliteCount() {
        return stationReceiverBeiDouInfoSatelliteCount;
    }

    public void setStationReceiverBeiDouInfoSatelliteCount(int stationReceiverBeiDouInfoSatelliteCount) {
        this.stationReceiverBeiDouInfoSatelliteCount = stationReceiverBeiDouInfoSatelliteCount;
        notifyPropertyChanged(BR.stationReceiverBeiDouInfoSatelliteCount);
    }

    /**
     * Likewise, the id here is receiverGLONASSInfoSatelliteCount, taken from this getter and not
     * from the pattern of the neighbouring names.
     */
    @Bindable
    public int getReceiverGLONASSInfoSatelliteCount() {
        return receiverGLONASSInfoSatelliteCount;
    }

    public void setReceiverGLONASSInfoSatelliteCount(int receiverGLONASSInfoSatelliteCount) {
        this.receiverGLONASSInfoSatelliteCount = receiverGLONASSInfoSatelliteCount;
        notifyPropertyChanged(BR.receiverGLONASSInfoSatelliteCount);
    }

    @Bindable
    public int getBaseStationReceiverGalileoInfoSatelliteCount() {
        return baseStationReceiverGalileoInfoSatelliteCount;
    }

    public void setBaseStationReceiverGalileoInfoSatelliteCount(int baseStationReceiverGalileoInfoSatelliteCount) {
        this.baseStationReceiverGalileoInfoSatelliteCount = baseStationReceiverGalileoInfoSatelliteCount;
        notifyPropertyChanged(BR.baseStationReceiverGalileoInfoSatelliteCount);
    }

    /**
     * Kept as a preformatted String unlike the numeric fields, so any rounding or units come from
     * the caller.
     */
    @Bindable
    public String getStandardDeviation() {
        return standardDeviation;
    }

    public void setStandardDeviation(String standardDeviation) {
        this.standardDeviation = standardDeviation;
        notifyPropertyChanged(BR.standardDeviation);
    }
}
