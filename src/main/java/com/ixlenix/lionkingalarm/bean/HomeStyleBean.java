package com.ixlenix.lionkingalarm.bean;

/**
 * One tile of the older home grid: its name and its picture (or position) number.
 */
public class HomeStyleBean {

    private String name;
    /**
     * No getter reads it, so only the name is used from outside.
     */
    private int img;

    public HomeStyleBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }
}
