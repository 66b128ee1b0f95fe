/*
 * Keeps a path and an id; the constructor takes path first, and only id is readable.
 */
package com.ixlenix.lionkingalarm.bean;

public class PlayBackBean {

    String id;

    String path;

    public String getId() {
        return id;
    }

    public PlayBackBean(String path, String id) {
        this.path = path;
        this.id = id;
    }
}
