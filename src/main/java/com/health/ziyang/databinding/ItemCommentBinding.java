/*
 * Declares the comment row binding. It exposes the createTime and userName TextViews as public
 * fields, holds the CommentItemViewModel variable, and offers static inflate and bind entry points
 * for item_comment that hand off to ViewDataBinding.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.comment.viewModel.CommentItemViewModel;

public abstract class ItemCommentBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from binding slot 1. Its text comes from the entity's create time.
   */
  @NonNull
  public final TextView createTime;

  /**
   * Filled from slot 4, which is located by view id. No expression in this binding writes to it.
   */
  @NonNull
  public final TextView userName;

  @Bindable
  protected CommentItemViewModel mViewModel;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.userName = userName;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CommentItemViewModel viewModel);

  @Nullable
  public CommentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies DataBindingUtil's default component to the deprecated form that takes
    // the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the row detached, for the caller to attach.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from item_comment.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
