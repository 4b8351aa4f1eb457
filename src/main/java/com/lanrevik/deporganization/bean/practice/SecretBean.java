/*
 * A course's secret content: a and b are each a link or HTML text, and live_id, room_id and
 * playback_id together point to the replay. All fields are read-only strings.
 */
package com.lanrevik.deporganization.bean.practice;

/**
 * The secret content of a course: items A and B (a link or HTML text) and a replay.
 */
public class SecretBean {
    private String a;
    private String b;
    private String live_id;
    private String room_id;
    private String playback_id;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getPlayback_id() {
        return playback_id;
    }
}
