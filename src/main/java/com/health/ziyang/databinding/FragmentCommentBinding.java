/*
 * Declares the public type of the comment-screen binding. It exposes the input field, project
 * thumbnail, score text, technician avatar, technician name and TitleBar, and holds the
 * CommentViewModel field for the subclass to bind. The static inflate and bind factories target
 * R.layout.fragment_comment, using DataBindingUtil's default component when none is given.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.comment.viewModel.CommentViewModel;
import com.hjq.bar.TitleBar;

public abstract class FragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView projectThumbnail;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView technicianHeadImg;

  @NonNull
  public final TextView technicianName;

  @NonNull
  public final TitleBar titlebar;

  @Bindable
  protected CommentViewModel mViewModel;

  /**
   * The six views arrive already resolved from the subclass's slot array. The order of parameters
   * must match the order of the subclass's super call.
   */
  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, ImageView projectThumbnail, TextView score, ImageView technicianHeadImg,
      TextView technicianName, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.projectThumbnail = projectThumbnail;
    this.score = score;
    this.technicianHeadImg = technicianHeadImg;
    this.technicianName = technicianName;
    this.titlebar = titlebar;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind. They do not touch the
   * views directly.
   */
  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which supplies the binding adapters the layout uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the comment layout into root and builds its binding. attachToRoot decides whether
    // the view is added to root right away.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller receives a detached tree.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast holds only for a view inflated from fragment_comment.
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
