/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the digest as 64 lowercase hex
 * characters.
 */
package com.cydara.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA {


    public static String SHA256(String rawText) throws NoSuchAlgorithmException,
            UnsupportedEncodingException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        messageDigest.update(rawText.getBytes("UTF-8"));

        byte[] byteBuffer = messageDigest.digest();

        StringBuilder strHexString = new StringBuilder();

        for (int i = 0; i < byteBuffer.length; i++) {
            // The 0xff mask stops negative bytes from sign-extending into "ffffff.." strings.
            String hex = Integer.toHexString(0xff & byteBuffer[i]);

            // Single-digit values get a leading zero, so each byte is always two characters.
            if (hex.length() < 2) {
                strHexString.append(0);
            }

            strHexString.append(hex);
        }

        return strHexString.toString();
    }

}
