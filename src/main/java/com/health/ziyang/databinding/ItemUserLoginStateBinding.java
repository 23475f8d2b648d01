/*
 * Declares the binding for layout item_user_login_state. It exposes no named views, only a
 * MineSignoutViewModel variable whose setter a subclass implements. The inflate and bind overloads
 * all route to inflateInternal or the base bind with R.layout.item_user_login_state, using the
 * default component when none is passed.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.mine.viewModel.MineSignoutViewModel;

public abstract class ItemUserLoginStateBinding extends ViewDataBinding {
  /**
   * The last model given to setViewModel, returned by getViewModel; null until one is set.
   */
  @Bindable
  protected MineSignoutViewModel mViewModel;

  /**
   * Takes no view arguments because the layout exposes none to callers.
   */
  protected ItemUserLoginStateBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MineSignoutViewModel viewModel);

  @Nullable
  public MineSignoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUserLoginStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLoginStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserLoginStateBinding>inflateInternal(inflater, R.layout.item_user_login_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserLoginStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLoginStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserLoginStateBinding>inflateInternal(inflater, R.layout.item_user_login_state, null, false, component);
  }

  public static ItemUserLoginStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserLoginStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_user_login_state.
    return (ItemUserLoginStateBinding)bind(component, view, R.layout.item_user_login_state);
  }
}
