package dji.v5.ux.core.base.custom.binding.viewadapter.viewgroup;

import androidx.databinding.ViewDataBinding;

/**
 * An item view model that ViewAdapter.addViews binds into a child view, and hands that child's
 * binding.
 */
public interface IBindingItemViewModel<V extends ViewDataBinding> {
    void injecDataBinding(V binding);
}
