package com.welrozo.statistics.utils;

import java.nio.charset.Charset;

public class HashUtils {

    private static final long FNV_OFFSET = 0xcbf29ce484222325L;
    private static final long FNV_PRIME = 0x100000001b3L;

    public static String hash64Hex(String text) {
        long hash = FNV_OFFSET;
        for (byte b : text.getBytes(Charset.forName("UTF-8"))) {
            hash ^= (b & 0xff);
            hash *= FNV_PRIME;
        }
        return String.format("%016x", hash);
    }
}
