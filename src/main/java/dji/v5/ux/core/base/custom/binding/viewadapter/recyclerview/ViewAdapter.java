/*
 * Binding adapters that give a RecyclerView a layout manager and a divider, each built by the
 * factory named in the layout from the RecyclerView itself.
 */
package dji.v5.ux.core.base.custom.binding.viewadapter.recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的ViewAdapter.
 */
public class ViewAdapter {

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }

    @BindingAdapter("lineManager")
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        // Each call adds one more decoration, so binding this twice on one list draws two
        // dividers.
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }
}
