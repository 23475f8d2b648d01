/*
 * Declares the comment title row binding. It holds the CommentTitleViewModel variable and provides
 * static inflate and bind entry points for item_comment_title that defer to ViewDataBinding for
 * the concrete subclass.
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
import com.health.ziyang.components.technician_details.viewModel.CommentTitleViewModel;

public abstract class ItemCommentTitleBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel, which also flags it dirty. getViewModel returns
   * it as is.
   */
  @Bindable
  protected CommentTitleViewModel mViewModel;

  protected ItemCommentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CommentTitleViewModel viewModel);

  @Nullable
  public CommentTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads supply DataBindingUtil's default component to the deprecated forms that take
    // it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentTitleBinding>inflateInternal(inflater, R.layout.item_comment_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the row detached, for the caller to attach.
    return ViewDataBinding.<ItemCommentTitleBinding>inflateInternal(inflater, R.layout.item_comment_title, null, false, component);
  }

  public static ItemCommentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from item_comment_title.
    return (ItemCommentTitleBinding)bind(component, view, R.layout.item_comment_title);
  }
}
