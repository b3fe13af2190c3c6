/*
 * Binds the five answer groups of ToolHeptitesbActivity and sends submit clicks to its submit
 * method. The lookups run in the order C, E, A, B, D, each through the finder on the given source.
 * The first absent id throws IllegalStateException and stops the binding there, leaving the groups
 * bound so far set on the target. reset nulls all five groups but not the click listener.
 */
package zj.health.patient.activitys.healthpedia.tools;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

public class ToolHeptitesbActivity$$ViewInjector {
  public static void inject(Views.Finder finder, final ToolHeptitesbActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.tool_heptitesb_rg_c);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296412' for field 'rgC' was not found. If this field binding is optional add '@Optional'.");
    }
    // Each group is cast without a check, so the layout must hold a RadioGroup at every one of
    // these ids. The activity also assumes that each group's first child is a RadioButton.
    target.rgC = (RadioGroup) view;
    view = finder.findById(source, R.id.tool_heptitesb_rg_e);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296414' for field 'rgE' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rgE = (RadioGroup) view;
    view = finder.findById(source, R.id.tool_heptitesb_rg_a);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296410' for field 'rgA' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rgA = (RadioGroup) view;
    view = finder.findById(source, R.id.tool_heptitesb_rg_b);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296411' for field 'rgB' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rgB = (RadioGroup) view;
    view = finder.findById(source, R.id.tool_heptitesb_rg_d);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296413' for field 'rgD' was not found. If this field binding is optional add '@Optional'.");
    }
    target.rgD = (RadioGroup) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131296275' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
    }
    // The listener holds the final target, so submit runs on the same activity that was injected.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        target.submit();
      }
    });
  }

  public static void reset(ToolHeptitesbActivity target) {
    target.rgC = null;
    target.rgE = null;
    target.rgA = null;
    target.rgB = null;
    target.rgD = null;
  }
}
