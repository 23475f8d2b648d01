/*
 * Declares the binding for the user proof layout. It holds the layout's two lists, the tip text,
 * the submit view and the title bar as public final fields, together with the bindable view model,
 * and leaves setViewModel to a subclass. The static inflate and bind methods build an instance for
 * R.layout.fragment_user_proof. The overloads that take no component argument delegate with
 * DataBindingUtil.getDefaultComponent().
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
import com.health.ziyang.components.user_proof.viewModel.UserProofViewModel;
import com.hjq.bar.TitleBar;

public abstract class FragmentUserProofBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final TextView imgTip;
    @NonNull
    public final RecyclerView proofTitleList;
    @NonNull
    public final TextView submit;
    @Nullable
    public final TitleBar titlebar;
    /**
     * Stays null until the subclass's setViewModel stores a view model. getViewModel returns it as
     * stored.
     */
    @Bindable
    protected UserProofViewModel mViewModel;

    /**
     * Receives views the subclass has already looked up. _localFieldCount tells the base class how
     * many observable slots the subclass will register.
     */
    protected FragmentUserProofBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView imageList
        , TextView imgTip
        , RecyclerView proofTitleList
        , TextView submit
        , TitleBar titlebar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageList = imageList;
        this.imgTip = imgTip;
        this.proofTitleList = proofTitleList;
        this.submit = submit;
        this.titlebar = titlebar;
    }

    public abstract void setViewModel(@Nullable UserProofViewModel viewModel);

    @Nullable
    public UserProofViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUserProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The four-argument overload then inflates into root,
        // attaching the result only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserProofBinding>inflateInternal(inflater, R.layout.fragment_user_proof, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserProofBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentUserProofBinding>inflateInternal(inflater, R.layout.fragment_user_proof, null, false, component);
    }
    @NonNull
    public static FragmentUserProofBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentUserProofBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_user_proof layout. The result of the
        // base bind call is cast to this type.
        return (FragmentUserProofBinding)bind(component, view, R.layout.fragment_user_proof);
    }
}
