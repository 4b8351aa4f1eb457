// Stands in for the chat SDK's Ntalker (cn.xiaoneng.uiapi): no chat service; startChat records the request and answers 0 (started).
package cn.xiaoneng.uiapi;

import android.content.Context;

public class Ntalker {

    private static final Ntalker INSTANCE = new Ntalker();
    private String lastSettingId;
    private String lastGroupName;

    public static Ntalker getBaseInstance() {
        return INSTANCE;
    }

    public int startChat(Context context, String settingId, String groupName, Object chatParams) {
        lastSettingId = settingId;
        lastGroupName = groupName;
        return 0;
    }

    public String getLastSettingId() {
        return lastSettingId;
    }

    public String getLastGroupName() {
        return lastGroupName;
    }
}
