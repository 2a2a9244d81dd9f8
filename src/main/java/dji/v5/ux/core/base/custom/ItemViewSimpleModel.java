/*
 * Wraps a non-null view model of a HelpBaseModel type so that item subclasses can reach it through
 * the protected field.
 */
package dji.v5.ux.core.base.custom;

import androidx.annotation.NonNull;

import dji.v5.ux.core.base.custom.model.HelpBaseModel;

public class ItemViewSimpleModel<VM extends HelpBaseModel> {
    protected VM viewModel;

    public ItemViewSimpleModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
