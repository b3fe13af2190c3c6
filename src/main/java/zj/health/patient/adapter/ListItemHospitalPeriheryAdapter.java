/*
 * Lists nearby places with name, address and a formatted distance. The adapter reads the distance
 * format string from resources once in its constructor and hands it to every holder it creates.
 * Each holder's init then formats the item's distance with that string.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import zj.health.patient.model.ListItemHospitalPeriheryModel;

public class ListItemHospitalPeriheryAdapter extends FactoryAdapter<ListItemHospitalPeriheryModel> {

    /**
     * Held as final and shared by all holders; it is a format pattern, not text to display
     * directly.
     */
    private final String distanceText;

    public ListItemHospitalPeriheryAdapter(Context context, List<ListItemHospitalPeriheryModel> datas) {
        super(context, datas);
        distanceText = context.getString(R.string.distance);
    }

    @Override
    protected ViewHolderFactory<ListItemHospitalPeriheryModel> createFactory(View view) {
        return new ViewHolder(view, distanceText);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_hospital_perihery;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemHospitalPeriheryModel> {
        @InjectView(R.id.hospital_perihery_distance)
        TextView distance;
        @InjectView(R.id.hospital_perihery_name)
        TextView name;
        @InjectView(R.id.hospital_perihery_address)
        TextView address;
        private String distanceFormat;

        public ViewHolder(View convertView, String distanceText) {
            Views.inject(this, convertView);
            distanceFormat = distanceText;
        }

        @Override
        public void init(ListItemHospitalPeriheryModel listItemModel) {
            name.setText(listItemModel.name);
            // String.format applies the resource pattern to the model's distance. A conversion in
            // the pattern that does not fit the type of distance throws an IllegalFormatException
            // during binding.
            distance.setText(String.format(distanceFormat, listItemModel.distance));
            address.setText(listItemModel.address);
        }
    }
}
