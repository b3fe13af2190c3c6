/*
 * Binds HomeActivity's header views and click handlers from a layout source. Each id is looked up
 * through the finder, and a missing view throws IllegalStateException naming the field or method.
 * Found views are cast into the activity's package-private fields, and the button and each tile
 * get a listener that calls the matching activity method. reset nulls the view fields but leaves
 * the listeners attached to the views.
 */
package zj.health.patient.activitys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;
import com.pelvofen.widget.CatchViewPager;

public class HomeActivity$$ViewInjector {
    /**
     * source is whatever the finder searches, here the activity itself through Views.inject(this).
     * Lookups run in a fixed order, so the first missing id stops the binding and all later fields
     * and listeners stay unset.
     */
    public static void inject(Views.Finder finder, final HomeActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.pager);
        if (view == null) {
            // Throwing here instead of leaving the field null lets HomeActivity.init use pager
            // without a null check.
            throw new IllegalStateException("Required view with id '2131296267' for field 'pager' was not found. If this field binding is optional add '@Optional'.");
        }
        // The cast throws ClassCastException if the layout puts a different view type under this
        // id.
        target.pager = (CatchViewPager) view;
        view = finder.findById(source, R.id.home_header_dot_3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296342' for field 'dot3' was not found. If this field binding is optional add '@Optional'.");
        }
        // The dots are bound in the order 3, 1, 2, but HomeActivity adds them to the pager as 1,
        // 2, 3, so binding order has no effect on dot order.
        target.dot3 = (ImageView) view;
        view = finder.findById(source, R.id.home_header_dot_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296340' for field 'dot1' was not found. If this field binding is optional add '@Optional'.");
        }
        target.dot1 = (ImageView) view;
        view = finder.findById(source, R.id.home_header_dot_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296341' for field 'dot2' was not found. If this field binding is optional add '@Optional'.");
        }
        target.dot2 = (ImageView) view;
        view = finder.findById(source, R.id.home_header_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296339' for field 'note' was not found. If this field binding is optional add '@Optional'.");
        }
        // note is the caption view that HomeActivity hands to the pager through setNoteText.
        target.note = (TextView) view;
        view = finder.findById(source, R.id.home_login);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296335' for field 'home' was not found. If this field binding is optional add '@Optional'.");
        }
        // The same view reference is both stored in home and given the click listener below, so
        // the button whose image loginIn and loginOut swap is also the one that opens the user
        // center.
        target.home = (ImageButton) view;
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296335' for method 'info' was not found. If this method binding is optional add '@Optional'.");
        }
        // Each listener captures the final target, so the views keep a reference to the activity
        // for as long as the listener is attached.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) 
            {
                target.info();
            }
        });
        // From here on the tiles are bound for clicks only and have no fields, so reset has
        // nothing to clear for them.
        view = finder.findById(source, R.id.home_item_6);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296349' for method 'navigation' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) 
            {
                target.navigation();
            }
        });
        view = finder.findById(source, R.id.home_item_4);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296347' for method 'askonline' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) 
            {
                target.askonline();
            }
        });
        view = finder.findById(source, R.id.home_item_5);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296348' for method 'depart' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) 
            {
                target.depart();
            }
        });
        view = finder.findById(source, R.id.home_item_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296344' for method 'report' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) 
            {
                target.report();
            }
        });
        view = finder.findById(source, R.id.home_item_7);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296350' for method 'article' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) 
            {
                target.article();
            }
        });
        view = finder.findById(source, R.id.home_more);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296336' for method 'more' was not found. If this method binding is optional add '@Optional'.");
        }
        // more and selftest take the clicked view as an argument, so these two listeners pass it
        // on, unlike the handlers with no arguments.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) 
            {
                target.more(view);
            }
        });
        view = finder.findById(source, R.id.home_item_3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296345' for method 'selftest' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) 
            {
                target.selftest(view);
            }
        });
        view = finder.findById(source, R.id.home_item_8);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296351' for method 'healthPedia' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) 
            {
                target.healthPedia();
            }
        });
        view = finder.findById(source, R.id.home_item_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296343' for method 'register' was not found. If this method binding is optional add '@Optional'.");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) 
            {
                target.register();
            }
        });
    }

    /**
     * Clears only the six view fields that inject sets. The listeners stay on the views and can
     * still call the activity's handler methods.
     */
    public static void reset(HomeActivity target) {
        target.pager = null;
        target.dot3 = null;
        target.dot1 = null;
        target.dot2 = null;
        target.note = null;
        target.home = null;
    }
}
