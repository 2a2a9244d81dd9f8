/*
 * A Parcelable holder for five string fields. writeToParcel writes them, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.peltavel.baselib.connect.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's network RTK service account, kept by MMKvUtils as a Parcelable.
 */
public class UserRtkAccountBean implements Parcelable {
    private String account;
    private String pwd;
    private String host;
    private String port;
    private String mountPoint;

    public UserRtkAccountBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping or adding a field on one side only
     * would shift every later value into the wrong field.
     */
    protected UserRtkAccountBean(Parcel in) {
        account = in.readString();
        pwd = in.readString();
        host = in.readString();
        port = in.readString();
        mountPoint = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(account);
        dest.writeString(pwd);
        dest.writeString(host);
        dest.writeString(port);
        dest.writeString(mountPoint);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract needs this static field to rebuild beans, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<UserRtkAccountBean> CREATOR = new Creator<UserRtkAccountBean>() {
        @Override
        public UserRtkAccountBean createFromParcel(Parcel in) {
            return new UserRtkAccountBean(in);
        }

        @Override
        public UserRtkAccountBean[] newArray(int size) {
            return new UserRtkAccountBean[size];
        }
    };
}
