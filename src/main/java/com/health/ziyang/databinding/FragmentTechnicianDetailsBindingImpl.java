/*
 * Binds a TechnicianDetailViewModel to the technician details layout: a root ConstraintLayout, a
 * RecyclerView of items and a TextView label, plus the titlebar and bottomContainer views exposed
 * by id. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, rereads only the view model members whose
 * bits are set, and pushes the results into the views. Listeners registered through
 * updateRegistration in slots 0 and 1 call back into onFieldChange, so a change in
 * isCollectionField or items starts the same cycle again.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;

public class FragmentTechnicianDetailsBindingImpl extends FragmentTechnicianDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that are only found by id to slots 3 and 4 of the bindings array;
        // slots 0 to 2 hold the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.bottomContainer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentTechnicianDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots (0 to 4) are allocated for mapBindings, one more than the highest slot used
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTechnicianDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable registration slots: 0 for isCollectionField and 1 for
        // items.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout carried so mapBindings could find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs every binding, including the one-time
        // layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the full-refresh bit, and every mask tested in
                // executeBindings includes it, so every binding reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit waits for executeBindings, which is what clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.technician_details.viewModel.TechnicianDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.technician_details.viewModel.TechnicianDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; it is part of masks 0xd, 0xe and 0xc, so every
            // binding derived from the view model reruns.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the bindable viewModel property changed, before
        // the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCollectionField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCollectionField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCollectionField, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0x1; returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xe, so a list change redoes the adapter binding but
                    // leaves the label alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change reported during this pass sets fresh bits
            // and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsCollectionFieldText = null;
        java.lang.Boolean viewModelIsCollectionFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectionFieldGet = false;
        com.health.ziyang.components.technician_details.viewModel.TechnicianDetailViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<java.lang.Object> viewModelItemsGetOnItemBind = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCollectionField = null;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Void> viewModelCollectionCommand = null;

        // 0xf covers all four input bits; if none is set, no view model member is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: the collection flag changed, the view model was replaced, or
            // a full refresh was asked for.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCollectionField
                        viewModelIsCollectionField = viewModel.isCollectionField;
                    }
                    // Moves the listener to the current field, or drops it when the view model is
                    // null, so later set() calls on the field reach slot 0 of onFieldChange.
                    updateRegistration(0, viewModelIsCollectionField);


                    if (viewModelIsCollectionField != null) {
                        // read viewModel.isCollectionField.get()
                        viewModelIsCollectionFieldGet = viewModelIsCollectionField.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCollectionField.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectionFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCollectionFieldGet);
                // safeUnbox turns a null Boolean into false; for example, with viewModel null the
                // field and its value are null, the flag is false, and the label gets the second
                // literal.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectionFieldGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCollectionField.get()) ? "取消收藏" : "收藏"
                    viewModelIsCollectionFieldText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCollectionFieldGet) ? ("取消收藏") : ("收藏"));
            }
            // 0xe = 0x2 | 0x4 | 0x8; items and onItemBind are read together because the adapter
            // needs both.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.onItemBind
                        viewModelItemsGetOnItemBind = viewModel.onItemBind;
                    }
                    // Slot 1 follows the current list, so adding or removing items reaches
                    // onChangeViewModelItems.
                    updateRegistration(1, viewModelItems);
            }
            // 0xc = 0x4 | 0x8: the command has no observable wrapper, so only a new view model or
            // a full refresh rereads it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectionCommand
                        viewModelCollectionCommand = viewModel.collectionCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the full-refresh bit, so the linear layout manager is installed once
            // per invalidateAll, not on every data change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // toItemBinding wraps the view model's OnItemBind in an ItemBinding; the three
            // trailing arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemsGetOnItemBind), viewModelItems, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Written whenever mask 0xd hits, with the literal chosen from the unboxed flag above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIsCollectionFieldText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Sets collectionCommand as the label's click action; with a null view model the
            // command passed is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCollectionCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCollectionField
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isCollectionField.get() ? "取消收藏" : "收藏"
        flag 5 (0x20L): viewModel.isCollectionField.get() ? "取消收藏" : "收藏"
    flag mapping end*/
}
