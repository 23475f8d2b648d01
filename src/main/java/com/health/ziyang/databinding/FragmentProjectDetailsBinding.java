/*
 * Declares the typed view holder for the project details layout. It exposes the bottom container,
 * price text, title bar and banner pager as fields, and keeps the bound ProjectDetailsViewModel
 * for a concrete subclass to apply. Callers get an instance by inflating
 * R.layout.fragment_project_details through an inflate overload, or by wrapping an existing view
 * with bind. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads, which do the work.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.project_details.viewModel.ProjectDetailsViewModel;
import com.hjq.bar.TitleBar;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentProjectDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView projectDetailPrice;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final BannerViewPager viewBanner;

  /**
   * Set this through the subclass's setViewModel, which also marks the binding dirty and schedules
   * a rebind; writing the field directly would not refresh any view.
   */
  @Bindable
  protected ProjectDetailsViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable objects the subclass tracks.
   * The view arguments arrive already cast from the inflated hierarchy.
   */
  protected FragmentProjectDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, TextView projectDetailPrice, TitleBar titlebar,
      BannerViewPager viewBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.projectDetailPrice = projectDetailPrice;
    this.titlebar = titlebar;
    this.viewBanner = viewBanner;
  }

  public abstract void setViewModel(@Nullable ProjectDetailsViewModel viewModel);

  @Nullable
  public ProjectDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectDetailsBinding>inflateInternal(inflater, R.layout.fragment_project_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentProjectDetailsBinding>inflateInternal(inflater, R.layout.fragment_project_details, null, false, component);
  }

  public static FragmentProjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class build the project details binding around the given
    // root view.
    return (FragmentProjectDetailsBinding)bind(component, view, R.layout.fragment_project_details);
  }
}
