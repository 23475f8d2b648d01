/*
 * Binds one recruitment upload item: a title TextView and a RecyclerView grid of picked media, fed
 * from a TechnicianRecruitmentUploadItemViewModel and from lists on its parent view model.
 * setViewModel, and onFieldChange for three observed fields (title, parent idCardsField, parent
 * photosField), each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and re-reads only the values whose bits are set. The item type picks which
 * parent list is shown: PHOTOS uses photosField, and any other type, or a null type, uses
 * idCardsField.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.health.ziyang.BR;

public class ItemTechnicianRecruitmentUploadBindingImpl extends ItemTechnicianRecruitmentUploadBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings sees just the three
     * tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    /**
     * Maps the three tagged views of the inflated layout into an array for the private
     * constructor: index 0 is the root, 1 becomes tvTitle and 2 is the list.
     */
    public ItemTechnicianRecruitmentUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTechnicianRecruitmentUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register, matching the three
        // slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the views would stay empty until a variable or
        // field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every mask in
                // executeBindings includes that bit, so all values are recomputed and the grid
                // setup runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setViewModel; any other id returns false so
        // callers can tell it was not applied.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentUploadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentUploadItemViewModel ViewModel) {
        // The reference is stored outside the lock; bit 0x8 then makes the next pass re-read the
        // type, callbacks, title and list from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property 1 so anything observing this binding sees the new view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // title, 1 idCardsField and 2 photosField; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelParentViewModelIdCardsField((ObservableField<java.util.List<com.health.ziyang.components.widgets.media_picker.MediaPickerEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelParentViewModelPhotosField((ObservableField<java.util.List<com.health.ziyang.components.widgets.media_picker.MediaPickerEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-value notification (BR._all) marks the title dirty; other field ids return
        // false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the title handler and sets bit 0x2, so the adapter branch runs
     * again.
     */
    private boolean onChangeViewModelParentViewModelIdCardsField(ObservableField<java.util.List<com.health.ziyang.components.widgets.media_picker.MediaPickerEntity>> ViewModelParentViewModelIdCardsField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4; like 0x2 it falls in mask 0x1e, so the item type is checked again before a
     * list is read.
     */
    private boolean onChangeViewModelParentViewModelPhotosField(ObservableField<java.util.List<com.health.ziyang.components.widgets.media_picker.MediaPickerEntity>> ViewModelParentViewModelPhotosField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under one lock, so a change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.util.List<com.health.ziyang.components.widgets.media_picker.MediaPickerEntity> androidxDatabindingViewDataBindingAppViewBindingFactoryMediaPickerAdapterItemViewModelPhotosJavaUtilListViewHolderViewModel = null;
        com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentUploadItemViewModel viewModel = mViewModel;
        com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentViewModel viewModelParentViewModel = null;
        java.util.List<com.health.ziyang.components.widgets.media_picker.MediaPickerEntity> viewModelParentViewModelIdCardsFieldGet = null;
        java.util.List<com.health.ziyang.components.widgets.media_picker.MediaPickerEntity> viewModelParentViewModelPhotosFieldGet = null;
        androidx.databinding.ObservableField<java.util.List<com.health.ziyang.components.widgets.media_picker.MediaPickerEntity>> viewModelParentViewModelIdCardsField = null;
        com.health.ziyang.utils.FunctionCompat<java.lang.Void> viewModelOnTakePhotoClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.health.ziyang.components.technician.model.TechnicianRecruitmentType viewModelItemType = null;
        androidx.databinding.ObservableField<java.util.List<com.health.ziyang.components.widgets.media_picker.MediaPickerEntity>> viewModelParentViewModelPhotosField = null;
        com.health.ziyang.utils.FunctionCompat<java.lang.Integer> viewModelOnItemDeleteClick = null;
        // Picker type for mediaPickerAdapter: 1000 when the item type is PHOTOS, otherwise 2. It
        // stays 0 only when no adapter bit is set, and then it is not used.
        int androidxDatabindingViewDataBindingAppViewBindingFactoryMediaPickerAdapterItemViewModelItemTypeComMediaPickerType1000Int2Int = 0;
        boolean viewModelItemTypeEnumCompareViewModelItemTypeInt1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x1e covers both list fields, the view model and invalidateAll; a title-only
            // change (0x1) skips the adapter work.
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onItemDeleteClick
                        viewModelOnItemDeleteClick = viewModel.onItemDeleteClick;
                        // read viewModel.onTakePhotoClick
                        viewModelOnTakePhotoClick = viewModel.onTakePhotoClick;
                        // read viewModel.itemType
                        viewModelItemType = viewModel.itemType;
                    }


                    // A null view model or a null itemType leaves the flag false, so the item
                    // falls to the ID-card branch.
                    if (viewModelItemType != null) {
                        // read viewModel.itemType.equals(com.health.ziyang.components.technician.model.TechnicianRecruitmentType.PHOTOS)
                        viewModelItemTypeEnumCompareViewModelItemTypeInt1 = viewModelItemType.equals(com.health.ziyang.components.technician.model.TechnicianRecruitmentType.PHOTOS);
                    }
                if((dirtyFlags & 0x1eL) != 0) {
                    // The branch bits decide which parent list is read below: PHOTOS adds 0x40 and
                    // 0x100 (photos), and anything else adds 0x20 and 0x80 (ID cards). Example: a
                    // new view model with itemType PHOTOS sets 0x8, which passes 0x1e, so 0x100 is
                    // set and photosField is read.
                    if(viewModelItemTypeEnumCompareViewModelItemTypeInt1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.itemType.equals(com.health.ziyang.components.technician.model.TechnicianRecruitmentType.PHOTOS) ? 1000 : 2
                    androidxDatabindingViewDataBindingAppViewBindingFactoryMediaPickerAdapterItemViewModelItemTypeComMediaPickerType1000Int2Int = ((viewModelItemTypeEnumCompareViewModelItemTypeInt1) ? (1000) : (2));
            }

                // Mask 0x19 is the title, the view model and invalidateAll; list changes do not
                // touch the title.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Points slot 0 at the current title field so later set calls on it reach
                        // onFieldChange.
                        updateRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        // This block is only reached when a branch bit was set above, which needs mask 0x1e;
        // parentViewModel() is called once and shared by both list reads.
        if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.parentViewModel()
                        viewModelParentViewModel = viewModel.parentViewModel();
                    }
            // Only the list chosen by the item type is read and registered in a pass; without a
            // parent view model that list stays null.
            if ((dirtyFlags & 0x80L) != 0) {

                        if (viewModelParentViewModel != null) {
                            // read viewModel.parentViewModel().idCardsField
                            viewModelParentViewModelIdCardsField = viewModelParentViewModel.idCardsField;
                        }
                        updateRegistration(1, viewModelParentViewModelIdCardsField);

                        if (viewModelParentViewModelIdCardsField != null) {
                            // read viewModel.parentViewModel().idCardsField.get()
                            viewModelParentViewModelIdCardsFieldGet = viewModelParentViewModelIdCardsField.get();
                        }
            }
            if ((dirtyFlags & 0x100L) != 0) {

                        if (viewModelParentViewModel != null) {
                            // read viewModel.parentViewModel().photosField
                            viewModelParentViewModelPhotosField = viewModelParentViewModel.photosField;
                        }
                        updateRegistration(2, viewModelParentViewModelPhotosField);

                        if (viewModelParentViewModelPhotosField != null) {
                            // read viewModel.parentViewModel().photosField.get()
                            viewModelParentViewModelPhotosFieldGet = viewModelParentViewModelPhotosField.get();
                        }
            }
        }
            // Picks the adapter list with the same PHOTOS flag that chose the branch bits, so it
            // never takes the list that was left unread.
            if ((dirtyFlags & 0x1eL) != 0) {
                if(viewModelItemTypeEnumCompareViewModelItemTypeInt1) {
                        androidxDatabindingViewDataBindingAppViewBindingFactoryMediaPickerAdapterItemViewModelPhotosJavaUtilListViewHolderViewModel = viewModelParentViewModelPhotosFieldGet;
                }
                else {
                        androidxDatabindingViewDataBindingAppViewBindingFactoryMediaPickerAdapterItemViewModelPhotosJavaUtilListViewHolderViewModel = viewModelParentViewModelIdCardsFieldGet;
                }
            }
        // Bit 0x10 is set only by invalidateAll, construction included, so the spacing decoration
        // of 12 and the two-column grid layout manager are not reapplied on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.health.ziyang.service.factory.AppViewBindingFactory.gridItemDecoration(this.mboundView2, 12);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, com.health.ziyang.components.widgets.LayoutManagers2.grid2(2, false, false));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Rebuilds the picker adapter with the type, the chosen list and the view model's
            // take-photo and delete callbacks; with a null view model the type is 2 and the list
            // and callbacks are null.
            com.health.ziyang.service.factory.AppViewBindingFactory.mediaPickerAdapter(this.mboundView2, androidxDatabindingViewDataBindingAppViewBindingFactoryMediaPickerAdapterItemViewModelItemTypeComMediaPickerType1000Int2Int, androidxDatabindingViewDataBindingAppViewBindingFactoryMediaPickerAdapterItemViewModelPhotosJavaUtilListViewHolderViewModel, viewModelOnTakePhotoClick, viewModelOnItemDeleteClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only for mask 0x19, so list updates leave the title text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.parentViewModel().idCardsField
        flag 2 (0x4L): viewModel.parentViewModel().photosField
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.itemType.equals(com.health.ziyang.components.technician.model.TechnicianRecruitmentType.PHOTOS) ? 1000 : 2
        flag 6 (0x40L): viewModel.itemType.equals(com.health.ziyang.components.technician.model.TechnicianRecruitmentType.PHOTOS) ? 1000 : 2
        flag 7 (0x80L): viewModel.parentViewModel().idCardsField
        flag 8 (0x100L): viewModel.parentViewModel().photosField
    flag mapping end*/
}
