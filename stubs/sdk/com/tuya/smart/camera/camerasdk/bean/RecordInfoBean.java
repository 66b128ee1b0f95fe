package com.tuya.smart.camera.camerasdk.bean;

import java.util.List;

/**
 * Stand-in for the Tuya camera SDK's record list of one day, parsed with fastjson from the
 * device's reply: the recorded pieces.
 */
public class RecordInfoBean {
    private List<Object> items;

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }
}
