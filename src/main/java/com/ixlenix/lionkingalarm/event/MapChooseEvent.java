/*
 * Carries one Baidu map coordinate in a public field set by the constructor.
 */
package com.ixlenix.lionkingalarm.event;

import com.baidu.mapapi.model.LatLng;

public class MapChooseEvent {

    public LatLng latLng;

    public MapChooseEvent(LatLng latLng) {
        this.latLng = latLng;
    }
}
