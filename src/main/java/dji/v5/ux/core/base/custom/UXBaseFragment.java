package dji.v5.ux.core.base.custom;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import dji.v5.ux.R;

/**
 * Fragment with a data-binding layout and a view model bound to it as variable initVariableId().
 * It can host child pages in the container fragmentId(): showFragment replaces the current page,
 * switchPopStackFragment pushes a detail page over it, and the back button (addListenerBack) pops
 * it again. The title bar (R.id.tvTitle, R.id.imgBack) is in this fragment's own layout and shows
 * the top page's title; the back button shows while a detail page is open.
 *
 * @param <V>  the layout's binding
 * @param <VM> the view model; by default the activity's instance of the second type argument
 */
public abstract class UXBaseFragment<V extends ViewDataBinding, VM extends UXBaseViewModel> extends UXBaseSampleFragment<V> {
    protected VM viewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view model is bound before initData and initViewObservable, which super runs.
        initViewDataBinding();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModel = initViewModel();
        if (viewModel == null) {
            // The second type argument given by the direct subclass; UXBaseViewModel otherwise.
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass = type instanceof ParameterizedType
                    ? (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1]
                    : (Class<VM>) UXBaseViewModel.class;
            viewModel = createViewModel(requireActivity(), modelClass);
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
        viewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), this::showDialog);
        viewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> dismissDialog());
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(), map -> startActivity(
                (Class<?>) map.get(UXBaseViewModel.ParameterField.CLASS),
                (Bundle) map.get(UXBaseViewModel.ParameterField.BUNDLE)));
        viewModel.registerRxBus();
        bindInitViewModel();
    }

    public <T extends ViewModel> T createViewModel(@NonNull FragmentActivity activity, @NonNull Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    /**
     * The variable id of the view model in the layout (a BR id).
     */
    public abstract int initVariableId();

    /**
     * Returning null makes the base class take the activity's instance of VM.
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * Hook after the view model is bound, for binding further view models.
     */
    public void bindInitViewModel() {
    }

    /**
     * Called on the page that comes back to the top when the page over it is popped.
     */
    protected void backCurrentFragment() {
    }

    /**
     * Shows fragment as the only page, titled fragmentTag; nothing goes on the back stack.
     */
    protected void showFragment(Fragment fragment, String fragmentTag) {
        setTitle(fragmentTag);
        setBackVisible(false);
        getChildFragmentManager().beginTransaction()
                .replace(fragmentId(), fragment, fragmentTag)
                .commitAllowingStateLoss();
    }

    /**
     * Pushes fragment over the current page. With a title id, that string becomes its title and
     * tag, and the page under it is hidden; without one it is tagged by its class name.
     */
    public void switchPopStackFragment(Fragment fragment, int... titleIds) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right);
        if (titleIds == null || titleIds.length == 0) {
            transaction.add(fragmentId(), fragment, fragment.getClass().getName());
        } else {
            String title = getString(titleIds[0]);
            setTitle(title);
            setBackVisible(true);
            setTopPageVisibility(View.GONE);
            transaction.add(fragmentId(), fragment, title);
        }
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * The back button pops the top page and shows the one under it with its title.
     */
    protected void addListenerBack() {
        binding.getRoot().findViewById(R.id.imgBack).setOnClickListener(v -> {
            getChildFragmentManager().popBackStackImmediate();
            List<Fragment> pages = getChildFragmentManager().getFragments();
            if (pages.isEmpty()) {
                return;
            }
            Fragment top = pages.get(pages.size() - 1);
            setTitle(top.getTag());
            setTopPageVisibility(View.VISIBLE);
            if (top instanceof UXBaseFragment) {
                ((UXBaseFragment<?, ?>) top).backCurrentFragment();
            }
            setBackVisible(pages.size() > 1);
        });
    }

    private void setTopPageVisibility(int visibility) {
        List<Fragment> pages = getChildFragmentManager().getFragments();
        if (!pages.isEmpty() && pages.get(pages.size() - 1).getView() != null) {
            pages.get(pages.size() - 1).getView().setVisibility(visibility);
        }
    }

    private void setTitle(String title) {
        TextView tvTitle = binding.getRoot().findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    private void setBackVisible(boolean visible) {
        View imgBack = binding.getRoot().findViewById(R.id.imgBack);
        if (imgBack != null) {
            imgBack.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
