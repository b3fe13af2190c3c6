/*
 * Renders ListItemDoctor entries with a network-loaded photo and three text lines for name,
 * position and especial_skill, using the list_item_doctor layout.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.model.ListItemDoctor;

public class ListItemDoctorAdapter extends FactoryAdapter<ListItemDoctor> {
    public ListItemDoctorAdapter(Context context, List<ListItemDoctor> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemDoctor> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_doctor;
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDoctor> {
        @InjectView(R.id.doctor_position)
        TextView position;
        @InjectView(R.id.doctor_photo)
        NetworkedCacheableImageView image;
        @InjectView(R.id.doctor_name)
        TextView name;
        @InjectView(R.id.doctor_good_at)
        TextView goodAt;

        public ViewHolder(View convertView) {
            Views.inject(this, convertView);
        }

        @Override
        public void init(ListItemDoctor listItemDoctor) {
            // The photo URL goes to the image view's own loadImage with bg_default_doctor set as
            // the placeholder in the options, and null is passed for the third parameter.
            image.loadImage(listItemDoctor.photo, new PicassoBitmapOptions(image).placeholder(R.drawable.bg_default_doctor), null);
            name.setText(listItemDoctor.name);
            // position and goodAt take the model's position and especial_skill fields
            // respectively, so the field names differ between view and model for the last one.
            position.setText(listItemDoctor.position);
            goodAt.setText(listItemDoctor.especial_skill);

        }
    }
}
