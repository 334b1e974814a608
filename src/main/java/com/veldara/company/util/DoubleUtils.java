package com.veldara.company.util;

/** Text to double, with a fallback for null, blank or malformed text. */
public class DoubleUtils {
    public static double parseDoubleOrDefault(String s, double def) {
        if (s == null || s.trim().isEmpty()) {
            return def;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
