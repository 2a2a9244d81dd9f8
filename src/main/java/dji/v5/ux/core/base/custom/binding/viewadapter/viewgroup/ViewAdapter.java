/*
 * Binding adapter that rebuilds a ViewGroup's children from a list of item view models each time
 * the bound values change. An ItemBinding chooses the layout and variable for each item.
 */
package dji.v5.ux.core.base.custom.binding.viewadapter.viewgroup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.core.base.custom.utils.DensityUtil;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * ViewGroup的ViewAdapter: one child view per item.
 */
public class ViewAdapter {

    /**
     * Replaces the children with one view per view model, inflated from the item binding's layout
     * and bound to its variable; each child is itemWidthDp wide when itemWidth is set.
     */
    @SuppressWarnings("unchecked")
    @BindingAdapter(value = {"itemView", "observableList", "itemWidth"}, requireAll = false)
    public static void addViews(ViewGroup viewGroup, ItemBinding<IBindingItemViewModel> itemBinding,
                                ObservableList<IBindingItemViewModel> viewModelList, int itemWidthDp) {
        // Old children go first, so a null item binding or list leaves the group empty.
        viewGroup.removeAllViews();
        if (itemBinding == null || viewModelList == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The width is converted once, outside the loop, and used only when itemWidthDp is
        // positive.
        int width = DensityUtil.dip2px(viewGroup.getContext(), itemWidthDp);
        for (int i = 0; i < viewModelList.size(); i++) {
            IBindingItemViewModel viewModel = viewModelList.get(i);
            // onItemBind runs before layoutRes and variableId are read, because the item binding
            // may pick them for each position and item.
            itemBinding.onItemBind(i, viewModel);
            // Not attached to the parent, so the root keeps the layout params from its XML, which
            // addView then receives.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, itemBinding.layoutRes(), viewGroup, false);
            binding.setVariable(itemBinding.variableId(), viewModel);
            viewModel.injecDataBinding(binding);
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            // A zero or negative itemWidthDp keeps the width the item layout declares.
            if (itemWidthDp > 0) {
                params.width = width;
            }
            viewGroup.addView(binding.getRoot(), params);
        }
    }
}
