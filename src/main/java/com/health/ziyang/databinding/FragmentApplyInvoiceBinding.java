/*
 * Declares the abstract binding for the invoice application layout, holding the title bar view and
 * the bindable ApplyInvoiceViewModel. Each inflate and bind overload resolves to
 * R.layout.fragment_apply_invoice through ViewDataBinding.inflateInternal or bind. The default
 * DataBindingUtil component is used when none is given.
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
import com.health.ziyang.components.invoice.viewModel.ApplyInvoiceViewModel;

public abstract class FragmentApplyInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.bar.TitleBar titlebar;
    @Bindable
    protected ApplyInvoiceViewModel mViewModel;

    /**
     * Only the title bar is exposed here. The email field and the submit text are held by
     * FragmentApplyInvoiceBindingImpl.
     */
    protected FragmentApplyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.bar.TitleBar titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
    }

    /**
     * FragmentApplyInvoiceBindingImpl stores the view model and requests a rebind, after which the
     * email text and the submit click handling are refreshed.
     */
    public abstract void setViewModel(@Nullable ApplyInvoiceViewModel viewModel);

    @Nullable
    public ApplyInvoiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentApplyInvoiceBinding>inflateInternal(inflater, R.layout.fragment_apply_invoice, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached to any view group.
        return ViewDataBinding.<FragmentApplyInvoiceBinding>inflateInternal(inflater, R.layout.fragment_apply_invoice, null, false, component);
    }

    public static FragmentApplyInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApplyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_apply_invoice.
        return (FragmentApplyInvoiceBinding) bind(component, view, R.layout.fragment_apply_invoice);
    }
}
