/*
 * Gives typed access to the two text views and three image views of the obstacle introduction
 * layout, plus static methods that inflate the layout or attach to a view already inflated from
 * it. No bindable variables are declared, so the binding serves only as a view holder. The
 * overloads without a component argument forward to the ones that take it, supplying the default
 * component.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;

public abstract class FragmentObstaclesIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView des1;

  @NonNull
  public final TextView des2;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * Takes the five views in the order des1, des2, img1, img2, img3; a subclass must keep that
   * order, since views of the same type could be swapped without a compile error.
   */
  protected FragmentObstaclesIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView des1, TextView des2, ImageView img1, ImageView img2,
      ImageView img3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.des1 = des1;
    this.des2 = des2;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
  }

  @NonNull
  public static FragmentObstaclesIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument form, which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentObstaclesIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentObstaclesIntroduceBinding>inflateInternal(inflater, R.layout.fragment_obstacles_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentObstaclesIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentObstaclesIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentObstaclesIntroduceBinding>inflateInternal(inflater, R.layout.fragment_obstacles_introduce, null, false, component);
  }

  @NonNull
  public static FragmentObstaclesIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentObstaclesIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view from this layout rather than inflating, then casts the result
    // to this binding type.
    return (FragmentObstaclesIntroduceBinding)bind(component, view, R.layout.fragment_obstacles_introduce);
  }
}
