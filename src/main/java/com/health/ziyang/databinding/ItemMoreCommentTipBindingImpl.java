/*
 * Attaches the "more comments" command to the row's single TextView. Nothing inside the view model
 * is observed, so the only triggers are setViewModel and a full rebind. Each marks mDirtyFlags and
 * requests a rebind; executeBindings then reads commentClick from the current view model and hands
 * it to ViewAdapter.onClickCommand.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.components.technician_details.viewModel.MoreCommentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the "more comments" row: its root TextView runs viewModel.commentClick. Dirty bits: 0x1 the
 * view model was replaced, 0x2 full rebind.
 */
public class ItemMoreCommentTipBindingImpl extends ItemMoreCommentTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemMoreCommentTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 covers only the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMoreCommentTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value of mDirtyFlags to the full-rebind bit, so the first
        // pass attaches the command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-rebind bit, because this binding has no field bit ahead of
                // the view model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means executeBindings still has work to do.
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
            setViewModel((MoreCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is the view model bit here, unlike the other item bindings, where field changes
            // take 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched slots, no field event can mark this binding dirty, so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under one lock, so a setViewModel that arrives
            // mid-pass keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        MoreCommentViewModel viewModel = mViewModel;
        BindingCommand<Void> viewModelCommentClick = null;

        // 0x3 covers both bits. With a null view model, viewModelCommentClick stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.commentClick
                viewModelCommentClick = viewModel.commentClick;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit, passing the command read above, which may be null.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelCommentClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
