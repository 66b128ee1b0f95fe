package com.ixlenix.lionkingalarm.bean;

/**
 * The extras of a pushed alarm message; sound "0".."7" picks the ring and its channel.
 */
public class JPushMessageBean {

    /**
     * Text, not a number: compare against "0".."7" as strings.
     */
    private String sound;

    public String getSound() {
        return sound;
    }
}
