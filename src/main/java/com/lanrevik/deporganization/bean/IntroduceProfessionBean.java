/*
 * One profession of the guide, with its image, name and page address, written to a Parcel and
 * rebuilt from it through CREATOR.
 */
package com.lanrevik.deporganization.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable, because a group's list travels in the fragment arguments.
 */
public class IntroduceProfessionBean implements Parcelable {
    private String img;
    private String name;
    private String url;

    /**
     * Reads in the same order that writeToParcel writes, img then name then url; changing one
     * order without the other would swap the fields.
     */
    protected IntroduceProfessionBean(Parcel in) {
        img = in.readString();
        name = in.readString();
        url = in.readString();
    }

    /**
     * CREATOR is the static field that Android looks up to rebuild instances, including arrays
     * through newArray.
     */
    public static final Creator<IntroduceProfessionBean> CREATOR = new Creator<IntroduceProfessionBean>() {
        @Override
        public IntroduceProfessionBean createFromParcel(Parcel in) {
            return new IntroduceProfessionBean(in);
        }

        @Override
        public IntroduceProfessionBean[] newArray(int size) {
            return new IntroduceProfessionBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(name);
        dest.writeString(url);
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
