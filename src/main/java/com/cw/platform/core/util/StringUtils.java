package com.cw.platform.core.util;

import android.content.Context;
import android.text.Spannable;

import com.bangcle.andJni.JniLib1611235744;

public final class StringUtils {

    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isEmpty(CharSequence str) {
        return JniLib1611235744.cZ(str, 2261);
    }

    /**
     * True for null, for "" and for text made only of characters that Character.isWhitespace
     * accepts, such as " \t\n".
     */
    public static boolean isBlank(String str) {
        if (str == null) return true;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The same reference, including both null, is equal. One null or different lengths is never
     * equal.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        int length;
        if (a != null && b != null && (length = a.length()) == b.length()) {
            // Two Strings use String.equals. Any other mix is compared char by char, so "ab"
            // equals a StringBuilder holding "ab".
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    public static int length(CharSequence c) {
        return JniLib1611235744.cI(c, 2248);
    }

    /**
     * Lengths 0 and 1 come back unchanged. The swap works on UTF-16 chars, not code points.
     */
    public static String reverse(String s) {
        int len = length(s);
        if (len <= 1) return s;
        // mid is half the length rounded down, so an odd middle char stays put. For "abc" only
        // index 0 and 2 swap.
        int mid = len >> 1;
        char[] chars = s.toCharArray();
        char c;
        for (int i = 0; i < mid; ++i) {
            c = chars[i];
            chars[i] = chars[len - i - 1];
            chars[len - i - 1] = c;
        }
        return new String(chars);
    }

    /**
     * Full-width to half-width. U+3000 becomes a space, and U+FF01..U+FF5E shifts down by 65248.
     * For example 65313 'Ａ' becomes 65 'A'. All other chars are kept.
     */
    public static String toDbc(String input) {
        if (isEmpty(input)) return input;
        char[] c = input.toCharArray();
        for (int i = 0, length = c.length; i < length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
            } else if (65281 <= c[i] && c[i] <= 65374) {
                c[i] = (char) (c[i] - 65248);
            } else {
                c[i] = c[i];
            }
        }
        return new String(c);
    }

    /**
     * The inverse of toDbc. A space becomes U+3000, and ASCII 33..126 shifts up by 65248. For
     * example '!' 33 becomes 65281.
     */
    public static String toSbc(String input) {
        if (isEmpty(input)) return input;
        char[] c = input.toCharArray();
        for (int i = 0, length = c.length; i < length; i++) {
            if (c[i] == 32) {
                c[i] = (char) 12288;
            } else if (33 <= c[i] && c[i] <= 126) {
                c[i] = (char) (c[i] + 65248);
            } else {
                c[i] = c[i];
            }
        }
        return new String(c);
    }

    /**
     * start is 1-based. ("13812345678", 4, 4) gives "138****5678". Null or empty input returns "",
     * and a range past either end throws ArrayIndexOutOfBoundsException.
     */
    public static String maskChars(String str, int start, int length) {
        if (isEmpty(str)) return "";
        char[] cs = str.toCharArray();
        for (int i = 0; i < length; i++) {
            cs[start + i - 1] = '*';
        }
        return String.valueOf(cs);
    }

    public static Spannable buildStyledText(Context context, String prefix, int prefixStart, int prefixEnd, String content, int contentStart, int contentEnd) {
        return (Spannable) JniLib1611235744.cL(context, prefix, prefixStart, prefixEnd, content, contentStart, contentEnd, 2249);
    }

    public static Spannable buildColorText(Context context, String text, int type, String str, int position) {
        return (Spannable) JniLib1611235744.cL(context, text, type, str, position, 2250);
    }

    public static Spannable buildSpanText(String str, String textToSpan, int fileType) {
        return (Spannable) JniLib1611235744.cL(str, textToSpan, fileType, 2251);
    }

    public static String intToText(int resId) {
        return (String) JniLib1611235744.cL(resId, 2252);
    }

    public static Spannable buildSpanAt(String text, int startIndex, String content, int byteSize) {
        return (Spannable) JniLib1611235744.cL(text, startIndex, content, byteSize, 2253);
    }

    public static boolean isValidInput(String str) {
        return JniLib1611235744.cZ(str, 2254);
    }

    public static String stripSpaces(String str) {
        return (String) JniLib1611235744.cL(str, 2255);
    }

    public static String normalizeText(String str) {
        return (String) JniLib1611235744.cL(str, 2256);
    }

    public static String escapeText(String str) {
        return (String) JniLib1611235744.cL(str, 2257);
    }

    public static void saveString(Context context, String key, String str) {
        JniLib1611235744.cV(context, key, str, 2258);
    }

    public static boolean containsText(String source, String target) {
        return JniLib1611235744.cZ(source, target, 2259);
    }

    public static String getSystemInfo() {
        return (String) JniLib1611235744.cL(2260);
    }

    public static boolean startsWithText(String source, String prefix) {
        return JniLib1611235744.cZ(source, prefix, 2262);
    }
}
