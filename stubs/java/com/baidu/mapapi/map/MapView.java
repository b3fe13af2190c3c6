// Stand-in for the Baidu map SDK's MapView: a plain View that keeps centre, zoom and overlays and
// draws nothing.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    GeoPoint center;
    float zoom;
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final MapController controller = new MapController(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public void refresh() {
        invalidate();
    }

    /**
     * These lifecycle calls do nothing in this stub, while Baidu's MapView uses them to pause,
     * resume, save and free its map.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
    }
}
