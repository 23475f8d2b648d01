/*
 * Feeds the home banner from a HomeHeaderViewModel. Each pass hands the current image list and
 * click listener to AppViewBindingFactory.loadBannerItems, which receives nulls when no view model
 * is set. The image list sits in observable slot 0, so its changes set bit 0x1. setViewModel sets
 * 0x2 and invalidateAll sets 0x4, and any of the three reloads the banner.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.components.home.OnBannerItemClickListener;
import com.health.ziyang.components.home.viewModel.HomeHeaderViewModel;
import com.health.ziyang.service.data.http.response.ScrollImageResponse;
import com.health.ziyang.service.factory.AppViewBindingFactory;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binds HomeHeaderViewModel to the banner header: scrollImages and itemClickListener go to
 * AppViewBindingFactory.loadBannerItems, rerun whenever the image list changes (slot 0).
 */
public class HeaderHomeBannerBindingImpl extends HeaderHomeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because no view is referenced only by id.
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;
    // 0x1: viewModel.scrollImages, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public HeaderHomeBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 view slots: the root frame and the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HeaderHomeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for the image list.
        super(bindingComponent, root, 1
                , (BannerViewPager) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside the 0x7 mask, so the first pass after construction loads the banner.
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
            setViewModel((HomeHeaderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new view model sets 0x2, which makes the next pass move the slot 0 registration to
            // the new list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on slot 0 marks the binding dirty; every other notification returns
        // false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets list changes during this pass schedule another pass.
            mDirtyFlags = 0;
        }
        HomeHeaderViewModel viewModel = mViewModel;
        ObservableList<ScrollImageResponse> viewModelScrollImages = null;
        OnBannerItemClickListener viewModelItemClickListener = null;

        // 0x7 covers all three bits, so any dirty state reloads the whole banner, not just the
        // changed part.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelScrollImages = viewModel.scrollImages;
                viewModelItemClickListener = viewModel.itemClickListener;
            }
            // Registering null when there is no view model drops the listener on the previous
            // list.
            updateRegistration(0, viewModelScrollImages);
            // Called with both values null when no view model is set.
            AppViewBindingFactory.loadBannerItems(this.viewBanner, viewModelScrollImages, viewModelItemClickListener);
        }
    }
}
