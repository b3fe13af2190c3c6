// Stand-in for the Baidu map SDK's ItemizedOverlay: an overlay that keeps its markers.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class ItemizedOverlay<T extends OverlayItem> extends Overlay {
    private final ArrayList<T> items = new ArrayList<T>();

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
    }

    public void addItem(T item) {
        items.add(item);
    }

    public ArrayList<T> getAllItem() {
        return items;
    }
}
