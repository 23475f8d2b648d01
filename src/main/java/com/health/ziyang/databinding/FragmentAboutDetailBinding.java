/*
 * Abstract base for the about-detail binding. It keeps the title bar and the nullable
 * AboutDetailViewModel slot, and FragmentAboutDetailBindingImpl implements setViewModel and writes
 * the title and web content. All static factories end in ViewDataBinding with
 * R.layout.fragment_about_detail. The overloads without a component take DataBindingUtil's default
 * one.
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
import com.health.ziyang.components.about.viewModel.AboutDetailViewModel;
import com.hjq.bar.TitleBar;

/** Binding for R.layout.fragment_about_detail, exposing its id'd views. */
public abstract class FragmentAboutDetailBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. The Impl calls setTitle on it in every rebind, so a title
   * set by hand here is replaced on the next pass.
   */
  @NonNull
  public final TitleBar titlebar;

  @Bindable
  protected AboutDetailViewModel mViewModel;

  /**
   * The Impl passes 1, for the single observable field it watches.
   */
  protected FragmentAboutDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable AboutDetailViewModel viewModel);

  @Nullable
  public AboutDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutDetailBinding>inflateInternal(inflater, R.layout.fragment_about_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutDetailBinding>inflateInternal(inflater, R.layout.fragment_about_detail, null, false, component);
  }

  public static FragmentAboutDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_about_detail view instead of inflating one, and the
    // result is cast to this abstract type.
    return (FragmentAboutDetailBinding)bind(component, view, R.layout.fragment_about_detail);
  }
}
