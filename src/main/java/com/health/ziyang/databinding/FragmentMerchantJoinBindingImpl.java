/*
 * Backs the merchant-join screen with a binding that has no bound values. Its only mapped views
 * are the root layout and the title bar, and no local field is observed. executeBindings just
 * clears the dirty flags, so the view model set through setViewModel is stored for getViewModel
 * and not read by any view.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.hjq.bar.TitleBar;

public class FragmentMerchantJoinBindingImpl extends FragmentMerchantJoinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title bar found by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.titleBar, 1);
    }

    private final RelativeLayout mboundView0;
    // 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentMerchantJoinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentMerchantJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which reports no change.
        super(bindingComponent, root, 0
                , (TitleBar) bindings[1]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so one pass runs, which only clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.merchant_join.viewModel.MerchantJoinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.merchant_join.viewModel.MerchantJoinViewModel ViewModel) {
        // No dirty bit or rebind here: nothing in executeBindings reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
