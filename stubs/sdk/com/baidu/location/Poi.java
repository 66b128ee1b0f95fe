package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's Poi: a named place at a fix.
 */
public class Poi {

    private final String name;

    public Poi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
