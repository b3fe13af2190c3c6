/*
 * Binds the activity's injected fields and click handlers to views in the given source. inject
 * looks up each id through the finder, throws IllegalStateException when a required view is
 * absent, casts it into the matching field and, for the four category buttons, attaches a listener
 * that forwards to the target's medicineStore(View); the header button forwards to open(). reset
 * nulls the six view fields afterwards.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Views;

import com.baidu.mapapi.map.MapView;
import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.slidinglayer.SlidingLayer;

public class HospitalperiheryActivity$$ViewInjector {
  /**
   * The single view variable is reused: each lookup overwrites it, so a listener always attaches
   * to the view found just before it, and a missing view throws partway through, leaving earlier
   * fields set and later ones still null.
   */
  public static void inject(Views.Finder finder, final zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.hospital_perihery_hotel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296363' for field 'hotel' was not found. If this field binding is optional add '@Optional'.");
    }
    // The cast throws ClassCastException if the layout holds a different widget type under this
    // id.
    target.hotel = (ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296363' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    }
    // The four category buttons share one handler, which tells them apart with getId(), so a new
    // category needs a branch there as well as a binding here.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View clickedView) {
          target.medicineStore(clickedView);
        }
      });
    view = finder.findById(source, R.id.hospital_perihery_medicine_store);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296362' for field 'medicineStore' was not found. If this field binding is optional add '@Optional'.");
    }
    target.medicineStore = (ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296362' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View clickedView) {
          target.medicineStore(clickedView);
        }
      });
    view = finder.findById(source, R.id.sliding_layer);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296366' for field 'layer' was not found. If this field binding is optional add '@Optional'.");
    }
    // The sliding layer is bound only as a field; it is opened and closed through open(), not
    // through a listener of its own.
    target.layer = (SlidingLayer) view;
    view = finder.findById(source, R.id.hospital_perihery_bank);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296364' for field 'bank' was not found. If this field binding is optional add '@Optional'.");
    }
    target.bank = (ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296364' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View clickedView) {
          target.medicineStore(clickedView);
        }
      });
    view = finder.findById(source, R.id.hospital_perihery_station);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296365' for field 'station' was not found. If this field binding is optional add '@Optional'.");
    }
    target.station = (ImageButton) view;
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296365' for method 'medicineStore' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View clickedView) {
          target.medicineStore(clickedView);
        }
      });
    view = finder.findById(source, R.id.mapview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296273' for field 'mMapView' was not found. If this field binding is optional add '@Optional'.");
    }
    // The map view must be bound before the activity's initData runs, because that method reads
    // its controller.
    target.mMapView = (MapView) view;
    // This view gets a listener but no field, so reset has nothing to clear for it.
    view = finder.findById(source, R.id.header_right_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296265' for method 'open' was not found. If this method binding is optional add '@Optional'.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View clickedView) {
          target.open();
        }
      });
  }

  /**
   * Clears only the field references; listeners set during inject stay attached to their views and
   * still hold the target.
   */
  public static void reset(zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity target) {
    target.hotel = null;
    target.medicineStore = null;
    target.layer = null;
    target.bank = null;
    target.station = null;
    target.mMapView = null;
  }
}
