/*
 * Item-level model holding a reference to its owning view model.
 */
package dji.v5.ux.core.base.custom;

public class UXItemSampleModel<VM> {

    protected VM viewModel;

    public UXItemSampleModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
