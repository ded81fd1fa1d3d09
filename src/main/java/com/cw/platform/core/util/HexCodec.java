package com.cw.platform.core.util;

public class HexCodec {

    /**
     * 16进制字符串转字节数组
     *
     * @param hex 16进制字符串
     * @return 字节数组，输入为null或长度为奇数时返回null
     */
    public static byte[] hexToBytes(String hex) {
        byte[] ret;
        // 没有输入
        if (hex == null) {
            return null;
        }
        int len = hex.length();
        // 传入奇数长度的字符串
        if (len % 2 == 1)
            return null;
        // 输出数组
        ret = new byte[len / 2];
        // Each pair of chars becomes one byte: "0aFF" gives {10, -1}. parseInt accepts either
        // case, and the cast wraps values above 127 to negatives. A non-hex pair throws
        // NumberFormatException; an empty string gives an empty array.
        // 填充数组
        for (int i = 0; i != len / 2; i++) {
            ret[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return (ret);
    }

    /**
     * 字节数组转大写16进制字符串
     *
     * @param bytes 字节数组
     * @return 16进制字符串
     */
    public static String bytesToHex(byte[] bytes) {
        String ret = "";
        String tmp2 = "0";
        for (int i = 0; i < bytes.length; i++) {
            // & 0xFF drops sign extension, so byte -1 prints as "ff" and not "ffffffff".
            String tmp = Integer.toHexString(bytes[i] & 0xFF);
            // 单个字符时补0
            if (tmp.length() == 1) {
                ret += tmp2 + tmp;

            } else {

                ret += tmp;

            }
        }

        // {10, -1} yields "0a" + "ff", upper-cased to "0AFF"; an empty array gives ""; a null
        // array throws NullPointerException.
        return ret.toUpperCase();
    }

    /**
     * 解密字符串
     * 
     * @param hex
     * @param pswd
     * @return
     */
    public static String decryptField(String hex, String pswd) throws Exception {
        return new String(xor(hexToBytes(hex), pswd), "UTF-8");
    }

    /**
     * 加密字符串
     * 
     * @param src
     * @param pswd
     * @return
     */
    public static String encryptField(String src, String pswd) throws Exception {
        return bytesToHex(xor(src.getBytes("UTF-8"), pswd));
    }

    /**
     * XORs each byte with the key's UTF-8 bytes, repeating the key, so applying it twice gives the
     * input back.
     */
    private static byte[] xor(byte[] data, String pswd) throws Exception {
        byte[] key = pswd.getBytes("UTF-8");
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return out;
    }
}
