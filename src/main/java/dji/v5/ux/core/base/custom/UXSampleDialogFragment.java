/*
 * Base dialog fragment that inflates a data-binding layout chosen by the subclass and can resize
 * its window to 4/5 of the screen width or to full screen. It runs subclass hooks in lifecycle
 * order: initParam in onCreate, then setBindingByIdWithViewModel, initData and initViewObservable
 * in onViewCreated. It also holds a progress dialog that is created on first use and reused after
 * that. It keeps a stack of child fragments in the container given by fragmentId(). A title
 * TextView and a back image are kept in step with that stack. Both are found in the view of a
 * fragment that is looked up by tag in the host activity's fragment manager.
 */
package dji.v5.ux.core.base.custom;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.app.com_module.AppManager;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.utils.DensityUtil;
import dji.v5.ux.core.base.custom.utils.MaterialDialogUtils;
import dji.v5.ux.core.base.custom.utils.UXUtils;

import java.util.List;
import java.util.Objects;

/**
 * V is the binding type produced by the subclass layout; binding is null until onCreateView runs.
 */
public abstract class UXSampleDialogFragment<V extends ViewDataBinding> extends RxDialogFragment implements UXIBaseView {
    /**
     * 本界面根View的
     */
    public V binding;
    /**
     * Set in onCreate from the host activity, so it is null before then and usable inside
     * initParam.
     */
    protected Application application;
    //加载框可自定义
    private ProgressDialog dialog;
    /**
     * Created on the first showDialog call and reused by later calls.
     */
    private int viewModelId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before initParam so that overrides of initParam can already use application.
        application = getActivity().getApplication();
        initParam();
    }

    @Override
    public void onDestroy() {
        // Hides any progress dialog that is still showing before the fragment is torn down.
        dismissDialog();
        super.onDestroy();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //页面注入
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        // If both flags are true, adjustScreen runs second, so its full-screen size and gray
        // background replace the sizes set by adjustWidth.
        if (isAdjustWidth()) {
            adjustWidth();
        }
        if (isFullScreen()) {
            adjustScreen();
        }

        return binding.getRoot();
    }

    /**
     * 调整宽度
     */
    private void adjustWidth() {
        // The no-title request comes before the returned view becomes the dialog content, because
        // Android only accepts window features before content is added.
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        Window win = getDialog().getWindow();

        // A dim amount of zero leaves whatever is behind the dialog undarkened.
        win.setDimAmount(0f); // 去掉遮罩

        WindowManager.LayoutParams winlp = win.getAttributes();
        // Multiplying as long keeps the product from overflowing int; for example, a 1080 px wide
        // screen gives 1080 * 4 / 5 = 864 px.
        winlp.width = (int) ((DensityUtil.getScreenWidth(requireActivity()) * 4L) / 5L);
        winlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(winlp);
    }

    /**
     * 全屏
     */
    private void adjustScreen() {
        int color = getResources().getColor(R.color.uxsdk_gray_60);
        ColorDrawable colorDrawable = new ColorDrawable(color);
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(colorDrawable);
        getDialog().getWindow().getDecorView().setBackgroundColor(color);

        Window win = getDialog().getWindow();

        // The window fills the whole screen, so the gray background covers everything behind it.
        win.setDimAmount(0f); // 去掉遮罩

        WindowManager.LayoutParams winlp = win.getAttributes();
        winlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        winlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(winlp);
    }


    /**
     * 获取内容Id
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return 返回初始化内容Id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The null check covers a view that was destroyed before any binding was inflated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding and ViewModel wiring runs first so that initData and initViewObservable can rely
        // on it.
        super.onViewCreated(view, savedInstanceState);
        //私有的ViewModel与View的契约事件回调逻辑
        setBindingByIdWithViewModel();
        //部分数据逻辑
        initData();
        //监听UI 事件
        initViewObservable();
    }


    /**
     * 私有的初始化Databinding和ViewModel方法
     */
    protected void setBindingByIdWithViewModel() {

    }

    /**
     * 初始化参数
     */
    @Override
    public void initParam() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化界面观察者的监听
     */
    @Override
    public void initViewObservable() {

    }


    /**
     * 是否拦截Fragment的OnBackPressed方法
     *
     * @return true则拦截Back按键
     */
    public boolean isBackPressed() {
        // Defaults to false; subclasses return true to intercept the Back key.
        return false;
    }

    /**
     * Subclasses return true to have onCreateView apply adjustWidth.
     */
    protected boolean isAdjustWidth() {
        return false;
    }

    /**
     * Subclasses return true to have onCreateView apply adjustScreen.
     */
    protected boolean isFullScreen() {
        return false;
    }


    /**
     * 显示加载对话框
     */
    public void showDialog(String title) {
        // Reuses the existing dialog and only swaps its message.
        if (dialog != null) {
            dialog.setMessage(title);
            dialog.show();
        } else {
            dialog = MaterialDialogUtils.showIndeterminateProgressDialog(getActivity(), title);
            dialog.show();
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void dismissDialog() {
        // Does nothing when no dialog was ever created or it is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        // The Intent is built from getContext(), so the fragment must be attached.
        startActivity(new Intent(getContext(), clz));
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        // A null bundle just starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 兼容ChildFragment切换的Fragment播放动画
     */
    public void switchPopStackFragment(Fragment fragment, int... titleIds) {
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The four animations are, in order, enter, exit, pop-enter and pop-exit, so a pop plays
        // the right-side slides.
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right);

        // With no title ids, the child is tagged with its class name and the title bar is left
        // alone. Otherwise only the first id is used: it becomes the tag and the title text, and
        // the back image is shown.
        if (titleIds == null || titleIds.length == 0) {
            transaction.add(fragmentId(), fragment, fragment.getClass().getName());
        } else {
            String name = getString(titleIds[0]);
            setTitle(titleIds[0]);
            showImgBackView();
            // This runs before commit, so the view it hides belongs to the previous top child, not
            // to the one being added.
            hideLastFragment(View.GONE);
            transaction.add(fragmentId(), fragment, name);
        }
        // Each add goes on the back stack so that popBackStackImmediate in the back listener can
        // undo it.
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * This id is looked up both in the title fragment's view and in this dialog's binding root.
     */
    protected int backImgId() {
        return R.id.imgBack;
    }

    protected int titleViewId() {
        return R.id.tvTitle;
    }

    /**
     * 切换Fragment
     *
     * @param to
     */
    protected void switchPopStackFragment(Fragment to) {
        // Same transaction as the titled overload, but it never touches the title bar or the
        // previous child.
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right);

        transaction.add(fragmentId(), to, to.getClass().getName());
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * 设置栈顶fragment视图的可见性
     */
    private void hideLastFragment(int isShow) {
        // The last entry of getFragments is treated as the top of the stack; isShow takes a View
        // visibility constant.
        List<Fragment> list = getChildFragmentManager().getFragments();
        if (UXUtils.isListNull(list)) {
            return;
        }
        View titleView = getTitleView(list.get(list.size() - 1));
        // A top child whose view is not yet created is skipped.
        if (titleView == null) return;
        titleView.setVisibility(isShow);
    }


    //设置title
    protected void setTitle(int titleId) {
        ((TextView) (getTitleFragmentView().findViewById(titleViewId()))).setText(titleId);
    }

    /**
     * The title view must exist in the view of the fragment returned by getFragmentByTag, or
     * findViewById has nothing to search.
     */
    protected void setTitle(String title) {
        ((TextView) (getTitleFragmentView().findViewById(titleViewId()))).setText(title);
    }

    /**
     * Fragment容器Id，子类重写
     *
     * @return
     */
    protected int fragmentId() {
        // Defaults to 0; subclasses override it with a real container id before switching child
        // fragments.
        return 0;
    }

    /**
     * The title bar belongs to a fragment in the activity's support manager, not to this dialog's
     * child manager.
     */
    private View getTitleFragmentView() {
        return getTitleView(getFragmentByTag());
    }

    /**
     * 根据Tag获取Fragment可重写
     *
     */
    protected Fragment getFragmentByTag() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return requireActivity().getSupportFragmentManager().findFragmentByTag(getFragmentTag());
    }

    //获取Fragment的titleView
    private View getTitleView(Fragment fragment) {
        return fragment.getView();
    }

    //隐藏栏目的返回键
    protected void hideImgBackView() {
        getTitleFragmentView().findViewById(backImgId()).setVisibility(View.GONE);
    }

    //显示栏目的返回键
    protected void showImgBackView() {
        getTitleFragmentView().findViewById(backImgId()).setVisibility(View.VISIBLE);
    }


    protected String getFragmentTag() {
        return "leftFunction";
    }

    //添加back键监听
    protected void addListenerBack() {
        // Uses binding, so call this only after onCreateView. The pop is immediate, so the list
        // read by handlerFragmentAndTitle already reflects it.
        binding.getRoot().findViewById(backImgId()).setOnClickListener(v -> {
            getChildFragmentManager().popBackStackImmediate();
            handlerFragmentAndTitle();
        });
    }


    /**
     * Empty hook that subclasses may override.
     */
    protected void backCurrentFragment() {

    }

    //处理Fragment带来的Title的变化,是否显示Img_back
    private void handlerFragmentAndTitle() {

        // After a pop, the new top child sets the title and becomes visible again. For example,
        // with 3 children one pop leaves index 1, so the back image shows; a second pop leaves
        // index 0, so it hides.
        List<Fragment> list = getChildFragmentManager().getFragments();
        if (UXUtils.isListNull(list)) return;

        int last1Index = list.size() - 1;
        Fragment topFragment = list.get(last1Index);
        // The tag is the title string for children added with title ids, and the class name
        // otherwise.
        setTitle(topFragment.getTag());
        //显示栈顶fragment的视图
        hideLastFragment(View.VISIBLE);

        // Only UXBaseFragment children get the backCurrentFragment callback.
        if (topFragment instanceof UXBaseFragment) {
            ((UXBaseFragment) topFragment).backCurrentFragment();
        }

        if (last1Index == 0) {
            hideImgBackView();
        } else {
            showImgBackView();
        }
    }

    /**
     * Returns the manager of whichever activity AppManager reports as current, which need not be
     * this dialog's host.
     */
    public FragmentManager getSupportFragmentManager() {
        return AppManager.getAppManager().currentFragmentActivity().getSupportFragmentManager();
    }

    /**
     * Replaces the container without using the back stack and hides the back image, so the given
     * fragment acts as a new root page.
     */
    protected void showFragment(Fragment fragment, String fragmentTag) {
        setTitle(fragmentTag);
        //返回按钮隐藏
        hideImgBackView();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(fragmentId(), fragment, fragmentTag);
        transaction.commit();
    }

    /**
     * The ViewModel is scoped to the given fragment's store, so repeated calls with the same class
     * return the same instance.
     */
    public <T extends ViewModel> T createViewModel(DialogFragment fragment, Class<T> cls) {
        return ViewModelProviders.of(fragment).get(cls);
    }
}
