/*
 * String helpers for the SDK: null-tolerant checks, reversal, full-width and half-width
 * conversion, masking, and Spannable text with bold or coloured ranges. Each method is static and
 * keeps no state. buildColorText and buildSpanText both find a substring and pass its index to
 * buildSpanAt. buildSpanAt colours that substring, or leaves the text plain when the index is -1.
 */
package com.cw.platform.core.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.cw.platform.core.helper.SdkHelper;
import com.cw.platform.core.helper.SharedPrefsUtil;

public final class StringUtils {

    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for null, "" or a string made only of Character.isWhitespace chars: " \t\n" is blank, "
     * a " is not.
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
     * a == b covers the both-null case; one null or unequal lengths give false. Pairs that are not
     * both Strings are compared char by char, so a String and a StringBuilder holding "abc" are
     * equal.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        int length;
        if (a != null && b != null && (length = a.length()) == b.length()) {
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
        return c == null ? 0 : c.length();
    }

    /**
     * Swaps chars from both ends toward the middle: "abcde" swaps (0,4) and (1,3) and leaves 'c'
     * in place. Null and one-char strings come back unchanged.
     */
    public static String reverse(String s) {
        int len = length(s);
        if (len <= 1) return s;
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
     * U+3000 becomes a plain space, and U+FF01 to U+FF5E shift down by 0xFEE0 onto '!' to '~': 'Ａ'
     * (65313) minus 65248 is 65, 'A'. All other chars are kept.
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
     * Does the inverse of toDbc: 'A' (65) plus 65248 is 65313, 'Ａ'.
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
     * start counts from 1, so ("abcdef", 2, 3) gives "a***ef". A range past the end throws
     * ArrayIndexOutOfBoundsException.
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
        // prefix followed by content: [prefixStart, prefixEnd) of prefix in bold, [contentStart,
        // contentEnd) of content in the main colour.
        SpannableString text = new SpannableString(prefix + content);
        text.setSpan(new StyleSpan(Typeface.BOLD), prefixStart, prefixEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Content offsets shift by prefix.length() because content follows prefix: prefix "Tip: "
        // with content range 0 to 5 colours indexes 5 to 10.
        text.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, "cw_color_main")),
                prefix.length() + contentStart, prefix.length() + contentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * The search starts at position: "a-b-a" with str "a" and position 1 colours only the last
     * "a".
     */
    public static Spannable buildColorText(Context context, String text, int type, String str, int position) {
        // type is a colour resource id; the first str found from position on takes it.
        return buildSpanAt(text, text.indexOf(str, position), str, context.getResources().getColor(type));
    }

    public static Spannable buildSpanText(String str, String textToSpan, int fileType) {
        // fileType is a colour value; the first textToSpan in str takes it.
        return buildSpanAt(str, str.indexOf(textToSpan), textToSpan, fileType);
    }

    /**
     * Uses the context from SdkHelper.getContext(), not one the caller passes in.
     */
    public static String intToText(int resId) {
        return SdkHelper.getContext().getString(resId);
    }

    public static Spannable buildSpanAt(String text, int startIndex, String content, int byteSize) {
        // byteSize is the colour value for content, which sits in text at startIndex (-1: absent).
        SpannableString span = new SpannableString(text);
        // Guards the -1 that indexOf returns, giving back plain text instead of calling setSpan
        // with a negative start.
        if (startIndex >= 0) {
            span.setSpan(new ForegroundColorSpan(byteSize), startIndex, startIndex + content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static boolean isValidInput(String str) {
        // Letters, digits and underscores only, at least one.
        return !isEmpty(str) && str.matches("[A-Za-z0-9_]+");
    }

    /**
     * trim drops every char up to U+0020 at both ends, and null becomes "".
     */
    public static String stripSpaces(String str) {
        return str == null ? "" : str.trim();
    }

    public static String normalizeText(String str) {
        // Converting first lets trim also remove full-width spaces at the ends.
        return isEmpty(str) ? "" : toDbc(str).trim();
    }

    public static String escapeText(String str) {
        return isEmpty(str) ? "" : TextUtils.htmlEncode(str);
    }

    public static void saveString(Context context, String key, String str) {
        SharedPrefsUtil.getInstance(context).putString(key, str);
    }

    public static boolean containsText(String source, String target) {
        // An empty target matches any non-null source.
        return source != null && target != null && source.contains(target);
    }

    public static String getSystemInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
    }

    public static boolean startsWithText(String source, String prefix) {
        // An empty prefix matches any non-null source.
        return source != null && prefix != null && source.startsWith(prefix);
    }
}
