package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's PolylineOptions; like the real one, a line needs at least two
 * points and no null point.
 */
public final class PolylineOptions extends OverlayOptions {

    private List<LatLng> points;

    /** Line width and colour only matter to a renderer; this map draws nothing. */
    public PolylineOptions width(int width) {
        return this;
    }

    public PolylineOptions color(int color) {
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        if (points == null || points.size() < 2 || points.contains(null)) {
            throw new IllegalArgumentException("a polyline needs at least two points, none null");
        }
        this.points = new ArrayList<>(points);
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (points == null) {
            throw new IllegalArgumentException("a polyline needs its points");
        }
        return new Polyline(points);
    }
}
