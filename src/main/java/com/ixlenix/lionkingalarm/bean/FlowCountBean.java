/*
 * Holds a time, a number and an order as text, set once in the constructor; with no setters,
 * nothing in this class changes them afterwards.
 */
package com.ixlenix.lionkingalarm.bean;

/**
 * 流量查询的Bean类
 */

public class FlowCountBean {
    private String time;
    private String number;
    private String order;

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }

    public String getOrder() {
        return order;
    }

    public FlowCountBean(String time, String number, String order) {
        this.time = time;
        this.number = number;
        this.order = order;
    }
    
}
