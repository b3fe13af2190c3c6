/*
 * Connects RegisterDetailActivity to its layout. It looks up the submit button, the register_tip
 * text and the list_view LinearListView, and stores them in the submit, tag and list fields. It
 * also wires clicks on the submit button to submit() and clicks on header_left_small to home().
 * Any missing id throws IllegalStateException naming the field or method, so a layout change must
 * keep all four ids. reset clears only the three fields; the click listeners stay on their views.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.LinearListView;

public class RegisterDetailActivity$$ViewInjector {
    public static void inject(Views.Finder finder, final RegisterDetailActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
        }
        target.submit = (Button) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
        }
        // The listener captures the final target, so a click runs submit() on the activity that
        // was injected.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                target.submit();

            }
        });
        view = finder.findById(source, R.id.register_tip);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.register_tip + "' for field 'tag' was not found. If this field binding is optional add '@Optional'.");
        }
        target.tag = (TextView) view;
        view = finder.findById(source, R.id.list_view);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.list_view + "' for field 'list' was not found. If this field binding is optional add '@Optional'.");
        }
        target.list = (LinearListView) view;
        // header_left_small is used only for its click and is not stored in any field.
        view = finder.findById(source, R.id.header_left_small);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.header_left_small + "' for method 'home' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                target.home();

            }
        });
    }

    public static void reset(RegisterDetailActivity target) {
        target.submit = null;
        target.tag = null;
        target.list = null;
    }
}
