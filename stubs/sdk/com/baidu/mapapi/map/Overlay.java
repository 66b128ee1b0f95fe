package com.baidu.mapapi.map;

import android.os.Bundle;

/**
 * Stand-in for the Baidu map SDK's Overlay: something drawn on a BaiduMap, with extra info and a
 * visible flag; remove() takes it off its map.
 */
public abstract class Overlay {

    BaiduMap map;
    private Bundle extraInfo;
    private boolean visible = true;

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        if (map != null) {
            map.remove(this);
        }
    }
}
