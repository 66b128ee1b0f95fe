/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 uppercase hex characters; a null
 * input throws NullPointerException.
 */
package com.cydara.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * MD5 of the UTF-8 bytes of inbuf, as 32 uppercase hex characters.
     */
    public String getMD5ofStr(String inbuf) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] byteBuffer = messageDigest.digest(inbuf.getBytes("UTF-8"));
            StringBuilder strHexString = new StringBuilder();
            for (byte b : byteBuffer) {
                // Masking with 0xff gives the byte a value from 0 to 255 before formatting, e.g.
                // byte -1 becomes FF, and %02X pads small values, e.g. 10 becomes 0A.
                strHexString.append(String.format("%02X", b & 0xff));
            }
            return strHexString.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
