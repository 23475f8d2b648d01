/*
 * Keeps seven private views of the project row and refreshes them from the view model on a
 * dirty-flag schedule. setViewModel and value changes of viewModel.projectEntity OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, computes every
 * display value first, and only then writes them to the views. Text and image values are rebuilt
 * when any bit is set, while the reservation button's command is reattached only for bits 0x2 or
 * 0x4.
 */
package com.health.ziyang.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.components.technician_details.model.ProjectItemEntity;
import com.health.ziyang.components.technician_details.viewModel.ProjectItemViewModel;
import com.health.ziyang.service.factory.AppViewBindingFactory;
import com.health.ziyang.utils.SafeObject;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one project row to a ProjectItemViewModel. Dirty bits: 0x1 projectEntity changed, 0x2 the
 * view model was replaced, 0x4 full rebind.
 */
public class ItemProjectBindingImpl extends ItemProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, and 1 to 6 are the image, name, time,
        // sales, price and reservation views, in the order executeBindings writes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches viewModel.projectEntity.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view, so a later bind() of that view finds it.
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer, which runs before this body;
        // invalidateAll narrows it to 0x4 and schedules the first pass.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ProjectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProjectItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so the next pass redoes the texts and reattaches the
            // reservation command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; in this class slot 0 is registered only with
                // viewModel.projectEntity, in executeBindings.
                return onChangeViewModelProjectEntity((ObservableField<ProjectItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProjectEntity(ObservableField<ProjectItemEntity> ViewModelProjectEntity, int fieldId) {
        // Any other field id returns false, so only id 0 marks the row dirty.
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
            mDirtyFlags = 0;
        }
        ProjectItemViewModel viewModel = mViewModel;
        ObservableField<ProjectItemEntity> viewModelProjectEntity = null;
        ProjectItemEntity viewModelProjectEntityGet = null;
        String viewModelProjectEntityThumbnail = null;
        String viewModelProjectEntityProjectName = null;
        String viewModelProjectEntityProjectTime = null;
        String viewModelProjectEntitySales = null;
        SpannableStringBuilder viewModelProjectEntityPrice = null;
        String projectTimeText = null;
        String projectSalesText = null;
        BindingCommand<Void> viewModelReservationCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.projectEntity
                viewModelProjectEntity = viewModel.projectEntity;
            }
            // Runs on every text pass, so the listener follows a replaced projectEntity; a null
            // argument when viewModel is null removes the listener.
            updateRegistration(0, viewModelProjectEntity);

            if (viewModelProjectEntity != null) {
                viewModelProjectEntityGet = viewModelProjectEntity.get();
            }

            if (viewModelProjectEntityGet != null) {
                viewModelProjectEntityThumbnail = viewModelProjectEntityGet.Thumbnail;
                viewModelProjectEntityProjectName = viewModelProjectEntityGet.ProjectName;
                viewModelProjectEntityProjectTime = viewModelProjectEntityGet.ProjectTime;
                viewModelProjectEntitySales = viewModelProjectEntityGet.Sales;
                // getPrice() builds a span: the amount in large red, then " 元/次".
                viewModelProjectEntityPrice = viewModelProjectEntityGet.getPrice();
            }

            // read SafeObject.getString(ProjectTime) + "分钟" and "已售:" + SafeObject.getString(Sales)
            projectTimeText = SafeObject.getString(viewModelProjectEntityProjectTime) + "分钟";
            // Like the time text above, this is built even when no entity is present, so the sales
            // view shows the prefix plus SafeObject.getString of a null input rather than being
            // cleared.
            projectSalesText = "已售:" + SafeObject.getString(viewModelProjectEntitySales);
        }
        // Worked case: a projectEntity change sets only 0x1, and 0x1 & 0x6 is 0, so the command is
        // not re-read and the button keeps its listener.
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.reservationCommand
                viewModelReservationCommand = viewModel.reservationCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes start only after every value is computed. The price goes in as the
            // SpannableStringBuilder from getPrice, so its spans are kept.
            AppViewBindingFactory.loadImageURL(this.mboundView1, viewModelProjectEntityThumbnail, 1, 0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelProjectEntityProjectName);
            TextViewBindingAdapter.setText(this.mboundView3, projectTimeText);
            TextViewBindingAdapter.setText(this.mboundView4, projectSalesText);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelProjectEntityPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When viewModel is null the command stays null and is still handed to onClickCommand.
            ViewAdapter.onClickCommand(this.mboundView6, viewModelReservationCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.projectEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
