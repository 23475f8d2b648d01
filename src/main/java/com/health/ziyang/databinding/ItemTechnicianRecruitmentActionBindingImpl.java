/*
 * Concrete binding for the action row: it keeps the three views of the layout and copies the view
 * model's title, content and click command into them. setViewModel, and any set on the observed
 * title or content fields, marks a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears all bits under the lock and refreshes only the views whose masks match. The
 * constructor starts from a full-rebind bit, so the first pass fills every view.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.BR;
import com.health.ziyang.components.technician.viewModel.TechnicianRecruitmentActionItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a picker row: title and content texts, and a tap on the row runs onBindingCommand.
 */
public class ItemTechnicianRecruitmentActionBindingImpl extends ItemTechnicianRecruitmentActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // 0x1: viewModel.title, 0x2: viewModel.content, 0x4: viewModel, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ItemTechnicianRecruitmentActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views of the layout into the array the private constructor
        // reads; the two null tables mean no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTechnicianRecruitmentActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes viewModel.title and slot 1 viewModel.content, matching
        // the updateRegistration calls and the range check in onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit 0x8, which every mask in
            // executeBindings includes, so all three views refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before the constructor's
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is known here; any other id returns false, meaning it was
        // not applied.
        if (BR.viewModel == variableId) {
            setViewModel((TechnicianRecruitmentActionItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TechnicianRecruitmentActionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in all three masks, so a new view model refreshes both texts and the
            // click command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) on slots 0 or 1 count; other property ids or
        // slots return false and mark nothing.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Slot 0 sets 0x1 (title) and slot 1 sets 0x2 (content).
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving while the
            // views update sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechnicianRecruitmentActionItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelContent = null;
        BindingCommand<Void> viewModelOnBindingCommand = null;

        // 0xd is title 0x1 plus view model 0x4 plus full 0x8; a content-only change (0x2) skips
        // this block.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.title;
            }
            // Points slot 0 at the current title field so later sets on it mark bit 0x1; with no
            // view model, null is registered and the slot watches nothing.
            updateRegistration(0, viewModelTitle);
            // A null view model or title field shows null text.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle != null ? viewModelTitle.get() : null);
        }
        // 0xe is content 0x2 plus 0x4 plus 0x8; for example a set on content alone gives flags
        // 0x2, so only this block runs.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelContent = viewModel.content;
            }
            updateRegistration(1, viewModelContent);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelContent != null ? viewModelContent.get() : null);
        }
        // 0xc is only a new view model or a full rebind; the command is a plain field with no
        // slot, so replacing it alone does not trigger this block.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelOnBindingCommand = viewModel.onBindingCommand;
            }
            // Wires a tap on the row's root layout to the command; with no view model, null is
            // passed.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnBindingCommand, false);
        }
    }
}
