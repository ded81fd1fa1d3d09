/*
 * Encodes bytes as Base64 characters with '=' padding and decodes them back. Encoding indexes a
 * 65-character alphabet, and decoding goes through a 256-entry reverse table that the static block
 * builds once.
 */
package com.cw.platform.core.util;

public class Base64 {

    /**
     * Index 64 is '=', used for padding in encode.
     */
    private static char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
    private static byte[] decodeTable = new byte[256];

    static {
        for (int i = 0; i < 256; i++) {
            // 0xFF reads back as -1 as a byte, which marks a character as outside the alphabet so
            // decode skips it.
            decodeTable[i] = (byte) 0xFF;
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            decodeTable[i] = (byte) (i - 'A');
        }
        for (int i = 'a'; i <= 'z'; i++) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '0'; i <= '9'; i++) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = (byte) 62;
        decodeTable['/'] = (byte) 63;
    }

    public static char[] encode(byte[] data) {
        // Each group of three input bytes becomes four characters, rounded up: 1 byte gives 4
        // chars and 4 bytes give 8.
        char[] out = new char[((data.length + 2) / 3) * 4];
        for (int i = 0, index = 0; i < data.length; i += 3, index += 4) {
            boolean quad = false;
            boolean trip = false;
            int val = (0xFF & (int) data[i]);
            val <<= 8;
            if ((i + 1) < data.length) {
                val |= (0xFF & (int) data[i + 1]);
                trip = true;
            }
            val <<= 8;
            if ((i + 2) < data.length) {
                val |= (0xFF & (int) data[i + 2]);
                quad = true;
            }
            // Characters are written from last to first, six bits each. For a single byte, both
            // trip and quad are false, so the last two characters are '='.
            out[index + 3] = alphabet[(quad ? (val & 0x3F) : 64)];
            val >>= 6;
            out[index + 2] = alphabet[(trip ? (val & 0x3F) : 64)];
            val >>= 6;
            out[index + 1] = alphabet[val & 0x3F];
            val >>= 6;
            out[index + 0] = alphabet[val & 0x3F];
        }
        return out;
    }

    public static byte[] decode(char[] data) {
        // Example: "TWE=" has 4 chars, giving 3, and the trailing '=' brings it to 2.
        int      len  = ((data.length + 3) / 4) * 3;
        if (data.length > 0 && data[data.length-1] == '=') --len;
        if (data.length > 1 && data[data.length-2] == '=') --len;
        byte[]   out  = new byte[len];
        int      shift = 0;
        int      accum = 0;
        int      index = 0;
        for (int ix=0; ix < data.length; ix++) {
            // Skipped characters (value -1) add no bits.
            int value = decodeTable[ data[ix] & 0xFF ];
            if (value >= 0) {
                accum <<= 6;
                shift  += 6;
                accum  |= value;
                // A byte is written each time at least eight bits have built up, and the leftover
                // bits stay in accum.
                if (shift >= 8) {
                    shift -= 8;
                    out[index++] = (byte)((accum >> shift) & 0xff);
                }
            }
        }
        // Throws when the bytes produced differ from the length worked out from the padding.
        if (index != out.length) throw new IllegalArgumentException("miscalculated data length!");
        return out;
    }

}
