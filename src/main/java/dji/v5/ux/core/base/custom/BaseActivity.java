/*
 * Base for activities that inflate a data-binding layout, get a ViewModel, and turn the
 * ViewModel's UI events (loading dialog, navigation, finish, back) into activity actions. onCreate
 * has a fixed order: the binding and ViewModel are built before the LiveData observers and the
 * RxBus registration, because both use viewModel. The subclass hooks run around that: initParam
 * first, then init, initData and initViewObservable. The screen is kept on, and immersive
 * fullscreen is reapplied on resume and on every system UI visibility change. onDestroy detaches
 * the visibility listener, removes the RxBus subscription and unbinds the layout.
 */
package dji.v5.ux.core.base.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import dji.v5.ux.core.base.custom.dialog.DialogManager;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Description 该类是项目所有Activity的基类。
 * @param <V> 为ViewDataBinding
 * @param <VM> 是BaseViewModel
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends UXBaseViewModel> extends RxAppCompatActivity implements UXIBaseView {
    /**
     * Inflated once from initContentView, then reused if it is already set.
     */
    protected V binding;
    /**
     * Comes from initViewModel, or is created by reflection when that returns null.
     */
    protected VM viewModel;
    /**
     * Kept so that refreshLayout can rebind the ViewModel to the same layout variable.
     */
    private int viewModelId;
    private View       decorView;
    private Disposable subscribe;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        decorView = getWindow().getDecorView();
        // Runs before the layout is inflated and before the ViewModel exists, so it must not touch
        // binding or viewModel.
        initParam();
        initViewDataBinding(savedInstanceState);
        // Must come after initViewDataBinding, because it calls viewModel.getUC() and would throw
        // on a null viewModel.
        registerUIChangeLiveDataCallBack();
        viewModel.registerRxBus();
        init(savedInstanceState);
        initData();
        initViewObservable();
        setUiListener();
    }

    protected void showDialogFragment(UXBaseDialogFragment fragment, String tag) {
        fragment.show(getSupportFragmentManager(), tag);
    }

    protected void closedDialogFragment(String tag) {
        // A tag that is missing returns null and is ignored; a fragment with this tag that is not
        // a UXBaseDialogFragment throws ClassCastException.
        UXBaseDialogFragment tiles = (UXBaseDialogFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (tiles == null) {
            return;
        }
        tiles.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the lambda that captures this activity, so the decor view no longer calls
        // setFullScreen after destruction.
        decorView.setOnSystemUiVisibilityChangeListener(null);
        if (viewModel != null) {
            //移除本地关于rxBus的订阅
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void setUiListener() {
        // Showing a dialog or swiping the bars in can clear the immersive flags, so every
        // visibility change reapplies them.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
            setFullScreen();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on each resume, because returning from another screen can leave the bars
        // visible.
        setFullScreen();
    }

    private void setFullScreen() {
        // The LAYOUT flags let content draw under the hidden bars, so the layout does not jump
        // when the bars appear briefly.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // 隐藏导航栏
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // 隐藏状态栏
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                // 保持隐藏状态
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Description 注入绑定
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        {
            //私有的初始化Databinding和ViewModel方法
            initBinding(savedInstanceState);
            // The binding must exist before this, since setVariable below uses both binding and
            // this id.
            viewModelId = initVariableId();
            viewModel = initViewModel();
            if (viewModel == null) {
                // Reads the type arguments of the immediate superclass. For example, a class
                // declared as extending BaseActivity<MainBinding, MainVM> yields MainVM at index
                // 1, because VM is the second parameter.
                Type         type = getClass().getGenericSuperclass();
                Class<VM> modelClass;
                if (type instanceof ParameterizedType) {
                    modelClass = (Class<VM>) ((ParameterizedType) (type)).getActualTypeArguments()[1];
                } else {
                    //如果没有指定泛型参数，则默认使用UXBaseViewModel
                    modelClass = (Class<VM>) UXBaseViewModel.class;
                }
                // The provider scopes the instance to this activity, so the same ViewModel comes
                // back after a configuration change.
                viewModel = createViewModel(this, modelClass);
            }
            //关联ViewModel
            binding.setVariable(viewModelId, viewModel);
            //支持LiveData绑定xml，数据改变，UI自动会更新
            binding.setLifecycleOwner(this);
            //让ViewModel拥有View的生命周期感应
            getLifecycle().addObserver(viewModel);
            //注入RxLifecycle生命周期
            viewModel.injectLifecycleProvider(this);
        }
    }

    private void initBinding(Bundle savedInstanceState) {
        // Guards against inflating and setting the content view twice.
        if (binding == null) {
            binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        }
    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {
        // Rebinding the same ViewModel makes the layout re-evaluate its expressions.
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected void registerUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(this, title -> showDialog(title));
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(this, v -> dismissDialog());
        //跳入新页面
        viewModel.getUC().getStartActivityEvent().observe(this, map -> startActivity(
            (Class<?>) map.get(UXBaseViewModel.ParameterField.CLASS),
            (Bundle) map.get(UXBaseViewModel.ParameterField.BUNDLE)));
        //销毁Activity
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Triggered when the ViewModel posts a finish event; the Void value is not used.
                BaseActivity.this.finish();
            }
        });
        //返回键
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                BaseActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Description 界面相关通用方法
     */
    public void showDialog(String msg) {
        DialogManager.getInstance().showDialog(this, msg);
    }

    public void dismissDialog() {
        DialogManager.getInstance().closedDialogLoading();
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    //用于当进入子页面跳出时，不需要动画
    public void startActivityNoAnimal(Class<?> clz) {
        Intent intent = new Intent(this, clz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Class<?> clz, String value) {
        Intent intent = new Intent(this, clz);
        intent.putExtra("content", value);
        startActivity(intent);
    }

    /**
     * Description 通过关键字获取bundle
     */
    protected <T> T getBundle(String key) {
        // The intent must carry extras, or getExtras() returns null and this throws; the stored
        // value must be Serializable and of the caller's type T.
        return (T) getIntent().getExtras().getSerializable(key);
    }

    /**
     * Description 获取最底层的fragment
     */
    public Fragment getStackBottomFragment() {
        // Looks up the tag from getFragmentTag, so a subclass that uses a different tag must
        // override it.
        return getSupportFragmentManager().findFragmentByTag(getFragmentTag());
    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(@NonNull FragmentActivity activity, @NonNull Class<T> cls) {
        // Scoped to the given activity, not always this one, so callers can share a ViewModel
        // through another activity.
        return ViewModelProviders.of(activity).get(cls);
    }

    protected String getFragmentTag() {
        return "leftFunction";
    }

    protected void init(@Nullable Bundle savedInstanceState) {
    }

    /**
     * For extra ViewModels: it repeats the lifecycle and RxLifecycle wiring that
     * initViewDataBinding does for the main ViewModel.
     */
    protected void bindingLifecycle(@NonNull UXBaseViewModel viewModel) {
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    public abstract int initContentView(@Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public int initOtherVariableId() {
        return -1;
    }

    /**
     * Returning null here selects the reflective creation from the generic type argument.
     */
    public VM initViewModel() {
        return null;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }
}
