/*
 * Base data-binding fragment with a fixed setup order: onCreate stores the Application and calls
 * initParam, onCreateView inflates the layout id returned by initContentView and calls initView,
 * and onViewCreated calls initData then initViewObservable. The binding lives from onCreateView
 * until onDestroyView unbinds it, so the view helpers here are only usable in that window. Child
 * fragments go into the container given by fragmentId, either stacked with animation and a
 * back-stack entry or swapped in without one.
 */
package dji.v5.ux.core.base.custom;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.trello.rxlifecycle3.components.support.RxFragment;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.utils.MaterialDialogUtils;

public abstract class UXBaseSampleFragment<V extends ViewDataBinding> extends RxFragment implements UXIBaseView {

    protected V binding;
    protected Application application;
    private ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = requireActivity().getApplication();
        initParam();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initViewObservable();
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState);

    /**
     * Keeps one ProgressDialog per fragment, updating its message on later calls instead of
     * creating another.
     */
    public void showDialog(String title) {
        if (dialog != null) {
            dialog.setMessage(title);
            dialog.show();
        } else {
            dialog = MaterialDialogUtils.showIndeterminateProgressDialog(getActivity(), title);
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * @return 判断posFragment 是否拦截返回事件，默认为false（不拦截）
     */
    public boolean isBackPressed() {
        return false;
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Adds fragment on top of the current child and records the transaction on the back stack, so
     * popping it plays the reverse animations.
     */
    protected void switchPopStackFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right);
        fragmentTransaction.add(fragmentId(), fragment, fragment.getClass().getName());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    protected void setTitle(int id,int value){
        ((TextView)binding.getRoot().findViewById(id)).setText(value);
    }

    protected void hideView(int id) {
        binding.getRoot().findViewById(id).setVisibility(View.GONE);
    }

    protected void showView(int id) {
        binding.getRoot().findViewById(id).setVisibility(View.VISIBLE);
    }

    /**
     * Pops the child back stack, then calls onBackView; popBackStack is asynchronous, so the pop
     * may not have happened yet when onBackView runs.
     */
    protected void imgBack(int id){
        binding.getRoot().findViewById(id)
                .setOnClickListener(view -> {
                    getChildFragmentManager().popBackStack();
                    onBackView();
                });
    }

    protected void onBackView() {

    }

    /**
     * Replaces the container's content without a back-stack entry; an already-added fragment is
     * ignored, only the first bundle becomes its arguments, and commitAllowingStateLoss lets this
     * run after state is saved.
     */
    protected void showFragment(Fragment fragment, Bundle... bundles) {
        if (fragment.isAdded()) {
            return;
        }
        if (bundles != null && bundles.length > 0) {
            fragment.setArguments(bundles[0]);
        }

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(fragmentId(), fragment, fragment.getClass().getName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Returns 0 here, which names no container; subclasses that use showFragment or
     * switchPopStackFragment override it with their container id.
     */
    protected int fragmentId() {
        return 0;
    }

    /**
     * 初始化界面观察者的监听
     */
    @Override
    public void initViewObservable() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化参数
     */
    @Override
    public void initParam() {

    }

    protected void initView() {

    }

}
