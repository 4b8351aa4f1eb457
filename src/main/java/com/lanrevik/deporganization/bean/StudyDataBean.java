/*
 * Pairs each of six study images (the ID card and its reverse, the blue-background photo, and the
 * education, work and skills images) with an int review state. The whole set moves between screens
 * as a Parcelable. The Parcel constructor and writeToParcel must walk the twelve fields in the
 * same order, a string followed by its int state for each image. CREATOR builds instances from a
 * Parcel, and all getters are read-only.
 */
package com.lanrevik.deporganization.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's study images and their review states (0 pending, 1 approved, 2 rejected).
 */
public class StudyDataBean implements Parcelable {
    private String id_card;
    private int id_card_state;
    private String id_card_reverse;
    private int id_card_reverse_state;
    private String blue_background;
    private int blue_background_state;
    private String education_background;
    private int education_background_state;
    private String work_background;
    private int work_background_state;
    private String skills;
    private int skills_state;

    /**
     * Reads in exactly the sequence writeToParcel writes. Adding a field means inserting its read
     * and its write at the same position in both methods; otherwise every later value shifts, for
     * example an int would be read where a string was written.
     */
    protected StudyDataBean(Parcel in) {
        id_card = in.readString();
        id_card_state = in.readInt();
        id_card_reverse = in.readString();
        id_card_reverse_state = in.readInt();
        blue_background = in.readString();
        blue_background_state = in.readInt();
        education_background = in.readString();
        education_background_state = in.readInt();
        work_background = in.readString();
        work_background_state = in.readInt();
        skills = in.readString();
        skills_state = in.readInt();
    }

    /**
     * Parcelable requires this static field under exactly this name, and unparceling goes through
     * it.
     */
    public static final Creator<StudyDataBean> CREATOR = new Creator<StudyDataBean>() {
        @Override
        public StudyDataBean createFromParcel(Parcel in) {
            return new StudyDataBean(in);
        }

        @Override
        public StudyDataBean[] newArray(int size) {
            return new StudyDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire order: id_card, its state, id_card_reverse, its state, and so
        // on through skills_state.
        dest.writeString(id_card);
        dest.writeInt(id_card_state);
        dest.writeString(id_card_reverse);
        dest.writeInt(id_card_reverse_state);
        dest.writeString(blue_background);
        dest.writeInt(blue_background_state);
        dest.writeString(education_background);
        dest.writeInt(education_background_state);
        dest.writeString(work_background);
        dest.writeInt(work_background_state);
        dest.writeString(skills);
        dest.writeInt(skills_state);
    }

    public String getId_card() {
        return id_card;
    }

    public int getId_card_state() {
        return id_card_state;
    }

    public String getId_card_reverse() {
        return id_card_reverse;
    }

    public int getId_card_reverse_state() {
        return id_card_reverse_state;
    }

    public String getBlue_background() {
        return blue_background;
    }

    public int getBlue_background_state() {
        return blue_background_state;
    }

    public String getEducation_background() {
        return education_background;
    }

    public int getEducation_background_state() {
        return education_background_state;
    }

    public String getWork_background() {
        return work_background;
    }

    public int getWork_background_state() {
        return work_background_state;
    }

    public String getSkills() {
        return skills;
    }

    public int getSkills_state() {
        return skills_state;
    }
}
