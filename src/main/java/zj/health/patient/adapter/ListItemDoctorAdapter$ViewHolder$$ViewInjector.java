/*
 * Looks up the position, photo, name and good-at views of a doctor row and stores them in
 * ListItemDoctorAdapter.ViewHolder; reset drops all four references.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

public class ListItemDoctorAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, final ListItemDoctorAdapter.ViewHolder target, Object source) {
        View view;
        // Lookups go in the order position, image, name, goodAt. Each missing id throws an
        // IllegalStateException naming the id and field, and fields resolved before the failure
        // stay set on target.
        view = finder.findById(source, R.id.doctor_position);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.doctor_position + "' for field 'position' was not found. If this field binding is optional add '@Optional'.");
        }
        target.position = (TextView) view;
        view = finder.findById(source, R.id.doctor_photo);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.doctor_photo + "' for field 'image' was not found. If this field binding is optional add '@Optional'.");
        }
        // The photo view must be a NetworkedCacheableImageView, otherwise this cast throws a
        // ClassCastException.
        target.image = (NetworkedCacheableImageView) view;
        view = finder.findById(source, R.id.doctor_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.doctor_name + "' for field 'name' was not found. If this field binding is optional add '@Optional'.");
        }
        target.name = (TextView) view;
        view = finder.findById(source, R.id.doctor_good_at);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.doctor_good_at + "' for field 'goodAt' was not found. If this field binding is optional add '@Optional'.");
        }
        target.goodAt = (TextView) view;
    }

    /**
     * After reset, calling init on the holder would hit null fields until inject runs again.
     */
    public static void reset(ListItemDoctorAdapter.ViewHolder target) {
        target.position = null;
        target.image = null;
        target.name = null;
        target.goodAt = null;
    }
}
