/*
 * Gives typed access to the views of the technician list row layout, plus a slot for its
 * TechnicianItemViewModel. The constructor receives eight views already found in that layout and
 * keeps them in public final fields. The static inflate and bind methods create or attach an
 * instance for the item_technician layout; a concrete subclass must implement setViewModel.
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
import com.health.ziyang.components.technician.viewModel.TechnicianItemViewModel;

/**
 * Every instance is tied to R.layout.item_technician, and a subclass must store the model in
 * setViewModel and request a rebind there.
 */
public abstract class ItemTechnicianBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final ImageView tvDistance;

  @NonNull
  public final TextView tvMerchantInfo;

  @NonNull
  public final TextView tvTechnicianStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  protected TechnicianItemViewModel mViewModel;

  /**
   * Each view argument must come from the matching slot of the inflated layout. _localFieldCount
   * tells the base class how many observables this binding may register for change callbacks.
   */
  protected ItemTechnicianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection, ImageView ivCover, ImageView ivStar, TextView tvCollection,
      ImageView tvDistance, TextView tvMerchantInfo, TextView tvTechnicianStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.ivCover = ivCover;
    this.ivStar = ivStar;
    this.tvCollection = tvCollection;
    this.tvDistance = tvDistance;
    this.tvMerchantInfo = tvMerchantInfo;
    this.tvTechnicianStatus = tvTechnicianStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must write mViewModel and schedule a rebind, or the views keep showing the
   * previous model's data.
   */
  public abstract void setViewModel(@Nullable TechnicianItemViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, possibly null.
   */
  @Nullable
  public TechnicianItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and attachToRoot decides
   * whether the row is added to it at once.
   */
  @NonNull
  public static ItemTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianBinding>inflateInternal(inflater, R.layout.item_technician, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent layout
   * parameters until a container adds it.
   */
  @NonNull
  public static ItemTechnicianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianBinding>inflateInternal(inflater, R.layout.item_technician, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static ItemTechnicianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTechnicianBinding)bind(component, view, R.layout.item_technician);
  }
}
