/*
 * Binds the technician-system order detail screen to its view model. It observes the view model's
 * entity LiveData, reads the order fields from its current value, formats the fare, order amount
 * and service time, and writes the results to text views and two image loaders. Changes arrive in
 * two ways: setViewModel sets bit 0x2, and onFieldChange sets bit 0x1 for the LiveData in slot 0;
 * both lead to a rebind. executeBindings then takes and clears the flags under the object lock.
 * Every bit falls in the 0x7 mask, so each pass refreshes all views together.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.technician_sys.viewModel.TechnicianSysOrderDetailViewModel;
import com.health.ziyang.utils.MathHelper;
import com.health.ziyang.utils.SafeObject;

/**
 * Concrete binding for the order detail layout. The superclass holds the public view fields and
 * mViewModel, and this class adds the private text views and the dirty-flag bookkeeping that
 * decides when executeBindings recomputes.
 */
public class FragmentTechnicianSysOrderDetailBindingImpl extends FragmentTechnicianSysOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titlebar, 16);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Each of these text views is reachable only through this class. The number in a field's name
     * is its index in the bindings array; for example, mboundView10 is bindings[10] and receives
     * the fare text.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // bit 0x1: viewModel.entity changed, bit 0x2: viewModel changed, bit 0x4: rebind everything
    private long mDirtyFlags = -1;

    /**
     * Finds the 17 views of the inflated layout, indices 0 to 16, and passes the resulting array
     * to the private constructor.
     */
    public FragmentTechnicianSysOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,17, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private FragmentTechnicianSysOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which matches the single observed slot 0 used for
        // viewModel.entity. The casts fix which array index feeds each public view field, so these
        // indices must change together with the layout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[16]
            );
        // Clears the binding tag that mapBindings read to locate each view, so the view's tag is
        // free again once the view has been captured.
        this.container.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.projectName.setTag(null);
        this.projectThumbnail.setTag(null);
        this.synopsis.setTag(null);
        this.technicianHeadImg.setTag(null);
        this.technicianStatusName.setTag(null);
        // Tags the root view with this binding, so looking up a binding from the root view returns
        // this instance.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x4 and schedules the first full bind. Before this
        // call, hasPendingBindings already reports true because -1 is non-zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them in. Bit 0x4 alone already lies in the
                // 0x7 mask, so any bits set earlier are covered by the full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a change has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((TechnicianSysOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TechnicianSysOrderDetailViewModel ViewModel) {
        // Stores the reference before bit 0x2 is set, so the next pass reads the new view model.
        // Null is allowed: the entity reads are then skipped and the plain fields receive null,
        // while the three formatted strings still carry their ¥ prefix or minutes suffix.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding the entity LiveData, is the only registered observable. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.lifecycle.MutableLiveData<com.health.ziyang.components.order_detail.model.OrderDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.lifecycle.MutableLiveData<com.health.ziyang.components.order_detail.model.OrderDetailEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. The true result makes the base class
        // schedule a rebind; other field ids are ignored.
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
        // Copies and clears the flags in one locked step. A change that lands while the views are
        // being set therefore raises a new bit and a later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.health.ziyang.components.technician_sys.viewModel.TechnicianSysOrderDetailViewModel viewModel = mViewModel;
        // viewModel.entity.getValue().TechnicianStatusName
        java.lang.String viewModelEntityTechnicianStatusName = null;
        // viewModel.entity
        androidx.lifecycle.MutableLiveData<com.health.ziyang.components.order_detail.model.OrderDetailEntity> viewModelEntity = null;
        // viewModel.entity.getValue().ContactMobile
        java.lang.String viewModelEntityContactMobile = null;
        // viewModel.entity.getValue().TechnicianHeadImg
        java.lang.String viewModelEntityAndroidComponentComponentsOrder_detailModelOrderDetailEntityTechnicianHeadImg = null;
        // viewModel.entity.getValue().Contact
        java.lang.String viewModelEntityContact = null;
        // viewModel.entity.getValue().Fare
        java.lang.String viewModelEntityAndroidComponentComponentsOrder_detailModelOrderDetailEntityFare = null;
        // viewModel.entity.getValue()
        com.health.ziyang.components.order_detail.model.OrderDetailEntity viewModelEntityValue = null;
        // viewModel.entity.getValue().ProjectName
        java.lang.String viewModelEntityProjectName = null;
        // viewModel.entity.getValue().getCreateTime()
        java.lang.String viewModelEntityAndroidComponentComponentsOrder_detailModelOrderDetailEntityCreateTime = null;
        // viewModel.entity.getValue().getProjectStarTime()
        java.lang.String viewModelEntityAndroidComponentComponentsOrder_detailModelOrderDetailEntityProjectStarTime = null;
        // viewModel.entity.getValue().TechnicianName
        java.lang.String viewModelEntityTechnicianName = null;
        // viewModel.entity.getValue().ContactAddress
        java.lang.String viewModelEntityContactAddress = null;
        // viewModel.entity.getValue().ProjectThumbnail
        java.lang.String viewModelEntityProjectThumbnail = null;
        // viewModel.entity.getValue().ProjectTime
        java.lang.String viewModelEntityProjectTime = null;
        // viewModel.entity.getValue().OrderAmount
        java.lang.String viewModelEntityOrderAmount = null;
        // viewModel.entity.getValue().Synopsis
        java.lang.String viewModelEntitySynopsis = null;
        // "¥" + formatPrice(decimalFormat(Fare))
        java.lang.String viewModelEntityFarePrice = null;
        // getString(ProjectTime) + "分钟"
        java.lang.String viewModelEntityProjectTimeMinutes = null;
        // "¥" + decimalFormat(OrderAmount)
        java.lang.String viewModelEntityOrderAmountPrice = null;

        // All three flag bits fall in 0x7, so a change to the entity, a new view model or a full
        // invalidation recomputes every value. No view is updated on its own.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registers slot 0 again on every pass. When setViewModel swaps in a new view
                // model, the LiveData of that view model becomes the one observed, and its updates
                // reach onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelEntity);


                // If there is no view model, no LiveData or no current value, every field read
                // below is skipped and the locals stay null.
                if (viewModelEntity != null) {
                    // read viewModel.entity.getValue()
                    viewModelEntityValue = viewModelEntity.getValue();
                }


                if (viewModelEntityValue != null) {
                    // read viewModel.entity.getValue().TechnicianStatusName
                    viewModelEntityTechnicianStatusName = viewModelEntityValue.TechnicianStatusName;
                    // read viewModel.entity.getValue().ContactMobile
                    viewModelEntityContactMobile = viewModelEntityValue.ContactMobile;
                    // read viewModel.entity.getValue().TechnicianHeadImg
                    viewModelEntityAndroidComponentComponentsOrder_detailModelOrderDetailEntityTechnicianHeadImg = viewModelEntityValue.TechnicianHeadImg;
                    // read viewModel.entity.getValue().Contact
                    viewModelEntityContact = viewModelEntityValue.Contact;
                    // read viewModel.entity.getValue().Fare
                    viewModelEntityAndroidComponentComponentsOrder_detailModelOrderDetailEntityFare = viewModelEntityValue.Fare;
                    // read viewModel.entity.getValue().ProjectName
                    viewModelEntityProjectName = viewModelEntityValue.ProjectName;
                    // read viewModel.entity.getValue().getCreateTime()
                    viewModelEntityAndroidComponentComponentsOrder_detailModelOrderDetailEntityCreateTime = viewModelEntityValue.getCreateTime();
                    // read viewModel.entity.getValue().getProjectStarTime()
                    viewModelEntityAndroidComponentComponentsOrder_detailModelOrderDetailEntityProjectStarTime = viewModelEntityValue.getProjectStarTime();
                    // read viewModel.entity.getValue().TechnicianName
                    viewModelEntityTechnicianName = viewModelEntityValue.TechnicianName;
                    // read viewModel.entity.getValue().ContactAddress
                    viewModelEntityContactAddress = viewModelEntityValue.ContactAddress;
                    // read viewModel.entity.getValue().ProjectThumbnail
                    viewModelEntityProjectThumbnail = viewModelEntityValue.ProjectThumbnail;
                    // read viewModel.entity.getValue().ProjectTime
                    viewModelEntityProjectTime = viewModelEntityValue.ProjectTime;
                    // read viewModel.entity.getValue().OrderAmount
                    viewModelEntityOrderAmount = viewModelEntityValue.OrderAmount;
                    // read viewModel.entity.getValue().Synopsis
                    viewModelEntitySynopsis = viewModelEntityValue.Synopsis;
                }

                // format the amounts and the duration for display
                java.lang.String viewModelEntityFareDecimalFormat = MathHelper.decimalFormat(viewModelEntityAndroidComponentComponentsOrder_detailModelOrderDetailEntityFare);
                // Each helper here also runs when no entity was read, and then receives null. The
                // project time is first turned into a string by SafeObject.getString and only then
                // given its suffix.
                java.lang.String viewModelEntityProjectTimeJavaLangString = SafeObject.getString(viewModelEntityProjectTime);
                java.lang.String viewModelEntityOrderAmountDecimalFormat = MathHelper.decimalFormat(viewModelEntityOrderAmount);
                // The fare goes through two steps, decimalFormat and then formatPrice, while the
                // order amount goes through decimalFormat only. Both get the ¥ prefix in the lines
                // that follow.
                java.lang.String viewModelEntityFareFormatPrice = MathHelper.formatPrice(viewModelEntityFareDecimalFormat);
                // The 分钟 suffix is appended to whatever getString returned, so this text view
                // always shows the suffix, even when no entity is present.
                viewModelEntityProjectTimeMinutes = viewModelEntityProjectTimeJavaLangString + "分钟";
                viewModelEntityOrderAmountPrice = "¥" + viewModelEntityOrderAmountDecimalFormat;
                viewModelEntityFarePrice = "¥" + viewModelEntityFareFormatPrice;
        }
        // Uses the same mask as the computing block, so the views are written only on a pass that
        // has just computed fresh values.
        if ((dirtyFlags & 0x7L) != 0) {
            // mboundView9 and projectName both receive ProjectName, so the project name appears in
            // two places. Order dates and contact details go to the text views at indices 11 to
            // 15.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEntityFarePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelEntityAndroidComponentComponentsOrder_detailModelOrderDetailEntityProjectStarTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEntityContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelEntityContactMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelEntityContactAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelEntityAndroidComponentComponentsOrder_detailModelOrderDetailEntityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityTechnicianName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityProjectTimeMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEntityOrderAmountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEntityProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, viewModelEntityProjectName);
            // Both images go through AppViewBindingFactory.loadImageURL with a URL string from the
            // entity. The thumbnail passes 1 as the third argument and the head image passes 2,
            // with 0 as the last argument in both calls.
            com.health.ziyang.service.factory.AppViewBindingFactory.loadImageURL(this.projectThumbnail, viewModelEntityProjectThumbnail, 1, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.synopsis, viewModelEntitySynopsis);
            com.health.ziyang.service.factory.AppViewBindingFactory.loadImageURL(this.technicianHeadImg, viewModelEntityAndroidComponentComponentsOrder_detailModelOrderDetailEntityTechnicianHeadImg, 2, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicianStatusName, viewModelEntityTechnicianStatusName);
        }
    }
}
