package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * List of single-type rows (FactoryAdapter) whose loader reports progress through show and dismiss.
 */
public abstract class ItemListFragment<E extends List<V>, V> extends ItemListBaseFragment<E, V, FactoryAdapter<V>> {
}
