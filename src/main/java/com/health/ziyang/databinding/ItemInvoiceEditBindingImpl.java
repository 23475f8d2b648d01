/*
 * Binds one editable invoice entry to an InvoiceItemEditViewModel. It fills a title label and an
 * EditText with a hint, a value and a text-change command, all taken from the view model's
 * NewInvoiceEntity. The whole item's visibility follows the observable visible flag, the only
 * value this binding listens to. A change to that flag sets 0x1 and rebinds just the visibility,
 * while setting a new view model (0x2) or invalidating (0x4) rebinds everything.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemInvoiceEditBindingImpl extends ItemInvoiceEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;

    public ItemInvoiceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 bindings: index 0 is the root LinearLayout, 1 the title TextView and 2 the
        // EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No public views are passed up; the single local field slot is used for
        // viewModel.visible.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x7 and 0x6 checks, so the first pass writes visibility,
                // text, hint and the text-change command.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.invoice.viewModel.InvoiceItemEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.invoice.viewModel.InvoiceItemEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 reruns both blocks: the visibility and every value taken from the entity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is viewModel.visible; returning true makes the base class rebind.
                return onChangeViewModelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Only fieldId 0, which signals a replaced Boolean, sets 0x1; other ids are ignored.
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
            // Copying and clearing the mask under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityPlaceholder = null;
        int viewModelVisibleBooleanViewGONEViewVISIBLE = 0;
        boolean viewModelVisibleBooleanTrue = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTextChange = null;
        java.lang.String viewModelEntityValue = null;
        com.health.ziyang.components.invoice.model.NewInvoiceEntity viewModelEntity = null;
        java.lang.String viewModelEntityTitle = null;
        com.health.ziyang.components.invoice.viewModel.InvoiceItemEditViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelVisibleBoolean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {



                viewModelVisible = null;
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                }
                // Re-registering slot 0 on each pass tracks the current visible field and drops
                // the listener when the view model or the field is null.
                updateRegistration(0, viewModelVisible);


                // A null field or a null Boolean reaches safeUnbox as null and unboxes to false,
                // so the item is GONE; only a stored true makes it VISIBLE.
                if (viewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleBoolean = viewModelVisible.get();
                }


                // read viewModel.visible.get()
                viewModelVisibleBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleBoolean) == true;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelVisibleBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                viewModelVisibleBooleanViewGONEViewVISIBLE = ((viewModelVisibleBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Entity strings and textChange are read only when the view model changed or
                // everything was invalidated. A change to visible alone (0x1) skips them, and the
                // views below keep their values.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                            // read viewModel.textChange
                            viewModelTextChange = viewModel.textChange;
                        }


                        // With no entity, title, hint and value stay null and are written as null.
                        if (viewModelEntity != null) {
                            // read viewModel.entity.value
                            viewModelEntityValue = viewModelEntity.value;
                            // read viewModel.entity.placeholder
                            viewModelEntityPlaceholder = viewModelEntity.placeholder;
                            // read viewModel.entity.title
                            viewModelEntityTitle = viewModelEntity.title;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is applied to the root layout, so the whole item is shown or hidden.
            this.mboundView0.setVisibility(viewModelVisibleBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEntityTitle);
            // The hint is set directly each time. The value goes through
            // TextViewBindingAdapter.setText, which skips unchanged text, so a rebind with the
            // same value does not replace what is in the field.
            this.mboundView2.setHint(viewModelEntityPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityValue);
            // Runs under the same 0x6 condition as the value, so the text-change command is passed
            // to the adapter again whenever the view model is replaced.
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView2, viewModelTextChange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.visible.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.visible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
