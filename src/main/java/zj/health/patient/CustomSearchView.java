/*
 * Binds the search box and button found in the activity's layout and runs a search on a button
 * press or on the keyboard's search action. search trims the text and shows the empty tip for a
 * blank box. Otherwise it calls the listener's verify before search, so a listener can reject
 * input on its own terms. A set Filter also receives every edit, apart from the search path. The
 * setters return this for chaining.
 */
package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

/**
 * The search bar (layout_search, inside search_lay): the button or the keyboard's search key
 * passes the trimmed text to the listener; with a filter set, the list is filtered as you type.
 */
public class CustomSearchView {

    public interface OnSearchListener {
        void search(String text);

        boolean verify(String text);
    }

    private final Activity activity;
    private final EditText edit;
    private final View button;
    private OnSearchListener listener;
    private int emptyResId;
    private Filter filter;

    /**
     * The activity's content view must already hold search_edit and search_btn, or findViewById
     * returns null and the constructor throws.
     */
    public CustomSearchView(Activity activity) {
        this.activity = activity;
        edit = (EditText) activity.findViewById(R.id.search_edit);
        button = activity.findViewById(R.id.search_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions fall through to the default handling by returning false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        edit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // With no filter this listener does nothing, and typing alone never triggers a
                // search.
                if (filter != null) {
                    filter.filter(s);
                }
            }
        });
    }

    private void search() {
        String text = edit.getText().toString().trim();
        if (text.length() == 0) {
            // A zero emptyResId, the default, means a blank search does nothing at all.
            if (emptyResId != 0) {
                Toaster.show(activity, emptyResId);
            }
        } else if (listener != null && listener.verify(text)) {
            listener.search(text);
        }
    }

    /**
     * The tip shown when searching with an empty box.
     */
    public CustomSearchView setEmpty(int resId) {
        emptyResId = resId;
        return this;
    }

    public CustomSearchView setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
        return this;
    }

    public CustomSearchView setHint(int resId) {
        edit.setHint(resId);
        return this;
    }

    public CustomSearchView setText(String text) {
        edit.setText(text);
        return this;
    }

    public CustomSearchView setGoneButton(boolean gone) {
        ViewUtils.setGone(button, gone);
        return this;
    }

    /**
     * Filter mode: the filter gets the text on every change (the last filter set wins).
     */
    public CustomSearchView setFilter(Filter filter) {
        this.filter = filter;
        return this;
    }
}
