/*
 * Declares the views and entry points for the technician collection layout: the refresh layout,
 * the title bar and a bindable CollectionListViewModel. Every static inflate and bind method
 * resolves to R.layout.fragment_technician_collection.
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
import com.health.ziyang.components.technician.viewModel.CollectionListViewModel;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for fragment_technician_collection. It exposes the refresh layout and title bar
 * and holds the CollectionListViewModel; the Impl subclass does the view updates.
 */
public abstract class FragmentTechnicianCollectionBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titlebar;

  /**
   * Stays null until setViewModel is called on the concrete binding, and getViewModel returns it
   * as is.
   */
  @Bindable
  protected CollectionListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected FragmentTechnicianCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable CollectionListViewModel viewModel);

  @Nullable
  public CollectionListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root and attachToRoot follow the LayoutInflater rules for
   * a parent view.
   */
  @NonNull
  public static FragmentTechnicianCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTechnicianCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTechnicianCollectionBinding>inflateInternal(inflater, R.layout.fragment_technician_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTechnicianCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentTechnicianCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTechnicianCollectionBinding>inflateInternal(inflater, R.layout.fragment_technician_collection, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTechnicianCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTechnicianCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_technician_collection.
    return (FragmentTechnicianCollectionBinding)bind(component, view, R.layout.fragment_technician_collection);
  }
}
