/*
 * Binds the distance, name and address TextViews of a hospital-perihery row into
 * ListItemHospitalPeriheryAdapter.ViewHolder, and reset sets all three to null.
 */
package zj.health.patient.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ListItemHospitalPeriheryAdapter$ViewHolder$$ViewInjector {
    public static void inject(Views.Finder finder, final ListItemHospitalPeriheryAdapter.ViewHolder target, Object source) {
        View view;
        // Each id is looked up and checked before the next. The first missing one throws an
        // IllegalStateException with its id and field name, leaving earlier fields already
        // assigned on target.
        view = finder.findById(source, R.id.hospital_perihery_distance);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_distance + "' for field 'distance' was not found. If this field binding is optional add '@Optional'.");
        }
        // Casts to TextView, so a view under this id that is not a TextView throws a
        // ClassCastException.
        target.distance = (TextView) view;
        view = finder.findById(source, R.id.hospital_perihery_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_name + "' for field 'name' was not found. If this field binding is optional add '@Optional'.");
        }
        target.name = (TextView) view;
        view = finder.findById(source, R.id.hospital_perihery_address);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.hospital_perihery_address + "' for field 'address' was not found. If this field binding is optional add '@Optional'.");
        }
        target.address = (TextView) view;
    }

    public static void reset(ListItemHospitalPeriheryAdapter.ViewHolder target) {
        target.distance = null;
        target.name = null;
        target.address = null;
    }
}
