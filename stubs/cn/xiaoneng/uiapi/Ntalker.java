// Stands in for the chat SDK's Ntalker (cn.xiaoneng.uiapi): no chat service; startChat records the request and answers 0 (started).
package cn.xiaoneng.uiapi;

import android.content.Context;

public class Ntalker {

    private static final Ntalker INSTANCE = new Ntalker();
    private String lastGroupName;

    public static Ntalker getBaseInstance() {
        return INSTANCE;
    }

    public int startChat(Context context, String settingId, String groupName, Object chatParams) {
        lastGroupName = groupName;
        return 0;
    }

    public String getLastGroupName() {
        return lastGroupName;
    }
}
