package com.videogo.openapi;

/**
 * Stand-in for the EZVIZ (萤石云) open SDK's constants: the messages a player sends to its Handler.
 */
public class EZConstants {

    public static class EZRealPlayConstants {
        public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
        public static final int MSG_REALPLAY_PLAY_FAIL = 103;
    }
}
