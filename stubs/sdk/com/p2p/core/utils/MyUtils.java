package com.p2p.core.utils;

/**
 * Stand-in for the p2p-core camera SDK's byte helpers: numbers in the cameras' packets are
 * little-endian, as the cameras' own memory holds them (a visitor's permission long is read back
 * from the bytes that longToByteArray wrote). Reading past the end throws
 * ArrayIndexOutOfBoundsException.
 */
public class MyUtils {

    public static long byteArrayTolong(byte[] data, int offset) {
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (data[offset + i] & 0xff);
        }
        return value;
    }

    public static int bytesToInt(byte[] data, int offset) {
        int value = 0;
        for (int i = 3; i >= 0; i--) {
            value = (value << 8) | (data[offset + i] & 0xff);
        }
        return value;
    }

    public static byte[] longToByteArray(long value) {
        byte[] data = new byte[8];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (value >> (8 * i));
        }
        return data;
    }
}
