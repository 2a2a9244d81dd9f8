/*
 * Holds twelve display strings (versions, camera names and versions, and two serial numbers) as
 * data-binding properties. Each value has a @Bindable getter and a setter that stores the string
 * and then calls notifyPropertyChanged with the matching generated BR id, so a layout bound to
 * that getter re-reads only that one property. All fields start null, and nothing checks, trims or
 * formats the strings; the caller decides the exact text shown.
 */
package dji.v5.ux.core.base.custom.observers;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import dji.v5.ux.BR;

public class AboutObservable extends BaseObservable {
    private String appVision;
    private String airVision;
    private String remoteVision;
    private String gimbalVision;
    private String cameraName;
    private String cameraName1;
    private String cameraVersionName;
    private String cameraVersionName1;
    private String battery1Version;
    private String battery2Version;
    private String flightSn;
    /**
     * Capitalised unlike the other fields, but its binding id is still remoteSn, because the BR
     * name comes from the getter getRemoteSn and not from the field.
     */
    private String RemoteSn;

    @Bindable
    public String getAppVision() {
        return appVision;
    }

    public void setAppVision(String appVision) {
        this.appVision = appVision;
        notifyPropertyChanged(BR.appVision);
    }

    @Bindable
    public String getAirVision() {
        return airVision;
    }

    public void setAirVision(String airVision) {
        this.airVision = airVision;
        notifyPropertyChanged(BR.airVision);
    }

    @Bindable
    public String getRemoteVision() {
        return remoteVision;
    }

    public void setRemoteVision(String remoteVision) {
        this.remoteVision = remoteVision;
        notifyPropertyChanged(BR.remoteVision);
    }

    @Bindable
    public String getGimbalVision() {
        return gimbalVision;
    }

    public void setGimbalVision(String gimbalVision) {
        this.gimbalVision = gimbalVision;
        notifyPropertyChanged(BR.gimbalVision);
    }

    @Bindable
    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
        notifyPropertyChanged(BR.cameraName);
    }

    @Bindable
    public String getCameraName1() {
        return cameraName1;
    }

    /**
     * cameraName1 and cameraVersionName1 are separate properties from cameraName and
     * cameraVersionName, each with its own BR id, so setting one pair leaves views bound to the
     * other pair untouched.
     */
    public void setCameraName1(String cameraName1) {
        this.cameraName1 = cameraName1;
        notifyPropertyChanged(BR.cameraName1);
    }

    @Bindable
    public String getCameraVersionName() {
        return cameraVersionName;
    }

    public void setCameraVersionName(String cameraVersionName) {
        this.cameraVersionName = cameraVersionName;
        notifyPropertyChanged(BR.cameraVersionName);
    }

    @Bindable
    public String getCameraVersionName1() {
        return cameraVersionName1;
    }

    public void setCameraVersionName1(String cameraVersionName1) {
        this.cameraVersionName1 = cameraVersionName1;
        notifyPropertyChanged(BR.cameraVersionName1);
    }

    @Bindable
    public String getBattery1Version() {
        return battery1Version;
    }

    public void setBattery1Version(String battery1Version) {
        this.battery1Version = battery1Version;
        notifyPropertyChanged(BR.battery1Version);
    }

    @Bindable
    public String getBattery2Version() {
        return battery2Version;
    }

    public void setBattery2Version(String battery2Version) {
        this.battery2Version = battery2Version;
        notifyPropertyChanged(BR.battery2Version);
    }

    @Bindable
    public String getFlightSn() {
        return flightSn;
    }

    public void setFlightSn(String flightSn) {
        this.flightSn = flightSn;
        notifyPropertyChanged(BR.flightSn);
    }

    @Bindable
    public String getRemoteSn() {
        return RemoteSn;
    }

    /**
     * The parameter name differs from the field only in case, so the field can be assigned without
     * this; notifying BR.remoteSn refreshes views bound to getRemoteSn.
     */
    public void setRemoteSn(String remoteSn) {
        RemoteSn = remoteSn;
        notifyPropertyChanged(BR.remoteSn);
    }
}
