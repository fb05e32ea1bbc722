/*
 * Formats amount strings with US-style comma grouping. format2 strips any commas already present,
 * then picks a formatter that keeps at most two decimals when a dot remains, or a whole-number
 * formatter otherwise. format and formatNumber only delegate to it.
 */
package com.jalrolix.vtt.vn.emoneyagent.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class AmountFormatter {

    private static String formatWithDecimals(String input) {
        BigDecimal decimal = new BigDecimal(input);

        DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.US);
        DecimalFormat formatter = new DecimalFormat("#,###.##", symbol);
        // The pattern keeps at most two fraction digits and DOWN truncates instead of rounding, so
        // "1234.567" gives "1,234.56"; '#' also drops trailing zeros, so "12.50" gives "12.5".
        formatter.setRoundingMode(RoundingMode.DOWN);

        return formatter.format(decimal);
    }

    private static String formatWhole(String input) {
        BigDecimal decimal = new BigDecimal(input);

        DecimalFormatSymbols symbol = new DecimalFormatSymbols(Locale.US);
        DecimalFormat formatter = new DecimalFormat("#,###", symbol);

        return formatter.format(decimal);
    }

    public static String format2(String input) {
        // Null or empty input returns an empty string before BigDecimal sees it; any other text
        // that is not a number after comma removal makes BigDecimal throw NumberFormatException.
        if (TextUtils.isEmpty(input)) return "";

        // Removing commas first lets already formatted text be reformatted, for example "1,000"
        // becomes "1000" and then "1,000" again.
        String value = input.replace(",", "");
        if (value.contains(".")) {
            return formatWithDecimals(value);
        } else {
            return formatWhole(value);
        }
    }

    public static String formatNumber(String input) {
        return format2(input);
    }

    public static String format(String input) {
        return format2(input);
    }
}
