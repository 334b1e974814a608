/*
 * Turns an amount in hundredths into a decimal string without trailing zeros: 1250 gives "12.5",
 * 1200 gives "12" and 5 gives "0.05".
 */
package com.veldara.company.util;

import java.math.BigDecimal;

public class PriceFormatter {
    public static String formatPrice(BigDecimal price) {
        // setScale(2) has no rounding mode, so a BigDecimal holding fractions of a hundredth, such
        // as 12.5, throws ArithmeticException.
        String bigStr = String.valueOf(new BigDecimal(String.valueOf(price)).divide(new BigDecimal("100")).setScale(2));
        if (bigStr.indexOf(".") > 0) {
            bigStr = bigStr.replaceAll("0+?$", "");
            bigStr = bigStr.replaceAll("[.]$", "");
        }
        return bigStr;
    }

    public static String formatPrice(int price) {
        String bigStr = String.valueOf(new BigDecimal(String.valueOf(price)).divide(new BigDecimal("100")).setScale(2));
        if (bigStr.indexOf(".") > 0) {
            bigStr = bigStr.replaceAll("0+?$", "");
            bigStr = bigStr.replaceAll("[.]$", "");
        }
        return bigStr;
    }
}
