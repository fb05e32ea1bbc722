package com.jalrolix.vtt.vn.emoneyagent.util;

/**
 * Display form of an amount string: "1234567.891" gives "1,234,567.89", null or empty gives "".
 */
public class StringUtil {

    public static String formatNumber(String input) {
        return AmountFormatter.format2(input);
    }
}
