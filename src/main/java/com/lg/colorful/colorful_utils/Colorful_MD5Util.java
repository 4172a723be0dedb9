/*
 * Holds two signing helpers. One hashes a byte array with MD5 and returns it as lowercase hex. The
 * other joins four parameters into one key=value string with fixed separators.
 */
package com.lg.colorful.colorful_utils;

import java.security.MessageDigest;

public class Colorful_MD5Util {
    private Colorful_MD5Util() {

    }

    /**
     * 获取16进制MD5
     */
    public static final String getMessageDigest(byte[] message) {
        // Lookup table from a nibble value 0..15 to its lowercase hex digit.
        char[] hex = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(message);
            byte[] digest = instance.digest();
            int length = digest.length;
            // Each digest byte becomes two hex characters, so the 16-byte MD5 digest gives 32
            // characters.
            char[] chars = new char[length * 2];
            int c = 0;
            for (byte d : digest) {
                // The byte is promoted to a sign-extended int before the shift, so the 0x0f mask
                // is what keeps the index in 0..15. For example, byte 0xAB gives 'a' and then 'b'.
                chars[c++] = hex[d >>> 4 & 0x0f];
                chars[c++] = hex[d & 0x0f];
            }
            return new String(chars);
        } catch (Exception e) {
            // Any exception, such as MD5 being unavailable, yields an empty string instead of
            // propagating.
            return "";
        }
    }

    /**
     *  按 key=value*key=value&key=value%key=value 格式排列
     */
    public static String getSign(String ccode, String phone, long randomStr, int expires) {
        String apiKey1 = "ccode=" + ccode;
        String apiKey2 = "phone=" + phone;
        String apiKey3 = "randStr=" + randomStr;
        String apiKey4 = "time=" + expires;
        // For example, ccode "a", phone "1", randomStr 5 and expires 60 give
        // "ccode=a*phone=1&randStr=5%time=60".
        return apiKey1 + "*" + apiKey2 + "&" + apiKey3 + "%" + apiKey4;
    }
}
