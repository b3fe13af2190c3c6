/*
 * Binds ToolBMIActivity's two input fields and its submit click, finding each view through the
 * finder on the given source. Each lookup fails at once with IllegalStateException when its id is
 * absent, so a layout that drops one of these ids crashes during inject rather than later. reset
 * clears both fields but leaves the click listener in place.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ToolBMIActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final ToolBMIActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_bmi_edt_weight);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296409' for field 'edtWeight' was not found. If this field binding is optional add '@Optional'.");
    }
    target.edtWeight = (EditText) view;
    view = finder.findById(source, R.id.tool_bmi_edt_high);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296407' for field 'edtHigh' was not found. If this field binding is optional add '@Optional'.");
    }
    target.edtHigh = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for method 'bmi' was not found. If this method binding is optional add '@Optional'.");
    }
    // The clicked view is cast to Button at click time, so the submit view must be a Button.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        target.bmi((Button) clicked);
      }
    });
  }

  public static void reset(ToolBMIActivity target) {
    target.edtWeight = null;
    target.edtHigh = null;
  }
}
