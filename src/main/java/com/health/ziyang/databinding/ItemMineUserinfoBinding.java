/*
 * Declares the binding type for the Mine tab's user header. It exposes the avatar, message icon,
 * technician entry and user name views of R.layout.item_mine_userinfo as public fields and holds
 * the MineUserInfoViewModel. Static factories inflate the layout or bind an existing view, while a
 * subclass implements setViewModel and the refresh. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.mine.viewModel.MineUserInfoViewModel;

/** Binding for R.layout.item_mine_userinfo, exposing its id'd views. */
public abstract class ItemMineUserinfoBinding extends ViewDataBinding {
  /**
   * ItemMineUserinfoBindingImpl loads the user's avatar URL here and attaches loginCommand to it.
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Receives msgCommand in ItemMineUserinfoBindingImpl.
   */
  @NonNull
  public final ImageView ivMsg;

  /**
   * Receives technicianSysCommand in ItemMineUserinfoBindingImpl.
   */
  @NonNull
  public final TextView technicianSys;

  /**
   * Shows the nickname, or "点击登录" when logged out, and also runs loginCommand.
   */
  @NonNull
  public final TextView userName;

  @Bindable
  protected MineUserInfoViewModel mViewModel;

  /**
   * The parameter order is ivAvatar, ivMsg, technicianSys, userName. ItemMineUserinfoBindingImpl
   * fills these from binding indices 1, 4, 5 and 2.
   */
  protected ItemMineUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivMsg, TextView technicianSys, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMsg = ivMsg;
    this.technicianSys = technicianSys;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable MineUserInfoViewModel viewModel);

  @Nullable
  public MineUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMineUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflateInternal.
    return ViewDataBinding.<ItemMineUserinfoBinding>inflateInternal(inflater, R.layout.item_mine_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemMineUserinfoBinding>inflateInternal(inflater, R.layout.item_mine_userinfo, null, false, component);
  }

  public static ItemMineUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for view, and the result is cast to this type.
    return (ItemMineUserinfoBinding)bind(component, view, R.layout.item_mine_userinfo);
  }
}
