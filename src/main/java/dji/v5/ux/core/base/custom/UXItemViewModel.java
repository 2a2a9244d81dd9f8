/*
 * Item helper holding the UXBaseViewModel it works with, as viewModel.
 */
package dji.v5.ux.core.base.custom;

public class UXItemViewModel<VM extends UXBaseViewModel> {

    protected VM viewModel;

    public UXItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
