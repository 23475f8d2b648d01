/*
 * Concrete about-screen binding. It maps the root, the RecyclerView and the id'd title bar into
 * three slots, and observes the view model's item list as local field 0. List changes, a new view
 * model and full rebinds all fold into one dirty-flag word read by executeBindings. A rebind
 * re-reads itemBinding and itemViewModels, re-registers the list and resets the adapter. The
 * linear layout manager is installed only on a full rebind.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.R;
import com.health.ziyang.components.about.viewModel.AboutItemViewModel;
import com.health.ziyang.components.about.viewModel.AboutViewModel;
import com.hjq.bar.TitleBar;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds an AboutViewModel to the about screen: a linear list of viewModel.itemViewModels, each
 * row laid out by viewModel.itemBinding.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is listed, at slot 2. The root and the RecyclerView fill slots 0 and
        // 1, which the constructor reads back.
        sViewsWithIds.put(R.id.titlebar, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    // 0x1: viewModel.itemViewModels, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the registration on viewModel.itemViewModels.
        super(bindingComponent, root, 1
                , (TitleBar) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1, but this call overwrites it with the full-rebind bit 0x4
        // before any binding runs.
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
            setViewModel((AboutViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported through slot 0 with fieldId 0 marks the list dirty. Anything else
        // is ignored and returns false.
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
            mDirtyFlags = 0;
        }
        AboutViewModel viewModel = mViewModel;
        ItemBinding<AboutItemViewModel> viewModelItemBinding = null;
        ObservableList<AboutItemViewModel> viewModelItemViewModels = null;

        // 0x7 covers all three bits, so a list change, a new view model or a full rebind each
        // re-read the fields. With a null view model, both fields stay null and are passed to
        // setAdapter that way.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
                viewModelItemViewModels = viewModel.itemViewModels;
            }
            // Moves the slot-0 observation to the current list, so changes to a list that has been
            // replaced stop reaching onFieldChange.
            updateRegistration(0, viewModelItemViewModels);
        }
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x4 is 0, so the layout manager
        // set on the first full rebind is kept.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItemViewModels, null, null, null);
        }
    }
}
