/*
 * Gives each stored value a fixed key string. Changing a string makes values already saved under
 * the old key unreachable.
 */
package com.lanrevik.deporganization.config;

/**
 * Keys of the values kept in MMKV.
 */
public enum StorageKey {
    USER("user"),
    CURRENT_LAYER_TYPE("current_layer_type"),
    CURRENT_PROFESSION_NAME("current_profession_name");

    private final String key;

    StorageKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
