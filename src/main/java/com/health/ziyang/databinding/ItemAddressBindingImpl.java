/*
 * Binds one address list row to an AddressItemViewModel. Three TextViews show the entity's
 * contacts, mobile and address, the row root takes the item click listener, and a FrameLayout
 * takes the edit listener. Setters and observable callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later reads and clears those bits under the object lock and pushes
 * the values to the views. The constructor must call invalidateAll last so that the first pass
 * writes every view.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into five slots. There are no includes or id-only
        // views, so every slot is a view tagged for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, which executeBindings fills with
        // the view model's addressEntity field. Slots 1 and 2 become the superclass's
        // contactAddress and contacts views.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.contactAddress.setTag(null);
        this.contacts.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate bit. That bit passes both masks
        // in executeBindings, so the first pass sets the texts and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 0x4 alone already covers every bound
                // expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after a setter or field change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel variable. Any other id leaves the binding unchanged and
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.address.viewModel.AddressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.address.viewModel.AddressItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, which reaches both the text block and the
            // listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressEntity((androidx.databinding.ObservableField<com.health.ziyang.components.address.model.AddressEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressEntity(androidx.databinding.ObservableField<com.health.ziyang.components.address.model.AddressEntity> ViewModelAddressEntity, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set. Only that change
        // marks bit 0x1 and returns true, so a rebind follows.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAddressEntityContactsGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAddressEntityContactMobileGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAddressEntityContactAddressGet = null;
        androidx.databinding.ObservableField<com.health.ziyang.components.address.model.AddressEntity> viewModelAddressEntity = null;
        com.health.ziyang.components.address.viewModel.AddressItemViewModel viewModel = mViewModel;
        View.OnClickListener viewModelEditCommand = null;
        View.OnClickListener viewModelItemClickCommand = null;
        com.health.ziyang.components.address.model.AddressEntity viewModelAddressEntityGet = null;

        // Mask 0x7 matches any of the three bits, so the texts refresh on an entity change, a new
        // view model or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.addressEntity
                    viewModelAddressEntity = viewModel.addressEntity;
                }
                // Moves the slot-0 listener to the current field. With a null view model this
                // passes null and drops the old listener.
                updateRegistration(0, viewModelAddressEntity);


                if (viewModelAddressEntity != null) {
                    // read viewModel.addressEntity.get()
                    viewModelAddressEntityGet = viewModelAddressEntity.get();
                }


                // A null field or entity leaves all three strings null, and the TextViews are then
                // set to null.
                if (viewModelAddressEntityGet != null) {
                    // read viewModel.addressEntity.get().ContactMobile
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAddressEntityContactMobileGet = viewModelAddressEntityGet.ContactMobile;
                    // read viewModel.addressEntity.get().Contacts
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAddressEntityContactsGet = viewModelAddressEntityGet.Contacts;
                    // read viewModel.addressEntity.get().ContactAddress
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAddressEntityContactAddressGet = viewModelAddressEntityGet.ContactAddress;
                }
        }
        // Mask 0x6 leaves out bit 0x1. For flags 0x1 (entity set only), 0x1 & 0x6 is 0, so the
        // listeners are neither re-read nor re-set.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editCommand
                    viewModelEditCommand = viewModel.editCommand;
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactAddress, androidxDatabindingViewDataBindingSafeUnboxViewModelAddressEntityContactAddressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contacts, androidxDatabindingViewDataBindingSafeUnboxViewModelAddressEntityContactsGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelAddressEntityContactMobileGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The whole row takes the item click and the FrameLayout takes the edit click. A null
            // view model clears both listeners.
            this.mboundView0.setOnClickListener(viewModelItemClickCommand);
            this.mboundView4.setOnClickListener(viewModelEditCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
