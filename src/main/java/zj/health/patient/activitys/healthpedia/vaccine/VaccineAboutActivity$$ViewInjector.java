/*
 * Binds the ListView of a VaccineAboutActivity. inject finds it by id through the finder, throws
 * IllegalStateException if it is absent, and stores it in listview. reset sets that field back to
 * null.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.view.View;

import butterknife.Views;

public class VaccineAboutActivity$$ViewInjector {
  public static void inject(final Views.Finder finder, final zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131296268);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296268' for field 'listview' was not found. If this field binding is optional add '@Optional'.");
    }
    target.listview = (android.widget.ListView) view;
  }

  public static void reset(zj.health.patient.activitys.healthpedia.vaccine.VaccineAboutActivity target) {
    target.listview = null;
  }
}
