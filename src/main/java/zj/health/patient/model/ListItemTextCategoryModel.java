/*
 * Wraps a plain text so it can appear in single-key lists, where getKey returns that text; the
 * no-argument constructor leaves it null.
 */
package zj.health.patient.model;

import zj.health.patient.adapter.FactoryAdapter;

public class ListItemTextCategoryModel implements FactoryAdapter.AdapterSingleKeyListener {
    public String text;

    public ListItemTextCategoryModel() {
    }

    public ListItemTextCategoryModel(String text) {
        this.text = text;
    }

    @Override
    public String getKey() {
        return text;
    }
}
