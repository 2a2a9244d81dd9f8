/*
 * Gives the about screen its layout and data-binding variable id, and is created through a static
 * factory with no arguments.
 */
package dji.v5.ux.core.ui.setting.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.ui.viewmodel.common.AboutViewModel;
import dji.v5.ux.databinding.FragmentAboutBinding;

public class AboutFragment extends UXBaseFragment<FragmentAboutBinding, AboutViewModel> {


    public static AboutFragment getAboutFragment() {
        return new AboutFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built from the fragment_about layout.
        return R.layout.fragment_about;
    }

    @Override
    public int initVariableId() {
        // The view model is bound under the variable named autoModel.
        return BR.autoModel;
    }
}
