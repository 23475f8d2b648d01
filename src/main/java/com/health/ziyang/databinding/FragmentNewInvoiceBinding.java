/*
 * Declares the new-invoice screen's binding: the recycler view, submit button and title bar it
 * exposes, the view-model slot, and static factories. Each inflate overload ends in
 * inflateInternal with fragment_new_invoice, and bind attaches to an existing view of that layout.
 * Overloads without a component take DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.R;
import com.health.ziyang.components.invoice.viewModel.NewInvoiceViewModel;
import com.hjq.bar.TitleBar;

public abstract class FragmentNewInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected NewInvoiceViewModel mViewModel;

    /**
     * Views arrive in the subclass's slot order: list, submit button, title bar.
     */
    protected FragmentNewInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , RecyclerView recyclerView, TextView submit, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.submit = submit;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable NewInvoiceViewModel viewModel);

    @Nullable
    public NewInvoiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout parameters even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which binding class inflateInternal builds.
        return ViewDataBinding.<FragmentNewInvoiceBinding>inflateInternal(inflater, R.layout.fragment_new_invoice, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // With no parent given, the root is returned unattached and without container layout
        // parameters.
        return ViewDataBinding.<FragmentNewInvoiceBinding>inflateInternal(inflater, R.layout.fragment_new_invoice
                , null, false, component);
    }

    public static FragmentNewInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds for views inflated from fragment_new_invoice.
        return (FragmentNewInvoiceBinding)bind(component, view, R.layout.fragment_new_invoice);
    }
}
