/*
 * Binds a city list row to a CityListItemViewModel. One TextView shows the city name from the view
 * model's observable CityResponse field, and the root ConstraintLayout runs the view model's
 * itemClickCommand through ViewAdapter.onClickCommand. Changes only set bits in mDirtyFlags and
 * request a rebind, and executeBindings reads and clears them under the lock before writing the
 * views. The field observer in slot 0 is moved to the current field on every text pass.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemCityListBindingImpl extends ItemCityListBinding {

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
    private final TextView mboundView1;

    public ItemCityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout and the name TextView. There are no includes or id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate bit 0x4. That bit passes both
        // masks below, so the first pass sets both the click command and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1, the viewModel variable, is accepted. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.city.viewModel.CityListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.city.viewModel.CityListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches both the text block and the click block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField((androidx.databinding.ObservableField<com.health.ziyang.service.data.http.response.CityResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(androidx.databinding.ObservableField<com.health.ziyang.service.data.http.response.CityResponse> ViewModelField, int fieldId) {
        // fieldId 0 is the field's whole-value change, raised when a new CityResponse is set.
        // Other ids are ignored.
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
            // Flags are copied and zeroed together under the lock, so a concurrent change lands in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelFieldGetCityName = null;
        androidx.databinding.ObservableField<com.health.ziyang.service.data.http.response.CityResponse> viewModelField = null;
        com.health.ziyang.components.city.viewModel.CityListItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClickCommand = null;
        com.health.ziyang.service.data.http.response.CityResponse viewModelFieldGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.field
                    viewModelField = viewModel.field;
                }
                // Registers the current field in slot 0, so a later set on it reaches
                // onFieldChange. A null value unregisters the previous field.
                updateRegistration(0, viewModelField);


                if (viewModelField != null) {
                    // read viewModel.field.get()
                    viewModelFieldGet = viewModelField.get();
                }


                // With no view model, field or response, the name stays null and the TextView is
                // set to null.
                if (viewModelFieldGet != null) {
                    // read viewModel.field.get().getCityName()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFieldGetCityName = viewModelFieldGet.getCityName();
                }
        }
        // Mask 0x6 excludes the field bit. Flags 0x1 give 0x1 & 0x6 = 0, so a new CityResponse
        // does not re-apply the click command.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the row root carries the command; the name TextView has no click binding of its
            // own.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelFieldGetCityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.field
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
