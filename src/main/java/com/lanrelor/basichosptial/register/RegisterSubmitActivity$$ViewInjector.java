/*
 * Binds the register-submit screen's views and click handlers onto a RegisterSubmitActivity. For
 * each id, inject looks the view up through the finder in source and throws IllegalStateException
 * if it is absent. Otherwise it casts the view into its field, attaches a listener that calls an
 * activity method, or does both. Three ids get both a field and a handler, and three others get
 * only a handler. The activity calls inject right after setContentView, so every id must already
 * exist in that layout. reset nulls the twelve stored fields again.
 */
package com.lanrelor.basichosptial.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.MarqueeTextView;

public class RegisterSubmitActivity$$ViewInjector {
    /**
     * source is the object the finder searches, and target receives the views and handlers.
     * Lookups run in this fixed order, so the first missing id is the one reported.
     */
    public static void inject(Views.Finder finder, final com.lanrelor.basichosptial.register.RegisterSubmitActivity target, Object source) {
        // view is reassigned for every lookup. Each listener calls through the captured target,
        // not through view, so later reassignments leave earlier handlers intact.
        View view;
        view = finder.findById(source, R.id.register_submit_doctor_name);
        if (view == null) {
            // The throw aborts the rest of inject, so every field after this one stays null.
            throw new IllegalStateException("Required view with id '" + R.id.register_submit_doctor_name + "' for field 'registerName' was not found. If this field binding is optional add '@Optional'.");
        }
        target.registerName = (TextView) view;
        view = finder.findById(source, R.id.register_submit_v);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.register_submit_v + "' for field 'vfButton' was not found. If this field binding is optional add '@Optional'.");
        }
        // The same Button is stored in vfButton and also wired to valid(), which starts the
        // 60-second countdown that later disables and relabels this button.
        target.vfButton = (Button) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.register_submit_v + "' for method 'valid' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View view) {
                        target.valid();
                    }
                });
        view = finder.findById(source, R.id.register_submit_num);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.register_submit_num + "' for field 'registerNum' was not found. If this field binding is optional add '@Optional'.");
        }
        target.registerNum = (TextView) view;
        view = finder.findById(source, R.id.register_submit_doctor_time);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.register_submit_doctor_time + "' for field 'registerTime' was not found. If this field binding is optional add '@Optional'.");
        }
        target.registerTime = (TextView) view;
        view = finder.findById(source, R.id.register_submit_treatcard);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.register_submit_treatcard + "' for field 'treatCard' was not found. If this field binding is optional add '@Optional'.");
        }
        target.treatCard = (EditText) view;
        view = finder.findById(source, R.id.register_submit_phone);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.register_submit_phone + "' for field 'patientPhone' was not found. If this field binding is optional add '@Optional'.");
        }
        target.patientPhone = (EditText) view;
        view = finder.findById(source, R.id.register_submit_no_layout);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.register_submit_no_layout + "' for field 'numLayout' was not found. If this field binding is optional add '@Optional'.");
        }
        // numLayout is kept as a plain View. Tapping it calls numGet, which either shows the
        // cached number popup or fetches the numbers again.
        target.numLayout = view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.register_submit_no_layout + "' for method 'numGet' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View view) {
                        target.numGet();
                    }
                });
        // header_title and header_left_small carry no register_submit prefix, but they are
        // required like the rest. The cast throws ClassCastException if the layout uses another
        // widget type there.
        view = finder.findById(source, R.id.header_title);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.header_title + "' for field 'title' was not found. If this field binding is optional add '@Optional'.");
        }
        target.title = (MarqueeTextView) view;
        view = finder.findById(source, R.id.register_submit_doctor_depart);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.register_submit_doctor_depart + "' for field 'registerDepart' was not found. If this field binding is optional add '@Optional'.");
        }
        target.registerDepart = (TextView) view;
        view = finder.findById(source, R.id.register_submit_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.register_submit_name + "' for field 'patientName' was not found. If this field binding is optional add '@Optional'.");
        }
        target.patientName = (EditText) view;
        view = finder.findById(source, R.id.submit);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' was not found. If this field binding is optional add '@Optional'.");
        }
        // The activity also hands this Button to its TextWatcherFactory alongside the four edit
        // fields.
        target.submit = (Button) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.submit + "' for method 'submit' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View view) {
                        target.submit();
                    }
                });
        view = finder.findById(source, R.id.register_submit_valid);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.register_submit_valid + "' for field 'patientVf' was not found. If this field binding is optional add '@Optional'.");
        }
        target.patientVf = (EditText) view;
        // The last three ids are click-only: their views are not stored, so reset has nothing to
        // clear for them.
        view = finder.findById(source, R.id.header_left_small);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.header_left_small + "' for method 'back' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View view) {
                        target.back();
                    }
                });
        view = finder.findById(source, R.id.register_submit_question);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.register_submit_question + "' for method 'question' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View view) {
                        target.question();
                    }
                });
        view = finder.findById(source, R.id.user_register_btn);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.user_register_btn + "' for method 'register' was not found. If this method binding is optional add '@Optional'.");
        }
        // user_register_btn starts UserRegisterNewActivity for result with request code 100. Its
        // outcome comes back through the activity's onActivityResult.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View view) {
                        target.register();
                    }
                });
    }

    /**
     * Only field references are cleared; listeners already set on the views stay attached. After
     * reset, any use of these fields throws NullPointerException until inject runs again.
     */
    public static void reset(com.lanrelor.basichosptial.register.RegisterSubmitActivity target) {
        target.registerName = null;
        target.vfButton = null;
        target.registerNum = null;
        target.registerTime = null;
        target.treatCard = null;
        target.patientPhone = null;
        target.numLayout = null;
        target.title = null;
        target.registerDepart = null;
        target.patientName = null;
        target.submit = null;
        target.patientVf = null;
    }
}
