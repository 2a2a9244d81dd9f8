/*
 * Concrete view model bound to the base model type, for screens that need no custom ViewModel.
 */
package dji.v5.ux.core.base.custom;

import android.app.Application;

public class ComBaseModel extends UXBaseViewModel<UXBaseModel> {
    public ComBaseModel(Application application) {
        super(application);
    }
}
