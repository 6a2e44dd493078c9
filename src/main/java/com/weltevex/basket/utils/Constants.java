/*
 * Holds a shared boxed Integer constant for zero.
 */
package com.weltevex.basket.utils;

public class Constants {
    public static final Integer ZERO = 0;
}
