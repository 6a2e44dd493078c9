package com.weltevex.basket.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommonUtilTest {

    @Test
    public void passwordsAreSixToSixteenCharacters() {
        assertFalse(CommonUtil.isValidPassword("12345"));
        assertTrue(CommonUtil.isValidPassword("123456"));
        assertTrue(CommonUtil.isValidPassword("1234567890123456"));
        assertFalse(CommonUtil.isValidPassword("12345678901234567"));
        assertFalse(CommonUtil.isValidPassword(null));
    }

    @Test
    public void namesAreOneToTwelveCharactersAndNotBlank() {
        assertFalse(CommonUtil.isValidName(""));
        assertFalse(CommonUtil.isValidName("   "));
        assertTrue(CommonUtil.isValidName("林"));
        assertTrue(CommonUtil.isValidName("123456789012"));
        assertFalse(CommonUtil.isValidName("1234567890123"));
    }
}
