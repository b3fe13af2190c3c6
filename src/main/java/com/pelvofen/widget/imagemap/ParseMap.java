/*
 * Walks an XML resource with the pull parser and turns each area element into a PolyArea, in
 * document order.
 */
package com.pelvofen.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * Reads an R.xml image map: &lt;map&gt;&lt;area id="" name="" aname="" coords="x,y,x,y..."/&gt;&lt;/map&gt;.
 */
public final class ParseMap {

	private ParseMap() {
	}

	public static ArrayList<PolyArea> parsePoly(Context context, int xml) {
		ArrayList<PolyArea> areas = new ArrayList<PolyArea>();
		XmlResourceParser parser = context.getResources().getXml(xml);
		try {
			for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
				if (type == XmlPullParser.START_TAG && "area".equals(parser.getName())) {
					// The id attribute must be an integer; a missing or non-numeric id, like any
					// parse error, ends the walk with a RuntimeException and no partial list.
					areas.add(new PolyArea(Integer.parseInt(parser.getAttributeValue(null, "id")),
							parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "aname"),
							parser.getAttributeValue(null, "coords")));
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The parser is closed whether or not parsing fails.
			parser.close();
		}
		return areas;
	}
}
