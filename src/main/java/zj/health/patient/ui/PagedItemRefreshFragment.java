/*
 * Refreshable paged list whose footer text is the shared list-end loading string.
 */
package zj.health.patient.ui;

import com.lanrelor.zj.hz.patient.R;

import java.util.List;

public abstract class PagedItemRefreshFragment<V> extends ItemListRefreshFragment<List<V>, V> {

    @Override
    public int getLoadingText() {
        return R.string.list_end_load_text;
    }

}
