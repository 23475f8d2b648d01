/*
 * Binds a CommentViewModel to the comment layout. It shows project and technician details, takes
 * three rating-bar listeners and a submit command, and keeps the input field and
 * viewModel.comments in step both ways. Three observable fields sit in local slots 0–2 and each
 * sets its own dirty bit (0x1, 0x2, 0x4). setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings takes a snapshot of the bits and re-reads only the parts whose mask matches.
 * Edits typed into the field come back through etInputAttrChanged, which writes the text into
 * viewModel.comments, so that field's own change notice leads to a rebind.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;

public class FragmentCommentBindingImpl extends FragmentCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The TitleBar has no binding expression, so it is found by id and given the last slot,
        // 12, after the tagged slots 0–11.
        sViewsWithIds.put(R.id.titlebar, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView submitButton;
    @NonNull
    private final android.widget.TextView projectName;
    @NonNull
    private final android.widget.TextView scoreText;
    @NonNull
    private final me.zhanghai.android.materialratingbar.MaterialRatingBar looksRatingBar;
    @NonNull
    private final me.zhanghai.android.materialratingbar.MaterialRatingBar skillsRatingBar;
    @NonNull
    private final me.zhanghai.android.materialratingbar.MaterialRatingBar serviceQualityRatingBar;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etInputAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on text changes once the watcher is installed. It pushes the field's text back into
        // the model, the reverse of the setText binding.
        @Override
        public void onChange() {
            // Inverse of viewModel.comments
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // etInput text
            java.lang.String etInputGetTextString = null;
            // viewModel.comments
            androidx.databinding.ObservableField<java.lang.String> viewModelComments = null;
            // viewModel
            com.health.ziyang.components.comment.viewModel.CommentViewModel viewModel = mViewModel;
            // viewModel.comments != null
            boolean viewModelCommentsJavaLangObjectNull = false;



            // The text is read before the null checks, but it is written only if the view model
            // and its comments field both exist. Otherwise the edit is dropped.
            etInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComments = viewModel.comments;

                viewModelCommentsJavaLangObjectNull = (viewModelComments) != (null);
                if (viewModelCommentsJavaLangObjectNull) {




                    // Setting the field notifies slot 1, which marks 0x2 and triggers a rebind
                    // that sets the same text back on etInput.
                    viewModelComments.set(((java.lang.String) (etInputGetTextString)));
                }
            }
        }
    };

    public FragmentCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: tagged views in 0–11 and the id-mapped TitleBar in 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: technician detail (0), comments (1) and order
        // detail (2). The view arguments are taken from the slot indices the base constructor
        // expects.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.bar.TitleBar) bindings[12]
            );
        // Each bound view drops the tag used for lookup. The TitleBar is not listed, since it was
        // found by id rather than by tag.
        this.etInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[11];
        this.submitButton.setTag(null);
        this.projectName = (android.widget.TextView) bindings[2];
        this.projectName.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[6];
        this.scoreText.setTag(null);
        this.looksRatingBar = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[7];
        this.looksRatingBar.setTag(null);
        this.skillsRatingBar = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[8];
        this.skillsRatingBar.setTag(null);
        this.serviceQualityRatingBar = (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[9];
        this.serviceQualityRatingBar.setTag(null);
        this.projectThumbnail.setTag(null);
        this.score.setTag(null);
        this.technicianHeadImg.setTag(null);
        this.technicianName.setTag(null);
        setRootTag(root);
        // Starts with the 0x10 bit so that the first bind also installs the text watcher and
        // applies everything else.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask that executeBindings tests, so this one bit refreshes
                // all views.
                mDirtyFlags = 0x10L;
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
        // Only id 1 is handled. Other ids return false, and a value of the wrong type throws at
        // the cast.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.comment.viewModel.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.comment.viewModel.CommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so swapping the view model re-reads every
            // field. It does not reinstall the text watcher, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number picks the handler, and each handler sets only the bit for that
                // field. An unknown slot returns false with no rebind.
                return onChangeViewModelTechnicianDetailEntity((androidx.databinding.ObservableField<com.health.ziyang.components.technician_details.model.TechnicianDetailEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelComments((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderDetailEntity((androidx.databinding.ObservableField<com.health.ziyang.components.order_detail.model.OrderDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTechnicianDetailEntity(androidx.databinding.ObservableField<com.health.ziyang.components.technician_details.model.TechnicianDetailEntity> ViewModelTechnicianDetailEntity, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notice sent when the ObservableField's value is set.
            // Other ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelComments(androidx.databinding.ObservableField<java.lang.String> ViewModelComments, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetailEntity(androidx.databinding.ObservableField<com.health.ziyang.components.order_detail.model.OrderDetailEntity> ViewModelOrderDetailEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed atomically. Changes that arrive during this pass, such as
            // the text write-back, set new bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTechnicianDetailEntityStarNum = null;
        java.lang.String viewModelOrderDetailEntityProjectName = null;
        java.lang.String viewModelOrderDetailEntityProjectThumbnail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComments = null;
        java.lang.String viewModelCommentsGet = null;
        android.widget.RatingBar.OnRatingBarChangeListener viewModelLooksChanged = null;
        androidx.databinding.ObservableField<com.health.ziyang.components.technician_details.model.TechnicianDetailEntity> viewModelTechnicianDetailEntity = null;
        android.widget.RatingBar.OnRatingBarChangeListener viewModelSkillsChanged = null;
        java.lang.String viewModelOrderDetailEntityTechnicianHeadImg = null;
        java.lang.String viewModelTechnicianDetailEntityGetFavorableRateInt0PercentViewModelTechni = null;
        android.widget.RatingBar.OnRatingBarChangeListener viewModelServiceQualityChanged = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Void> viewModelSubmitCommand = null;
        java.lang.String viewModelOrderDetailEntityTechnicianName = null;
        // An int that defaults to 0. If the technician entity or its holder is null, the rate text
        // is still built, using 0.
        int viewModelTechnicianDetailEntityFavorableRate = 0;
        androidx.databinding.ObservableField<com.health.ziyang.components.order_detail.model.OrderDetailEntity> viewModelOrderDetailEntity = null;
        com.health.ziyang.components.technician_details.model.TechnicianDetailEntity viewModelTechnicianDetailEntityGet2 = null;
        com.health.ziyang.components.order_detail.model.OrderDetailEntity viewModelOrderDetailEntityGet = null;
        com.health.ziyang.components.comment.viewModel.CommentViewModel viewModel = mViewModel;
        java.lang.String viewModelTechnicianDetailEntityGetFavorableRateInt0PercentViewModelTechnicianDetailEntityFavorableRate = null;

        // 0x1f is the union of all five bits. If none is set, no field is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners and the submit command hang directly off the view model, so only its
            // replacement (0x8) or a full invalidation (0x10) re-reads them. With a null view
            // model they all stay null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.looksChanged
                        viewModelLooksChanged = viewModel.looksChanged;
                        // read viewModel.serviceQualityChanged
                        viewModelServiceQualityChanged = viewModel.serviceQualityChanged;
                        // read viewModel.skillsChanged
                        viewModelSkillsChanged = viewModel.skillsChanged;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
            // Example: FavorableRate 98 makes scoreText the fixed prefix followed by "98%". If the
            // entity is missing, the rate is 0, so the text ends in "0%", and StarNum stays null.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.technicianDetailEntity
                    viewModelTechnicianDetailEntity = viewModel.technicianDetailEntity;
                }
                // Always re-registers slot 0, even with null, so the listener follows whichever
                // ObservableField is current.
                updateRegistration(0, viewModelTechnicianDetailEntity);


                // A null holder leaves the entity null. The string building below still runs and
                // uses the default values.
                if (viewModelTechnicianDetailEntity != null) {
                    // read viewModel.technicianDetailEntity.get()
                    viewModelTechnicianDetailEntityGet2 = viewModelTechnicianDetailEntity.get();
                }


                if (viewModelTechnicianDetailEntityGet2 != null) {
                    // read viewModel.technicianDetailEntity.get().StarNum
                    viewModelTechnicianDetailEntityStarNum = viewModelTechnicianDetailEntityGet2.StarNum;
                    // read viewModel.technicianDetailEntity.get().FavorableRate
                    viewModelTechnicianDetailEntityFavorableRate = viewModelTechnicianDetailEntityGet2.FavorableRate;
                }


                // read ("好评:") + (viewModel.technicianDetailEntity.get().FavorableRate)
                viewModelTechnicianDetailEntityGetFavorableRateInt0PercentViewModelTechni = ("好评:") + (viewModelTechnicianDetailEntityFavorableRate);
                // read viewModel.technicianDetailEntity.get().FavorableRate + "%"
                viewModelTechnicianDetailEntityGetFavorableRateInt0PercentViewModelTechnicianDetailEntityFavorableRate = viewModelTechnicianDetailEntityGetFavorableRateInt0PercentViewModelTechni + "%";
            }
            // The comments text is re-read when the field changes (0x2), the view model is
            // replaced or everything is invalidated. A null field gives null text.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.comments
                    viewModelComments = viewModel.comments;
                }
                // Tracking slot 1 is what lets the write-back from etInputAttrChanged come round
                // as a rebind.
                updateRegistration(1, viewModelComments);


                if (viewModelComments != null) {
                    // read viewModel.comments.get()
                    viewModelCommentsGet = viewModelComments.get();
                }
            }
            // All four order fields come from one entity. A null holder or entity leaves every one
            // of them null, and nulls are then passed to the text and image adapters.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.orderDetailEntity
                    viewModelOrderDetailEntity = viewModel.orderDetailEntity;
                }
                updateRegistration(2, viewModelOrderDetailEntity);


                if (viewModelOrderDetailEntity != null) {
                    // read viewModel.orderDetailEntity.get()
                    viewModelOrderDetailEntityGet = viewModelOrderDetailEntity.get();
                }


                // The entity is read once, so all four displayed values come from the same object.
                if (viewModelOrderDetailEntityGet != null) {
                    // read viewModel.orderDetailEntity.get().ProjectName
                    viewModelOrderDetailEntityProjectName = viewModelOrderDetailEntityGet.ProjectName;
                    // read viewModel.orderDetailEntity.get().ProjectThumbnail
                    viewModelOrderDetailEntityProjectThumbnail = viewModelOrderDetailEntityGet.ProjectThumbnail;
                    // read viewModel.orderDetailEntity.get().TechnicianName
                    viewModelOrderDetailEntityTechnicianName = viewModelOrderDetailEntityGet.TechnicianName;
                    // read viewModel.orderDetailEntity.get().TechnicianHeadImg
                    viewModelOrderDetailEntityTechnicianHeadImg = viewModelOrderDetailEntityGet.TechnicianHeadImg;
                }
            }
        }
        // Uses the same 0x1a mask as the read, so the field is set only in a pass that actually
        // read the comments text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelCommentsGet);
        }
        // Only a full invalidation installs the watcher with etInputAttrChanged. It is added once,
        // and view-model swaps reuse it.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputAttrChanged);
        }
        // The click command and the three rating listeners are bound together from the same
        // view-model snapshot. Passing null for the second listener of each rating bar leaves that
        // slot empty.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelSubmitCommand, false);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.looksRatingBar, viewModelLooksChanged, null);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.skillsRatingBar, viewModelSkillsChanged, null);
            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.serviceQualityRatingBar, viewModelServiceQualityChanged, null);
        }
        // Project name, both images and technician name share the order-detail mask and are always
        // refreshed together.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, viewModelOrderDetailEntityProjectName);
            // loadImageURL gets the thumbnail URL plus two fixed integers. The avatar call below
            // passes 2 in the first integer instead of 1.
            com.health.ziyang.service.factory.AppViewBindingFactory.loadImageURL(this.projectThumbnail, viewModelOrderDetailEntityProjectThumbnail, 1, 0);
            com.health.ziyang.service.factory.AppViewBindingFactory.loadImageURL(this.technicianHeadImg, viewModelOrderDetailEntityTechnicianHeadImg, 2, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicianName, viewModelOrderDetailEntityTechnicianName);
        }
        // Both texts depend only on the technician entity, the view model or a full invalidation,
        // which is the same 0x19 mask used when they are computed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, viewModelTechnicianDetailEntityGetFavorableRateInt0PercentViewModelTechnicianDetailEntityFavorableRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, viewModelTechnicianDetailEntityStarNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.technicianDetailEntity
        flag 1 (0x2L): viewModel.comments
        flag 2 (0x4L): viewModel.orderDetailEntity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
