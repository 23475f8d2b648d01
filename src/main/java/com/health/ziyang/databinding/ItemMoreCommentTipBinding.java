/*
 * Declares the binding type for the "more comments" row. It holds the row's MoreCommentViewModel
 * and offers static factories that inflate R.layout.item_more_comment_tip or bind an existing
 * view; a subclass implements setViewModel and the refresh. Each factory without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin.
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
import com.health.ziyang.components.technician_details.viewModel.MoreCommentViewModel;

/**
 * Binding for R.layout.item_more_comment_tip (the "more comments" row). No view carries an id.
 */
public abstract class ItemMoreCommentTipBinding extends ViewDataBinding {
  @Bindable
  protected MoreCommentViewModel mViewModel;

  /**
   * ItemMoreCommentTipBindingImpl passes 0 here, as it watches no observable fields.
   */
  protected ItemMoreCommentTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MoreCommentViewModel viewModel);

  @Nullable
  public MoreCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMoreCommentTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreCommentTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to inflateInternal.
    return ViewDataBinding.<ItemMoreCommentTipBinding>inflateInternal(inflater, R.layout.item_more_comment_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreCommentTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreCommentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes no parent and does not attach, so it serves when no container is at
    // hand.
    return ViewDataBinding.<ItemMoreCommentTipBinding>inflateInternal(inflater, R.layout.item_more_comment_tip, null, false, component);
  }

  public static ItemMoreCommentTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreCommentTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for view, and the result is cast to this type.
    return (ItemMoreCommentTipBinding)bind(component, view, R.layout.item_more_comment_tip);
  }
}
