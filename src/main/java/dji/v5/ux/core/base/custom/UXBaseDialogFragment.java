package dji.v5.ux.core.base.custom;

import androidx.databinding.ViewDataBinding;

/**
 * The dialog fragments that view models, models and activities look up by tag to close.
 */
public abstract class UXBaseDialogFragment<V extends ViewDataBinding> extends UXSampleDialogFragment<V> {
}
