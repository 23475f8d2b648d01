/*
 * Keeps the WebView in the web layout pointed at the view model's webURL. executeBindings reads
 * the ObservableField, registers it in slot 0 and passes its current string to
 * AppViewBindingFactory.loadWebURL. A webURL change sets bit 0x1 through onFieldChange,
 * setViewModel sets 0x2 and invalidateAll sets 0x4. Any of these leads to one loadWebURL call with
 * the latest value, which may be null.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.web.viewModel.WebViewModel;

public class FragmentWebBindingImpl extends FragmentWebBinding {

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // bit 0x1: viewModel.webURL changed, bit 0x2: viewModel changed, bit 0x4: rebind everything
    private long mDirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The title bar is found by id at index 2. The root is at index 0 and the WebView at index
        // 1.
        sViewsWithIds.put(R.id.titlebar, 2);
    }

    public FragmentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 3 views of the inflated layout, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root,3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single slot that holds webURL.
        super(bindingComponent, root, 1
            , (com.hjq.bar.TitleBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webiew.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind. The initial -1 flags are replaced here, and the first load
                // of the URL is scheduled.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x2. The next pass moves the slot 0 registration to the webURL field of
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds viewModel.webURL; any other slot reports no change.
                return onChangeViewModelWebURL((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWebURL(androidx.databinding.ObservableField<java.lang.String> ViewModelWebURL, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which schedules a rebind; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a URL change made during loading
            // raises a new bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // viewModel
        com.health.ziyang.components.web.viewModel.WebViewModel viewModel = mViewModel;
        // viewModel.webURL
        androidx.databinding.ObservableField<java.lang.String> viewModelWebURL = null;
        // viewModel.webURL.get()
        java.lang.String viewModelWebURLGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.webURL
                    viewModelWebURL = viewModel.webURL;
                }
                // Runs on every pass, so slot 0 always tracks the webURL of the current view
                // model.
                updateRegistration(0, viewModelWebURL);


                if (viewModelWebURL != null) {
                    // read viewModel.webURL.get()
                    viewModelWebURLGet = viewModelWebURL.get();
                }
        }
        // Every bit falls in 0x7, so each pass calls loadWebURL, even when the URL is unchanged or
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.health.ziyang.service.factory.AppViewBindingFactory.loadWebURL(this.webiew, viewModelWebURLGet);
        }
    }
}
