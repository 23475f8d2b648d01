/*
 * Binds an address add and edit screen to an AddressAddEditViewModel. It shows the four text
 * fields of the AddressEntity held in viewModel.address and writes three of them back as the user
 * types. Three events each set a bit in mDirtyFlags and request a rebind: setting the view model,
 * a change of the address ObservableField, and invalidateAll. executeBindings then takes and
 * clears those bits and refreshes only the views each bit governs. The three
 * InverseBindingListener fields are attached as text watchers on the first pass, and they copy
 * EditText contents into whatever entity is current at that moment.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;

public class FragmentAddressEditBindingImpl extends FragmentAddressEditBinding  {

    /**
     * sIncludes stays null, so mapBindings looks for no included layouts. sViewsWithIds maps
     * R.id.titleBar to slot 7 of the bindings array, the one view found by its id rather than by
     * its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Views in slots 1 to 5 of the bindings array are kept privately here. Slot 6 (addressSave)
     * and slot 7 (titleBar) are handed to the superclass instead.
     */
    @NonNull
    private final android.widget.LinearLayout chooseAddressLayout;
    @NonNull
    private final android.widget.TextView contactAddressText;
    @NonNull
    private final android.widget.EditText houseNumberEdit;
    @NonNull
    private final android.widget.EditText contactsEdit;
    @NonNull
    private final android.widget.EditText contactMobileEdit;
    // Inverse Binding Event Handlers
    private InverseBindingListener houseNumberChangedandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.address.get().HouseNumber
            String houseNumberEditandroidTextgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(houseNumberEdit);
            // viewModel
            com.health.ziyang.components.address.viewModel.AddressAddEditViewModel viewModel = mViewModel;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            androidx.databinding.ObservableField<com.health.ziyang.components.address.model.AddressEntity> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address.get()
            com.health.ziyang.components.address.model.AddressEntity viewModelAddressGet = null;
            // viewModel.address.get() != null
            boolean viewModelAddressGetJavaLangObjectNull = false;



            // Each level is checked before the next dereference. If the view model,
            // viewModel.address or the entity it holds is null, the typed text is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddressGet = viewModelAddress.get();

                    viewModelAddressGetJavaLangObjectNull = (viewModelAddressGet) != (null);
                    if (viewModelAddressGetJavaLangObjectNull) {




                        // This is a plain field assignment on the entity, so by itself it neither
                        // notifies viewModel.address nor schedules a rebind of this binding, and
                        // the text is not echoed back into the view.
                        viewModelAddressGet.HouseNumber = ((java.lang.String) (houseNumberEditandroidTextgetTextString));
                    }
                }
            }
        }
    };
    /**
     * Same shape as the house number listener; only the source view (contactsEdit) and the target
     * field (Contacts) differ. The three listeners share the same null checks, so a change to that
     * pattern belongs in all of them.
     */
    private InverseBindingListener contactsChangedandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.address.get().Contacts
            String contactsEditandroidTextgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactsEdit);
            // viewModel
            com.health.ziyang.components.address.viewModel.AddressAddEditViewModel viewModel = mViewModel;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            androidx.databinding.ObservableField<com.health.ziyang.components.address.model.AddressEntity> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address.get()
            com.health.ziyang.components.address.model.AddressEntity viewModelAddressGet = null;
            // viewModel.address.get() != null
            boolean viewModelAddressGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddressGet = viewModelAddress.get();

                    viewModelAddressGetJavaLangObjectNull = (viewModelAddressGet) != (null);
                    if (viewModelAddressGetJavaLangObjectNull) {




                        viewModelAddressGet.Contacts = ((java.lang.String) (contactsEditandroidTextgetTextString));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back once more, this time from contactMobileEdit into the entity's
     * ContactMobile field.
     */
    private InverseBindingListener contactMobileChangedandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.address.get().ContactMobile
            String contactMobileEditandroidTextgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactMobileEdit);
            // viewModel
            com.health.ziyang.components.address.viewModel.AddressAddEditViewModel viewModel = mViewModel;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            androidx.databinding.ObservableField<com.health.ziyang.components.address.model.AddressEntity> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address.get()
            com.health.ziyang.components.address.model.AddressEntity viewModelAddressGet = null;
            // viewModel.address.get() != null
            boolean viewModelAddressGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddressGet = viewModelAddress.get();

                    viewModelAddressGetJavaLangObjectNull = (viewModelAddressGet) != (null);
                    if (viewModelAddressGetJavaLangObjectNull) {




                        viewModelAddressGet.ContactMobile = ((java.lang.String) (contactMobileEditandroidTextgetTextString));
                    }
                }
            }
        }
    };

    // State variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 8 views from the inflated root: slots 0 to 6 by their layout tags and
     * slot 7 by the titleBar id. The private constructor then unpacks them.
     */
    public FragmentAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable slots. Slot 0 is the one used for
        // viewModel.address in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (com.hjq.bar.TitleBar) bindings[7]
                );

        // Each bound view's tag is cleared once mapBindings has used it to locate that view.
        this.addressSave.setTag(null);
        // initialize view variables
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chooseAddressLayout = (android.widget.LinearLayout) bindings[1];
        this.chooseAddressLayout.setTag(null);
        this.contactAddressText = (android.widget.TextView) bindings[2];
        this.contactAddressText.setTag(null);
        this.houseNumberEdit = (android.widget.EditText) bindings[3];
        this.houseNumberEdit.setTag(null);
        this.contactsEdit = (android.widget.EditText) bindings[4];
        this.contactsEdit.setTag(null);
        this.contactMobileEdit = (android.widget.EditText) bindings[5];
        this.contactMobileEdit.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // The field initializer's -1 is replaced here by flag 0x4. That flag selects every branch
        // of executeBindings on the first pass, including attaching the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, because 0x4 alone already passes the
                // 0x6, 0x7 and 0x4 tests in executeBindings, so any other pending bit adds
                // nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit set by setViewModel, an address change or invalidateAll
            // has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id leaves the binding untouched and returns false. A value of
        // the wrong type for id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.address.viewModel.AddressAddEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.address.viewModel.AddressAddEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks a new view model. It makes executeBindings re-read both click
            // commands and the address field, but it does not reattach the text watchers.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property, id 1, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observable slot 0, registered on viewModel.address, is handled here; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<com.health.ziyang.components.address.model.AddressEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<com.health.ziyang.components.address.model.AddressEntity> ViewModelAddress, int fieldId) {
        // fieldId 0 is what a whole-value change such as ObservableField.set reports. It sets flag
        // 0x1 so the texts are re-read, and returning true makes the base class schedule a rebind.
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
            // Copying and clearing the flags under the lock means that bits set while the views
            // are being updated start a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.health.ziyang.components.address.viewModel.AddressAddEditViewModel viewModel = mViewModel;
        // viewModel.address.get().HouseNumber
        java.lang.String viewModelAddressGetHouseNumber = null;
        // viewModel.address.get()
        com.health.ziyang.components.address.model.AddressEntity viewModelAddressGet = null;
        // viewModel.chooseAddress
        me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelChooseAddress = null;
        // viewModel.saveCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelSaveCommand = null;
        // viewModel.address.get().Contacts
        java.lang.String viewModelAddressGetContacts = null;
        // viewModel.address.get().ContactMobile
        java.lang.String viewModelAddressGetContactMobile = null;
        // viewModel.address
        androidx.databinding.ObservableField<com.health.ziyang.components.address.model.AddressEntity> viewModelAddress = null;
        // viewModel.address.get().ContactAddress
        java.lang.String viewModelAddressGetContactAddress = null;

        // Mask 0x7 covers every flag, and the values used below are read once here. For example,
        // setting a new entity into viewModel.address gives 0x1: it passes this test and the text
        // update, but fails the 0x6 test, so the click commands are neither re-read nor rebound.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chooseAddress
                    viewModelChooseAddress = viewModel.chooseAddress;
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                }
            }


                // viewModel.address is read outside the 0x6 test because an address change (0x1)
                // on its own also needs it.
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
            // Points observable slot 0 at the current address field, so its later set calls arrive
            // in onFieldChange. A null field leaves the slot with nothing registered.
            updateRegistration(0, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }


                // With no entity, all four strings stay null and the views are given null text.
                if (viewModelAddressGet != null) {
                    // read viewModel.address.get().HouseNumber
                    viewModelAddressGetHouseNumber = viewModelAddressGet.HouseNumber;
                    // read viewModel.address.get().ContactAddress
                    viewModelAddressGetContactAddress = viewModelAddressGet.ContactAddress;
                    // read viewModel.address.get().Contacts
                    viewModelAddressGetContacts = viewModelAddressGet.Contacts;
                    // read viewModel.address.get().ContactMobile
                    viewModelAddressGetContactMobile = viewModelAddressGet.ContactMobile;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view is given the command read above. The command is null when there is no view
            // model; the false argument is passed to ViewAdapter.onClickCommand as it stands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.addressSave, viewModelSaveCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.chooseAddressLayout, viewModelChooseAddress, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four texts are pushed on any flag. TextViewBindingAdapter.setText skips a view
            // whose text already matches, so a value the user just typed is not reset while they
            // edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactAddressText, viewModelAddressGetContactAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseNumberEdit, viewModelAddressGetHouseNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactsEdit, viewModelAddressGetContacts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactMobileEdit, viewModelAddressGetContactMobile);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Watchers are attached only on 0x4, that is, at construction or after invalidateAll.
            // Each one forwards edits to the matching InverseBindingListener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.houseNumberEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, houseNumberChangedandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactsEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactsChangedandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactMobileEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactMobileChangedandroidTextAttrChanged);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
