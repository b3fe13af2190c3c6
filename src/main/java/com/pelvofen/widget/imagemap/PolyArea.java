/*
 * Parses a flat coordinate list into vertex arrays and tests points against the polygon.
 */
package com.pelvofen.widget.imagemap;

/**
 * A polygon area of an image map, in the map's own units.
 */
public class PolyArea {

	public int id;
	public String name;
	public String aname;
	private final float[] xs, ys;

	/**
	 * coords: "x1,y1,x2,y2,..."
	 */
	public PolyArea(int id, String name, String aname, String coords) {
		this.id = id;
		this.name = name;
		this.aname = aname;
		String[] v = coords.split(",");
		// An odd count drops the last value, e.g. "0,0,4,0,4" gives two vertices.
		xs = new float[v.length / 2];
		ys = new float[v.length / 2];
		for (int i = 0; i < xs.length; i++) {
			xs[i] = Float.parseFloat(v[2 * i].trim());
			ys[i] = Float.parseFloat(v[2 * i + 1].trim());
		}
	}

	/**
	 * Even-odd ray casting.
	 */
	public boolean isInArea(float x, float y) {
		boolean inside = false;
		for (int i = 0, j = xs.length - 1; i < xs.length; j = i++) {
			// An edge counts only when it straddles y, which also keeps the division off
			// horizontal edges; each crossing to the right of x flips inside.
			if ((ys[i] > y) != (ys[j] > y) && x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
				inside = !inside;
			}
		}
		return inside;
	}
}
