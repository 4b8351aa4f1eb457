/*
 * Reads and writes the logged-in user, and values tied to that user, through MMKV under keys from
 * StorageKey.
 */
package com.lanrevik.deporganization.utils;

import com.google.gson.Gson;
import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.bean.UserBean;
import com.lanrevik.deporganization.config.StorageKey;
import com.lanrevik.middlelibrary.utils.MmkvUtils;

/**
 * The logged-in user, kept in MMKV as JSON; App.getCurrentUser reads it.
 */
public class UserStore {

    public static void saveUser(UserBean user) {
        // A new Gson serializes the whole bean each time, replacing whatever was stored under the
        // user key.
        MmkvUtils.put(StorageKey.USER.getKey(), new Gson().toJson(user));
    }

    /**
     * Drops the user, the profession chosen for that user and the push bind flag (PushIntentService
     * binds the client id again for the next user).
     */
    public static void clearUser() {
        MmkvUtils.removeAll(StorageKey.USER.getKey(), StorageKey.CURRENT_LAYER_TYPE.getKey(),
                StorageKey.CURRENT_PROFESSION_NAME.getKey(), "client_bind");
    }

    /**
     * The user's sign-up type (1, 2, or 3 for both), 0 when logged out.
     */
    public static int getUserType() {
        UserBean user = App.getCurrentUser();
        // The type comes from the user that App.getCurrentUser returns, so it reflects what
        // saveUser last stored.
        return user == null ? 0 : user.getSign_up_type();
    }

    /**
     * The layer type of the profession shown on the home title (1 or 2), 0 before one is chosen.
     */
    public static int getCurrentLayerType() {
        return MmkvUtils.getInt(StorageKey.CURRENT_LAYER_TYPE.getKey());
    }
}
