/*
 * Declares the binding for the web page layout. It holds a title bar and a WebView field named
 * webiew, plus the bindable WebViewModel that a subclass applies in setViewModel. The static
 * inflate and bind methods create an instance for R.layout.fragment_web. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.health.ziyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.web.viewModel.WebViewModel;
import com.hjq.bar.TitleBar;

public abstract class FragmentWebBinding extends ViewDataBinding {

    @Nullable
    public final TitleBar titlebar;
    @NonNull
    public final WebView webiew;
    /**
     * Stays null until setViewModel runs. getViewModel returns it as stored.
     */
    @Bindable
    protected WebViewModel mViewModel;

    /**
     * Takes views the subclass has already found. _localFieldCount tells the base class how many
     * observable slots to track.
     */
    protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar titlebar
        , WebView webiew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
        this.webiew = webiew;
    }

    public abstract void setViewModel(@Nullable WebViewModel viewModel);

    @Nullable
    public WebViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The four-argument overload inflates into root and
        // attaches only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view.
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
    }
    @NonNull
    public static FragmentWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_web layout. The result of the base
        // bind call is cast to this type.
        return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
    }
}
