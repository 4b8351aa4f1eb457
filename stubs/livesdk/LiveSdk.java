// Stands in for the live-video service's SDK behind LiveHelper: it logs in to a room (live or a replay) and tells whether that worked; it plays no video.
package livesdk;

import android.text.TextUtils;

public final class LiveSdk {

    private static String roomId;
    private static String liveId;

    private LiveSdk() {
    }

    /**
     * Logs in to a room: a live room when liveId is null, else the replay of that live (recordId,
     * the recording, may be empty). Returns false when the room id or the replayed live is missing.
     */
    public static boolean login(String room, String live, String recordId) {
        if (TextUtils.isEmpty(room) || (live != null && live.isEmpty())) {
            return false;
        }
        roomId = room;
        liveId = live;
        return true;
    }

    /** The room of the last successful login. */
    public static String getRoomId() {
        return roomId;
    }

    /** The live being replayed, null in a live room. */
    public static String getLiveId() {
        return liveId;
    }
}
