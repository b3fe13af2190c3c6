package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.MultiTypeFactoryAdapter;
import zj.health.patient.model.TypeModel;

/**
 * Multi-type list (rows laid out by each item's type) whose loader reports progress through show
 * and dismiss.
 */
public abstract class ItemListMultiTypeFragment<E extends List<V>, V extends TypeModel>
        extends ItemListBaseFragment<E, V, MultiTypeFactoryAdapter<V>> {
}
