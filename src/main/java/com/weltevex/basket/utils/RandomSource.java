/*
 * Lazily creates and reuses one Random, seeded with the current time in milliseconds.
 */
package com.weltevex.basket.utils;

import java.util.Random;

public class RandomSource {

    private static Random instance = null;

    public static Random getInstance() {
        if (instance == null) {
            instance = new Random(System.currentTimeMillis());
        }
        return instance;
    }
}
