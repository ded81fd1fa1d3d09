/*
 * Checks BaseApi.sign against an MD5 computed here. The values are sorted by key (appid, empty,
 * protocol), with the null value standing as empty text, then joined with "|" and followed by the
 * key, which gives "app||400008|secret". md5 renders the digest as lowercase two-digit hex.
 */
package com.cw.platform.core.api2;

import org.junit.Test;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

public class BaseApiSignTest {

    private static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    @Test
    public void signsTheValuesInKeyOrderThenTheKey() throws Exception {
        Map<String, String> params = new HashMap<String, String>();
        params.put("protocol", "400008");
        params.put("appid", "app");
        params.put("empty", null);
        assertEquals(md5("app||400008|secret"), BaseApi.sign(params, "secret"));
    }
}
