/*
 * Holds one fee line's name and fee as strings. It writes them into a Parcel as name then fee, and
 * CREATOR reads them back in the same order.
 */
package com.lanrevik.deporganization.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One fee line of a sign-up. Parcelable, because the list travels to the pay screen.
 */
public class ReportPayBean implements Parcelable {
    private String name;
    private String fee;

    /**
     * This is the only declared constructor. It must read the fields in exactly the order
     * writeToParcel writes them, or name and fee swap.
     */
    protected ReportPayBean(Parcel in) {
        name = in.readString();
        fee = in.readString();
    }

    public static final Creator<ReportPayBean> CREATOR = new Creator<ReportPayBean>() {
        @Override
        public ReportPayBean createFromParcel(Parcel in) {
            return new ReportPayBean(in);
        }

        @Override
        public ReportPayBean[] newArray(int size) {
            return new ReportPayBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(fee);
    }

    public String getName() {
        return name;
    }

    public String getFee() {
        return fee;
    }
}
