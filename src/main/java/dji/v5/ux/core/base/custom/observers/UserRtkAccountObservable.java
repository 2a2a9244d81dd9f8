/*
 * Holds connection settings (account, pwd, host, port and mountPoint, plus an availability int and
 * serverAccountType) as data-binding properties that can also travel in a Parcel. writeToParcel
 * and the Parcel constructor write and read the same seven values in the same order, and CREATOR
 * hands that constructor to Android's Parcelable machinery. Most setters notify their BR id, while
 * setIsAvailable only stores the value.
 */
package dji.v5.ux.core.base.custom.observers;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import dji.v5.ux.BR;

public class UserRtkAccountObservable extends BaseObservable implements Parcelable {

    private String account;

    private String pwd;

    private String host;

    /**
     * port is kept as a String, so no numeric parsing or range check happens here.
     */
    private String port;
    private String mountPoint;

    /**
     * Stays -1 until setIsAvailable is called; the five-argument constructor does not set it.
     */
    private int isAvailable = -1;

    @Bindable
    public String getServerAccountType() {
        return serverAccountType;
    }

    public void setServerAccountType(String serverAccountType) {
        this.serverAccountType = serverAccountType;
        notifyPropertyChanged(BR.serverAccountType);
    }

    private  String serverAccountType;
    @Bindable
    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * without the other would shift values into the wrong fields or misread the int.
     */
    protected UserRtkAccountObservable(Parcel in) {
        account = in.readString();
        pwd = in.readString();
        host = in.readString();
        port = in.readString();
        mountPoint = in.readString();
        isAvailable = in.readInt();
        serverAccountType= in.readString();
    }


    /**
     * Sets only the five connection strings, so isAvailable stays -1 and serverAccountType stays
     * null.
     */
    public UserRtkAccountObservable(String account, String pwd, String host, String port, String mountPoint) {
        this.account = account;
        this.pwd = pwd;
        this.host = host;
        this.port = port;
        this.mountPoint = mountPoint;
    }

    @Bindable
    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
        notifyPropertyChanged(BR.account);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(BR.pwd);
    }

    @Bindable
    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
        notifyPropertyChanged(BR.host);
    }

    @Bindable
    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
        notifyPropertyChanged(BR.port);
    }

    @Bindable
    public String getMountPoint() {
        return mountPoint;
    }

    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
        notifyPropertyChanged(BR.mountPoint);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; createFromParcel delegates
     * to the protected constructor, and newArray only allocates an empty array.
     */
    public static final Creator<UserRtkAccountObservable> CREATOR = new Creator<UserRtkAccountObservable>() {
        @Override
        public UserRtkAccountObservable createFromParcel(Parcel in) {
            return new UserRtkAccountObservable(in);
        }

        @Override
        public UserRtkAccountObservable[] newArray(int size) {
            return new UserRtkAccountObservable[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Only these seven fields are written, so property-change listeners registered on the original
     * are not present on the rebuilt copy.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(pwd);
        dest.writeString(host);
        dest.writeString(port);
        dest.writeString(mountPoint);
        // The int sits between the strings, so the reader must call readInt at this same position.
        dest.writeInt(isAvailable);
        dest.writeString(serverAccountType);
    }
}
