/*
 * Gives typed access to the views of the technician detail header layout: a banner pager and six
 * text views captured at construction, plus a slot for a HeadViewModel. The static inflate and
 * bind methods create or attach an instance for item_technician_detail_head, using the default
 * binding component unless a deprecated overload passes one. A concrete subclass must implement
 * setViewModel and supply the views in the constructor's order.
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
import com.health.ziyang.components.technician_details.viewModel.HeadViewModel;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every instance is tied to R.layout.item_technician_detail_head; views from another layout cannot
 * be passed in.
 */
public abstract class ItemTechnicianDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager headBanner;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final TextView leaveName;

  @NonNull
  public final TextView realName;

  @NonNull
  public final TextView salesNum;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView technicianInformation;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected HeadViewModel mViewModel;

  /**
   * Each argument must be the view found at the matching slot of the inflated header.
   * _localFieldCount sets how many observables the base class can register.
   */
  protected ItemTechnicianDetailHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager headBanner, TextView introduce, TextView leaveName,
      TextView realName, TextView salesNum, TextView score, TextView technicianInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headBanner = headBanner;
    this.introduce = introduce;
    this.leaveName = leaveName;
    this.realName = realName;
    this.salesNum = salesNum;
    this.score = score;
    this.technicianInformation = technicianInformation;
  }

  /**
   * Implementations must store the model and request a rebind, or the header keeps showing the
   * previous model's data.
   */
  public abstract void setViewModel(@Nullable HeadViewModel viewModel);

  @Nullable
  public HeadViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root provides layout parameters, and attachToRoot decides whether
   * the header is added to it immediately.
   */
  @NonNull
  public static ItemTechnicianDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianDetailHeadBinding>inflateInternal(inflater, R.layout.item_technician_detail_head, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemTechnicianDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTechnicianDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechnicianDetailHeadBinding>inflateInternal(inflater, R.layout.item_technician_detail_head, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this header layout, using the default component.
   */
  public static ItemTechnicianDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechnicianDetailHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTechnicianDetailHeadBinding)bind(component, view, R.layout.item_technician_detail_head);
  }
}
