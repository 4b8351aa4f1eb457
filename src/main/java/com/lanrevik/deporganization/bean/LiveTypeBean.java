/*
 * One type serves as both day header and live entry, so the list nests the same class. The
 * remaining fields describe one live: the course, the teacher, start and end times, state, count
 * and the room, live and playback ids.
 */
package com.lanrevik.deporganization.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * A day of lives (day and list, shown as a section header) or one live of that day.
 * state: 1 live now, 2 booked, 3 not booked, 4 replay.
 */
public class LiveTypeBean extends SectionEntity<LiveTypeBean> {
    private String day;
    private List<LiveTypeBean> list;
    private int course_arrange_id;
    private String course_name;
    private String live_teacher_name;
    private String live_teacher_img;
    private String start_time;
    private String end_time;
    private int state;
    private int count;
    private String room_id;
    private String live_Id;
    private String playback_id;

    /**
     * Single-argument SectionEntity constructor with null: the object starts as a non-header with
     * no wrapped item.
     */
    public LiveTypeBean() {
        super(null);
    }

    public String getDay() {
        return day;
    }

    public List<LiveTypeBean> getList() {
        return list;
    }

    public int getCourse_arrange_id() {
        return course_arrange_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getLive_teacher_name() {
        return live_teacher_name;
    }

    public String getLive_teacher_img() {
        return live_teacher_img;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getState() {
        return state;
    }

    /**
     * state and count are the only fields with setters, so they can be changed in place without
     * parsing again. For example, a live that moves from not booked to booked goes from 3 to 2.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getLive_Id() {
        return live_Id;
    }

    public String getPlayback_id() {
        return playback_id;
    }
}
