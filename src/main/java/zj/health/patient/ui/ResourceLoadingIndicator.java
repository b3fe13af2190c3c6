/*
 * Manages a single inflated footer view on a HeaderFooterListAdapter and tracks whether it is
 * attached, so that setVisible adds or removes it only on a real change.
 */
package zj.health.patient.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.zj.hz.patient.R;

public class ResourceLoadingIndicator {

    private final View view;

    private final TextView textView;

    private HeaderFooterListAdapter<?> adapter;

    /**
     * Whether the footer is currently counted as attached. setList(adapter, false) resets this to
     * false without touching the adapter.
     */
    private boolean showing;

    public ResourceLoadingIndicator(Context context, int loadingResId) {
        view = LayoutInflater.from(context).inflate(R.layout.list_view_foot,
                null);
        textView = (TextView) view.findViewById(R.id.list_foot_loading_text);
        textView.setText(loadingResId);
    }

    public ResourceLoadingIndicator setList(final HeaderFooterListAdapter<?> adapter) {
        setList(adapter, true);
        return this;
    }

    /**
     * With isAdd false, only the adapter reference is stored. This is used when the footer is not
     * already on that adapter.
     */
    public ResourceLoadingIndicator setList(final HeaderFooterListAdapter<?> adapter, boolean isAdd) {
        this.adapter = adapter;
        if (isAdd) {
            adapter.addFooter(view);
        }
        showing = isAdd;
        return this;
    }

    public ResourceLoadingIndicator setVisible(boolean visible) {
        // Avoids adding the footer twice or removing it when it is absent. With no adapter, only
        // the flag changes, so setVisible(true) then sets showing without adding anything.
        if (showing != visible && this.adapter != null) {
            if (visible) {
                this.adapter.addFooter(view);
            } else {
                this.adapter.removeFooter(view);
            }
        }
        showing = visible;
        return this;
    }

    public boolean isShow() {
        return showing;
    }
}
