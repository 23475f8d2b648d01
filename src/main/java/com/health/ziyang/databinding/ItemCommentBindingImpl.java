/*
 * Binds a comment row to a CommentItemViewModel. The create time and comment content go to two
 * TextViews and the service quality goes to a MaterialRatingBar, all read from the view model's
 * observable CommentListEntity field. Setters and the field callback only set bits in mDirtyFlags
 * and request a rebind, and executeBindings reads and clears them under the lock. No listeners are
 * bound, so every change runs the same text-and-rating block.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the userName id to slot 4. mapBindings then also finds that view, which has no
        // bound expression, and passes it to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userName, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final me.zhanghai.android.materialratingbar.MaterialRatingBar mboundView3;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four tagged views in slots 0 to 3, plus the userName view in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // userName is not cleared here because it was found by id, not by a binding tag.
        this.createTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x4, so the first pass writes all three
        // views.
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
        // Variable id 1 is the viewModel. Other ids return false with no effect.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.comment.viewModel.CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.comment.viewModel.CommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 alone passes the 0x7 mask, so a new view model rewrites the time, the
            // content and the rating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentEntity((androidx.databinding.ObservableField<com.health.ziyang.components.comment.model.CommentListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentEntity(androidx.databinding.ObservableField<com.health.ziyang.components.comment.model.CommentListEntity> ViewModelCommentEntity, int fieldId) {
        // fieldId 0 is the field's whole-value change on set. Other ids return false and schedule
        // nothing.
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
            // Copying and clearing together under the lock means a change made during the pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.health.ziyang.components.comment.model.CommentListEntity> viewModelCommentEntity = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCommentEntityGetCreateTime = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCommentEntityCommentContent = null;
        // The rating bar receives this default of 0 when there is no entity.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCommentEntityServiceQuality = 0;
        com.health.ziyang.components.comment.viewModel.CommentItemViewModel viewModel = mViewModel;
        com.health.ziyang.components.comment.model.CommentListEntity viewModelCommentEntityGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.commentEntity
                    viewModelCommentEntity = viewModel.commentEntity;
                }
                // Slot 0 now tracks the current commentEntity field. A null value drops the old
                // listener.
                updateRegistration(0, viewModelCommentEntity);


                if (viewModelCommentEntity != null) {
                    // read viewModel.commentEntity.get()
                    viewModelCommentEntityGet = viewModelCommentEntity.get();
                }


                // With a null view model, field or entity, both strings stay null and the rating
                // stays 0.
                if (viewModelCommentEntityGet != null) {
                    // read viewModel.commentEntity.get().CommentContent
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCommentEntityCommentContent = viewModelCommentEntityGet.CommentContent;
                    // read viewModel.commentEntity.get().ServiceQuality
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCommentEntityServiceQuality = viewModelCommentEntityGet.ServiceQuality;
                    // read viewModel.commentEntity.get().getCreateTime()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCommentEntityGetCreateTime = viewModelCommentEntityGet.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, androidxDatabindingViewDataBindingSafeUnboxViewModelCommentEntityGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelCommentEntityCommentContent);
            // The int quality widens to the float rating, so a quality of 4 shows as 4.0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelCommentEntityServiceQuality);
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
