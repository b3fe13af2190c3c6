/*
 * Holds an icon drawable, an int id and a caption text for one category entry.
 */
package zj.health.patient.model;

import android.graphics.drawable.Drawable;

public class ListItemIcoCategoryModel {
    public Drawable ico;
    public int id;
    public String text;
}
