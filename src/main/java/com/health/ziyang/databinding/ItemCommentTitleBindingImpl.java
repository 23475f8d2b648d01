/*
 * Binds the comment section header to a CommentTitleViewModel. A TextView shows a title built from
 * a fixed prefix, the entity's count and a closing parenthesis, and a RelativeLayout runs the view
 * model's clickCommand through ViewAdapter.onClickCommand. Setters and the field callback only set
 * bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the
 * lock, rebuilds the title on any change, and re-applies the command only when the view model
 * changes or everything is invalidated.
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

public class ItemCommentTitleBindingImpl extends ItemCommentTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemCommentTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: the root LinearLayout, the clickable RelativeLayout and the title
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCommentTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to bit 0x4, which passes both masks, so the first pass builds the title
        // and applies the command.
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
        // Only id 1, the viewModel, is handled. Other ids return false.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.technician_details.viewModel.CommentTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.technician_details.viewModel.CommentTitleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced and triggers both blocks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentEntity((androidx.databinding.ObservableField<com.health.ziyang.components.technician_details.model.CommentTitleEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentEntity(androidx.databinding.ObservableField<com.health.ziyang.components.technician_details.model.CommentTitleEntity> ViewModelCommentEntity, int fieldId) {
        // fieldId 0 is the whole-value change on set, and it alone marks bit 0x1.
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
            // The flags are taken and zeroed in one locked step, so changes arriving mid-pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This default of 0 remains when there is no entity, so the title still shows the prefix,
        // 0 and the closing parenthesis.
        int viewModelCommentEntityCount = 0;
        java.lang.String viewModelCommentEntityTitle = null;
        androidx.databinding.ObservableField<com.health.ziyang.components.technician_details.model.CommentTitleEntity> viewModelCommentEntity = null;
        com.health.ziyang.components.technician_details.viewModel.CommentTitleViewModel viewModel = mViewModel;
        java.lang.String StringNJ = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand = null;
        com.health.ziyang.components.technician_details.model.CommentTitleEntity viewModelCommentEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.commentEntity
                    viewModelCommentEntity = viewModel.commentEntity;
                }
                // Slot 0 follows the current commentEntity field. A null value unregisters the old
                // one.
                updateRegistration(0, viewModelCommentEntity);


                if (viewModelCommentEntity != null) {
                    // read viewModel.commentEntity.get()
                    viewModelCommentEntityGet = viewModelCommentEntity.get();
                }


                // The title is built even without an entity. A count of 12 yields the prefix
                // followed by "12)".
                if (viewModelCommentEntityGet != null) {
                    // read viewModel.commentEntity.count
                    viewModelCommentEntityCount = viewModelCommentEntityGet.count;
                }


                // read ("评价(") + (viewModel.commentEntity.count)
                StringNJ = ("评价(") + (viewModelCommentEntityCount);


                // read (("评价(") + (viewModel.commentEntity.count)) + (")")
                viewModelCommentEntityTitle = (StringNJ) + (")");
        }
        // Mask 0x6 skips flags 0x1, so a new CommentTitleEntity changes the title but leaves the
        // command as it was applied.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The command goes on the inner RelativeLayout, not on the root LinearLayout.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCommentEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentEntity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
