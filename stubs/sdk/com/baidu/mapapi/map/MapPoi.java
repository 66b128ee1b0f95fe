package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's MapPoi, the place handed to OnMapClickListener.onMapPoiClick.
 * A plain map shows no places, so none is ever made.
 */
public final class MapPoi {

    private MapPoi() {
    }
}
