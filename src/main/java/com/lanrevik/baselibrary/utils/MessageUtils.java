/*
 * A single helper that re-reads a string's bytes as UTF-8.
 */
package com.lanrevik.baselibrary.utils;

import java.nio.charset.Charset;

/**
 * Push payloads travel as the UTF-8 bytes of their JSON text.
 */
public final class MessageUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private MessageUtils() {
    }

    /**
     * Reads a payload that was turned into text with the platform charset as UTF-8.
     */
    public static String decode(String message) {
        // getBytes() encodes with the platform default charset, and the bytes are then decoded as
        // UTF-8.
        return new String(message.getBytes(), UTF_8);
    }
}
