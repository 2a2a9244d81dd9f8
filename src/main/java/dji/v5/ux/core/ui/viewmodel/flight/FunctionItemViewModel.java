/*
 * Wraps one tab's FunctionStateObservable together with its parent FunctionViewModel for a single
 * list row.
 */
package dji.v5.ux.core.ui.viewmodel.flight;

import androidx.databinding.ObservableField;

import dji.v5.ux.core.base.custom.UXItemViewModel;
import dji.v5.ux.core.base.custom.observers.FunctionStateObservable;

public class FunctionItemViewModel extends UXItemViewModel<FunctionViewModel> {

    public FunctionItemViewModel(FunctionViewModel viewModel, FunctionStateObservable entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    /**
     * Field initializers run before the constructor body, so entity already exists when the
     * constructor sets it.
     */
    public final ObservableField<FunctionStateObservable> entity = new ObservableField<>();

}
