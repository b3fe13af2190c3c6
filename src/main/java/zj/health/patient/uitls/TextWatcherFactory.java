/*
 * Enables a submit button only while every registered EditText has a value. addEdit attaches this
 * watcher to each field, and every edit in any of them reruns valid. setSubmit must be called, and
 * at least one field added, before the user types, or valid throws.
 */
package zj.health.patient.uitls;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;

public class TextWatcherFactory implements TextWatcher {

    private ArrayList<EditText> edits;
    private Button submit;

    public TextWatcherFactory() {
        edits = new ArrayList<>();
    }

    /**
     * Returns this so fields and the button can be chained. A null field throws immediately rather
     * than failing later.
     */
    public TextWatcherFactory addEdit(EditText e) {
        if (e != null) {
            edits.add(e);
            e.addTextChangedListener(this);
        } else {
            throw new NullPointerException("EditText is null");
        }
        return this;
    }

    public TextWatcherFactory setSubmit(Button b) {
        submit = b;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Can also be called directly, for example once after setup, to set the button's initial state
     * before any typing.
     */
    public void valid() {
        if (submit != null) {
            if (!edits.isEmpty()) {
                boolean enabled = true;
                int count = edits.size();
                for (int i = 0; i < count; i++) {
                    EditText e = edits.get(i);
                    String value = Utils.getText(e);
                    // A null from Utils.getText counts as an unfilled field. The loop stops at the
                    // first one and the button is disabled.
                    if (value == null) {
                        enabled = false;
                        break;
                    }
                }
                submit.setEnabled(enabled);
            } else {
                throw new NullPointerException("edits is empty");
            }
        } else {
            throw new NullPointerException("submit button is null");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        valid();
    }
}
