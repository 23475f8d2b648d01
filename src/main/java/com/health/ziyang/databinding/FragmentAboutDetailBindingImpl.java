/*
 * Concrete about-detail binding. The root, the WebView and the title bar take slots 0 to 2 of the
 * mapped array, and the view model's aboutContent field is observed as local field 0. Setting the
 * view model, changing aboutContent or invalidating each set bits in one dirty-flag word. Any of
 * them makes executeBindings read the current entry and push its title and content into the views.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.components.about.viewModel.AboutDetailViewModel;
import com.health.ziyang.service.data.http.response.AboutContentResponse;
import com.health.ziyang.service.factory.AppViewBindingFactory;
import com.hjq.bar.TitleBar;

/**
 * Binds an AboutDetailViewModel to the about-detail screen: the title bar shows the entry's title
 * and the WebView renders its rich-text content (android:loadRichText).
 */
public class FragmentAboutDetailBindingImpl extends FragmentAboutDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id entries are needed: the three views are mapped without an id table, the title bar
        // included.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final WebView mboundView1;
    // 0x1: viewModel.aboutContent, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentAboutDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAboutDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 tracks viewModel.aboutContent.
        super(bindingComponent, root, 1
                , (TitleBar) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WebView) bindings[1];
        this.mboundView1.setTag(null);
        this.titlebar.setTag(null);
        setRootTag(root);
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
            setViewModel((AboutDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AboutDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 marks aboutContent dirty. Other notifications are ignored and
        // return false.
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
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // leaves new bits for the next pass.
            mDirtyFlags = 0;
        }
        AboutDetailViewModel viewModel = mViewModel;
        ObservableField<AboutContentResponse> viewModelAboutContent = null;
        AboutContentResponse viewModelAboutContentGet = null;
        String viewModelAboutContentGetAbountTitle = null;
        String viewModelAboutContentGetAbountContent = null;

        // 0x7 covers all three bits, so any pending work re-reads the whole chain from the view
        // model down.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelAboutContent = viewModel.aboutContent;
            }
            // Re-registers slot 0 to the current aboutContent. A null view model leaves nothing
            // registered there.
            updateRegistration(0, viewModelAboutContent);
            if (viewModelAboutContent != null) {
                viewModelAboutContentGet = viewModelAboutContent.get();
            }
            // Null-safe chain: a null view model, field or entry leaves both strings null.
            if (viewModelAboutContentGet != null) {
                viewModelAboutContentGetAbountTitle = viewModelAboutContentGet.getAbountTitle();
                viewModelAboutContentGetAbountContent = viewModelAboutContentGet.getAbountContent();
            }
            // Both setters run even with nulls, so clearing the view model or the entry passes a
            // null title and null content to the views. Example: aboutContent.set(entry) sets 0x1,
            // and the rebind reads the entry's title and content and sends the content to
            // AppViewBindingFactory.setWebViewData.
            this.titlebar.setTitle(viewModelAboutContentGetAbountTitle);
            AppViewBindingFactory.setWebViewData(this.mboundView1, viewModelAboutContentGetAbountContent);
        }
    }
}
