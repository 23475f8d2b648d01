/*
 * Implements the product row binding by keeping a bit set of pending changes and applying it in
 * executeBindings. setViewModel and value changes of the view model's project field set bits and
 * request a rebind. executeBindings copies and clears the bits under the lock, refreshes the image
 * and texts when any bit is set, and reattaches the click commands only when the view model
 * changed or everything was invalidated. Slot 0 is re-registered on each text pass, so later
 * replacements of the project value call back into onFieldChange.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.components.home.viewModel.HomeItemViewModel;
import com.health.ziyang.service.data.http.response.ProjectResponse;
import com.health.ziyang.service.factory.AppViewBindingFactory;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds HomeItemViewModel to one project row: thumbnail, name, synopsis, sales and price of
 * viewModel.project (slot 0); a tap on the row runs onPressedCommand, 预约 runs reservationCommand.
 */
public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    // 0x1: viewModel.project, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven entries: the root plus the six tagged views, indexed by their binding tag; no
        // include layouts or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions fix which view each field gets: 1 cover, 2 title, 3 subtitle, 4 sales, 5
        // price, 6 reservation button. The 1 is the single watched slot, for viewModel.project.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCover.setTag(null);
        this.reservation.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSales.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root, so a later bind() of the same view returns it.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4 and schedules the first full pass.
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
        // Only id 1 routes to setViewModel; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (1 == variableId) {
            setViewModel((HomeItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Setting 0x2 makes the next pass redo both the texts and the click commands, because
            // 0x2 falls inside both the 0x7 and the 0x6 masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 counts. Its bit 0x1 refreshes the texts but, being outside
        // the 0x6 mask, leaves the click commands as they were.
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
            // Copying and zeroing under the lock means a change that lands during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeItemViewModel viewModel = mViewModel;
        ObservableField<ProjectResponse> viewModelProject = null;
        ProjectResponse project = null;
        String thumbnail = null;
        String projectName = null;
        String synopsis = null;
        String saleNumber = null;
        String price = null;
        BindingCommand<Void> viewModelOnPressedCommand = null;
        BindingCommand<Void> viewModelReservationCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelProject = viewModel.project;
            }
            // A null viewModel leaves viewModelProject null here, which drops the listener on slot
            // 0; otherwise the listener moves to the current ObservableField.
            updateRegistration(0, viewModelProject);
            if (viewModelProject != null) {
                project = viewModelProject.get();
            }
            if (project != null) {
                thumbnail = project.getThumbnail();
                projectName = project.getProjectName();
                synopsis = project.getSynopsis();
                saleNumber = project.getSaleNumber();
                price = project.getPrice();
            }
            // With no view model or no project every value stays null, so the views get null
            // values rather than keeping the previous row's data.
            AppViewBindingFactory.loadImageURL(this.ivCover, thumbnail, 1, 0);
            TextViewBindingAdapter.setText(this.tvTitle, projectName);
            TextViewBindingAdapter.setText(this.tvSubtitle, synopsis);
            TextViewBindingAdapter.setText(this.tvSales, saleNumber);
            TextViewBindingAdapter.setText(this.tvPrice, price);
        }
        // Worked case: flags of 0x1 from a project change give 0x1 & 0x6 = 0, so this block is
        // skipped and the existing click bindings stay.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelOnPressedCommand = viewModel.onPressedCommand;
                viewModelReservationCommand = viewModel.reservationCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnPressedCommand, false);
            ViewAdapter.onClickCommand(this.reservation, viewModelReservationCommand, false);
        }
    }
}
