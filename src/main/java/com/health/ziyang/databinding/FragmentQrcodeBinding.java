/*
 * Holds the title bar and ZBarView of the QR code layout and offers inflate and bind factories for
 * R.layout.fragment_qrcode. The layout declares no view model or other variable, so an instance
 * only gives typed access to these two views. The short overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones.
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.health.ziyang.R;
import com.hjq.bar.TitleBar;

public abstract class FragmentQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final ZBarView zbarview;

  /**
   * With no variables and nothing observed, the concrete subclass passes a local field count of 0.
   */
  protected FragmentQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titlebar, ZBarView zbarview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.zbarview = zbarview;
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrcodeBinding>inflateInternal(inflater, R.layout.fragment_qrcode, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentQrcodeBinding>inflateInternal(inflater, R.layout.fragment_qrcode, null, false, component);
  }

  public static FragmentQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class to build the QR code binding around the given root, which
    // is expected to come from R.layout.fragment_qrcode.
    return (FragmentQrcodeBinding)bind(component, view, R.layout.fragment_qrcode);
  }
}
