/*
 * Computes the MD5 digest of a string's bytes and writes it as lowercase hexadecimal, either all
 * 32 characters or the middle 16.
 */
package com.cw.platform.core.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public String hashValue;

    public static String md5Hex(String str) {
        String tempStr = "";
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform's default charset, so text outside ASCII can hash
            // differently where that charset differs; a null str throws.
            md5.update(str.getBytes());
            byte b[] = md5.digest();

            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Bytes are signed, so -1 becomes 255 and gives "ff", while 10 is padded by the
                // next line to "0a".
                if (i < 0){i += 256;}
                if (i < 16){buf.append("0");}
                buf.append(Integer.toHexString(i));
            }
            //32位加密
            tempStr = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // An empty string when MD5 is unavailable.
        return tempStr;
    }

    public static String md5Hex16(String str) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes());
            byte b[] = md5.digest();

            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                if (i < 0){i += 256;}
                if (i < 16){buf.append("0");}
                buf.append(Integer.toHexString(i));
            }
            buf.toString();
            // Characters 8 to 23 of the 32-character form; null when MD5 is unavailable.
            return buf.toString().substring(8, 24);//16位的加密
        } catch (NoSuchAlgorithmException e) {
            System.out.println(e);
            return null;
        }
    }

    public static void main(String args[]) {
        // Prints the 32-character hash of a fixed sample string.
        System.out.println(md5Hex("test|sffd|sfsdf|11654646|sfesdf3KfdKKKJ"));
    }

}
