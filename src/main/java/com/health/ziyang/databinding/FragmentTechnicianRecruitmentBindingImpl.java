/*
 * Binds the technician recruitment layout to its view model: a linear RecyclerView is filled from
 * the view model's item list and item binding, and the submit view runs the view model's submit
 * command when clicked. Setting the view model, a change to the observed list, or invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and updates only the views whose masks match. The list is watched through
 * local field slot 0, so a list change marks bit 0x1 without re-reading the submit command.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentTechnicianRecruitmentBindingImpl extends FragmentTechnicianRecruitmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title bar has an id but no expression, so it is only looked up into slot 3, after
        // the root, the RecyclerView and the submit view in slots 0 to 2.
        sViewsWithIds.put(R.id.titlebar, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentTechnicianRecruitmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the array that mapBindings fills from the root's tagged views and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTechnicianRecruitmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 used for the
        // item list.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The view is now held in a field, so the tag used to find it during mapping is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.submit.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Forces a full first pass, so every view is bound before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x4 alone passes every mask in executeBindings
                // (0x7, 0x6, 0x4), so all bindings and the layout manager run.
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
        // Variable id 1 is the view model, the same id passed to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes masks 0x7 and 0x6, so the list, item binding and submit command are
            // re-read, but 0x4 is not set, so the layout manager is not installed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item list registered in executeBindings; any other slot returns
                // false and no rebind follows.
                return onChangeViewModelItemViewModels((ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModels(ObservableList<java.lang.Object> ViewModelItemViewModels, int fieldId) {
        // Only fieldId 0 counts as a change; returning true makes the caller schedule a rebind.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and brings another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<java.lang.Object> viewModelItemViewModels = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelOnItemBind = null;
        com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentViewModel viewModel = mViewModel;
        BindingCommand viewModelSubmitRecruitment = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null view model the list and item binding stay null, and the adapter is
                // bound with nulls.
                if (viewModel != null) {
                    // read viewModel.itemViewModels
                    viewModelItemViewModels = viewModel.itemViewModels;
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                }
            // Moves the slot 0 listener from the previously observed list to this one; with null
            // it only stops observing.
            updateRegistration(0, viewModelItemViewModels);


            // Bit 0x1 is excluded here, so a change to the list alone does not re-read or rebind
            // the submit command.
            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                    // read viewModel.submitCommand
                    viewModelSubmitRecruitment = viewModel.submitCommand;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The layout manager is set only on a full invalidation, which happens once from the
            // constructor unless invalidateAll is called again.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a list change gives dirtyFlags 0x1; 0x1 & 0x7 is nonzero, so the adapter is
            // rebound with the list and item binding just read, while 0x1 & 0x6 is 0, so the click
            // binding below is skipped.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelItemViewModels, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the command passed is null.
            ViewAdapter.onClickCommand(this.submit, viewModelSubmitRecruitment, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemViewModels
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
