/*
 * Represents the feedback layout for data binding, exposing its EditText input and TitleBar and
 * holding the FeedbackViewModel bound to them. Static factories either inflate
 * R.layout.fragment_feedback or attach to a view already inflated from it. Each overload without a
 * component passes DataBindingUtil's default component on. Storing the model and requesting a
 * rebind are left to the subclass's setViewModel.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.feedback.viewModel.FeedbackViewModel;
import com.hjq.bar.TitleBar;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it directly.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * The subclass supplies views already located in the inflated hierarchy; _localFieldCount is the
   * number of observable slots it reserves.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the result matches the deprecated four-argument form called
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with it true, the
    // view is added to root.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the feedback layout id, so view should be the root inflated from
    // fragment_feedback.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
