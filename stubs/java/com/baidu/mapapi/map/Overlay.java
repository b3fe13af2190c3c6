// Stand-in for the Baidu map SDK's Overlay: the element type of MapView.getOverlays().
package com.baidu.mapapi.map;

public class Overlay {
}
