/*
 * Loads the body parts into the shared paged list through a BodyListTask. A tapped part is posted
 * on the event bus with its id and name, so any listener can react without a reference to this
 * fragment.
 */
package zj.health.patient.fragment;

import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.StringFactroyAdapter;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.model.ListItemBodyModel;
import zj.health.patient.task.BodyListTask;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * The body parts as a list; a tap posts a BodyEvent, as a tap on the body photo does.
 */
public class BodyFragment extends PagedItemFragment<ListItemBodyModel> {

    /**
     * The type (1 from SymptomCheckActivity) selects nothing: there is one body-part list.
     */
    public static BodyFragment newInstance(int type) {
        // No arguments are stored, so nothing about the instance depends on the type passed.
        return new BodyFragment();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new BodyListTask(getActivity(), this);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Taps are ignored unless isUsable holds.
        if (isUsable()) {
            // The list's adapter is a HeaderFooterListAdapter with no headers, so the tapped
            // position maps straight to the item.
            ListItemBodyModel model = (ListItemBodyModel) l.getItemAtPosition(position);
            BusProvider.getInstance().post(new BodyEvent(model.id, model.name));
        }
    }

    @Override
    protected List<ListItemBodyModel> createListData() {
        return new ArrayList<ListItemBodyModel>();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected FactoryAdapter<ListItemBodyModel> createAdapter(List<ListItemBodyModel> items) {
        // The raw casts bypass the generic check between StringFactroyAdapter and this element
        // type; the items list is passed as it is.
        return (FactoryAdapter) new StringFactroyAdapter(getActivity(), (List) items);
    }
}
