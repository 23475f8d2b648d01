/*
 * Shows an about entry's title in a row and wires a tap on the row to the view model's command.
 * Changes arrive through setViewModel (bit 0x2) or through the listener on viewModel.about in slot
 * 0 (bit 0x1); each only marks mDirtyFlags and requests a rebind. executeBindings then refreshes
 * the title whenever any bit is set. It re-attaches the click command only on a new view model or
 * a full rebind, because onClickItem is read as a plain field and a new about value cannot change
 * it.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.components.about.viewModel.AboutItemViewModel;
import com.health.ziyang.service.data.http.response.AboutResponse;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds an AboutItemViewModel to one about row: the row shows viewModel.about's title and a tap
 * runs onClickItem.
 */
public class ItemAboutBindingImpl extends ItemAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; both bound views come from their binding indices.
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // 0x1: viewModel.about, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root RelativeLayout at index 0 and the title text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.about.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to the full-rebind bit, so the first pass sets both the
        // title and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((AboutItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AboutItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 counts; other events return false and trigger no rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together under the lock, so a change arriving mid-pass
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        AboutItemViewModel viewModel = mViewModel;
        ObservableField<AboutResponse> viewModelAbout = null;
        AboutResponse viewModelAboutGet = null;
        String viewModelAboutGetAbountTitle = null;
        BindingCommand viewModelOnClickItem = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelAbout = viewModel.about;
            }
            // Re-registering on each pass moves the listener to the current view model's field, or
            // drops it when there is none.
            updateRegistration(0, viewModelAbout);
            if (viewModelAbout != null) {
                viewModelAboutGet = viewModelAbout.get();
            }
            if (viewModelAboutGet != null) {
                viewModelAboutGetAbountTitle = viewModelAboutGet.getAbountTitle();
            }
            // If about holds no value, or there is no view model, the title is null and the text
            // is cleared.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAboutGetAbountTitle);
        }
        // 0x6 excludes 0x1. For example, dirty 0x1 gives 0x1 & 0x6 = 0, so only the title is
        // refreshed and the click command is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelOnClickItem = viewModel.onClickItem;
            }
            // With a null view model, a null command is passed for the root.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnClickItem, false);
        }
    }
}
