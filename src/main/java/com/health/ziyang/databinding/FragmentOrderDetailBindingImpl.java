/*
 * Implements the order detail binding. It watches the view model's entity holder, and on a change
 * to that holder, to the model, or on a full invalidation, it rereads every entity field and
 * rewrites all bound views in one pass. Money fields go through decimal formatting, price
 * formatting and a fixed prefix. The project time gets a fixed suffix. The coupon price sets text
 * and also decides whether the coupon row is shown. The mask is taken and cleared under the
 * instance lock, so an entity change that arrives during binding is applied on the next pass.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.order_detail.viewModel.OrderDetailViewModel;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar and map view have ids but no expressions, so they go to slots 17 and 18 of
        // the bindings array.
        sViewsWithIds.put(R.id.titlebar, 17);
        sViewsWithIds.put(R.id.mapView, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    // dirty bits: 0x1 viewModel.entity, 0x2 viewModel, 0x4 full rebind;
    // 0x8-0x40 record which coupon price branches were taken
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: 0 is the root layout, 1 to 16 are the views written in executeBindings,
        // 17 is the title bar and 18 the map view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable is tracked, the entity holder in slot 0. The views follow the
        // superclass parameter order; for example, slot 5 is the project name and slot 1 the
        // technician head image.
        super(bindingComponent, root, 1
            , (com.amap.api.maps.MapView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.projectName.setTag(null);
        this.projectPrice.setTag(null);
        this.projectThumbnail.setTag(null);
        this.synopsis.setTag(null);
        this.technicianHeadImg.setTag(null);
        this.technicianStatus.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. It passes the 0x7 test in executeBindings, as the
                // entity and model bits also do.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A value of another type makes this cast throw ClassCastException instead of
            // returning false.
            setViewModel((com.health.ziyang.components.order_detail.viewModel.OrderDetailViewModel) variable);
        }
        else {
            // Unknown ids change nothing and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderDetailViewModel ViewModel) {
        // The model is stored before its bit is set, so a rebind started by the bit sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the entity holder, is registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.health.ziyang.components.order_detail.model.OrderDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.health.ziyang.components.order_detail.model.OrderDetailEntity> ViewModelEntity, int fieldId) {
        // Only field id 0 marks the entity dirty and asks the base class for a rebind.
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
            // Takes a snapshot of the mask and clears it in one locked step, so changes made
            // during the writes below set fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCouponPrice = null;
        java.lang.String viewModelProjectTime = null;
        java.lang.String viewModelTechnicianStatusName = null;
        java.lang.String viewModelOrderAmount = null;
        com.health.ziyang.components.order_detail.model.OrderDetailEntity viewModelEntityGet = null;
        java.lang.String viewModelFare = null;
        java.lang.String viewModelSynopsis = null;
        java.lang.String viewModelProjectThumbnail = null;
        java.lang.String viewModelProjectName = null;
        java.lang.String viewModelTechnicianHeadImg = null;
        java.lang.String viewModelTechnicianName = null;
        com.health.ziyang.components.order_detail.viewModel.OrderDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelProjectStarTime = null;
        java.lang.String viewModelContactAddress = null;
        androidx.databinding.ObservableField<com.health.ziyang.components.order_detail.model.OrderDetailEntity> viewModelEntity = null;
        java.lang.String viewModelOrderNo = null;
        java.lang.String viewModelPayTime = null;
        android.text.SpannableStringBuilder viewModelPrice = null;
        java.lang.String projectTimeText = null;
        java.lang.String fareText = null;
        java.lang.String orderAmountText = null;
        java.lang.String couponPriceText = null;
        // The default 0 equals View.VISIBLE, but it is always recomputed before it is applied.
        int couponVisibility = 0;

        // Any of the three bits (0x1 entity, 0x2 model, 0x4 full) rereads the whole entity. There
        // is no per-field tracking, so any change rewrites all sixteen views.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // Moves the listener to the current holder, so the holder of a replaced model no
            // longer starts rebinds.
            updateRegistration(0, viewModelEntity);


            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }


            // With no model, no holder or no entity, every raw field read below stays null.
            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().ProjectName
                viewModelProjectName = viewModelEntityGet.ProjectName;
                // read viewModel.entity.get().ContactAddress
                viewModelContactAddress = viewModelEntityGet.ContactAddress;
                // read viewModel.entity.get().getPayTime()
                viewModelPayTime = viewModelEntityGet.getPayTime();
                // read viewModel.entity.get().Synopsis
                viewModelSynopsis = viewModelEntityGet.Synopsis;
                // read viewModel.entity.get().getPrice()
                viewModelPrice = viewModelEntityGet.getPrice();
                // read viewModel.entity.get().ProjectThumbnail
                viewModelProjectThumbnail = viewModelEntityGet.ProjectThumbnail;
                // read viewModel.entity.get().TechnicianStatusName
                viewModelTechnicianStatusName = viewModelEntityGet.TechnicianStatusName;
                // read viewModel.entity.get().TechnicianHeadImg
                viewModelTechnicianHeadImg = viewModelEntityGet.TechnicianHeadImg;
                // read viewModel.entity.get().Fare
                viewModelFare = viewModelEntityGet.Fare;
                // read viewModel.entity.get().getProjectStarTime()
                viewModelProjectStarTime = viewModelEntityGet.getProjectStarTime();
                // read viewModel.entity.get().TechnicianName
                viewModelTechnicianName = viewModelEntityGet.TechnicianName;
                // read viewModel.entity.get().ProjectTime
                viewModelProjectTime = viewModelEntityGet.ProjectTime;
                // read viewModel.entity.get().OrderAmount
                viewModelOrderAmount = viewModelEntityGet.OrderAmount;
                // read viewModel.entity.get().CouponPrice
                viewModelCouponPrice = viewModelEntityGet.CouponPrice;
                // read viewModel.entity.get().OrderNo
                viewModelOrderNo = viewModelEntityGet.OrderNo;
            }


            // Fare, order amount and coupon price each go through decimalFormat and then
            // formatPrice before the prefix is added. The coupon price is also parsed on its own
            // into a double for the visibility decision.
            java.lang.String fareDecimal = com.health.ziyang.utils.MathHelper.decimalFormat(viewModelFare);
            java.lang.String projectTimeString = com.health.ziyang.utils.SafeObject.getString(viewModelProjectTime);
            java.lang.String orderAmountDecimal = com.health.ziyang.utils.MathHelper.decimalFormat(viewModelOrderAmount);
            java.lang.String couponPriceDecimal = com.health.ziyang.utils.MathHelper.decimalFormat(viewModelCouponPrice);
            double couponPriceValue = com.health.ziyang.utils.SafeObject.parseDouble(viewModelCouponPrice);
            java.lang.String farePrice = com.health.ziyang.utils.MathHelper.formatPrice(fareDecimal);
            // Appends a fixed suffix to the result of SafeObject.getString.
            projectTimeText = projectTimeString + "\u5206\u949f";
            java.lang.String orderAmountPrice = com.health.ziyang.utils.MathHelper.formatPrice(orderAmountDecimal);
            java.lang.String couponPricePrice = com.health.ziyang.utils.MathHelper.formatPrice(couponPriceDecimal);
            // Coupon rule: a parsed value of 0 or less hides the row and leaves out the minus
            // sign; a value above 0 shows the row with a minus. Example: 5 gives VISIBLE and the
            // text prefix, minus, formatted price; 0 gives GONE. Only NaN makes both flags false,
            // which leaves the row visible with no minus.
            boolean hideCoupon = couponPriceValue <= 0.0;
            boolean showCouponMinus = couponPriceValue > 0.0;
            // These branch bits go only into the local copy, after mDirtyFlags has already been
            // cleared.
            dirtyFlags |= hideCoupon ? 0x10L : 0x8L;
            dirtyFlags |= showCouponMinus ? 0x40L : 0x20L;
            // Fare and order amount get the same fixed prefix as the coupon text.
            fareText = "\u00a5" + farePrice;
            orderAmountText = "\u00a5" + orderAmountPrice;
            couponVisibility = hideCoupon ? View.GONE : View.VISIBLE;
            couponPriceText = "\u00a5" + (showCouponMinus ? "-" : "") + couponPricePrice;
        }
        // Same 0x7 test as the read phase, so views are written exactly when their values were
        // recomputed. The branch bits added above lie outside 0x7 and do not change this test.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelContactAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelProjectStarTime);
            // Toggles the whole coupon row, while the coupon text is still set on mboundView13
            // even when the row is hidden.
            this.mboundView12.setVisibility(couponVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, couponPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, fareText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, orderAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTechnicianName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, projectTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, viewModelProjectName);
            // getPrice returns a SpannableStringBuilder, so any spans it carries reach the price
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectPrice, viewModelPrice);
            // Both images go through the same loader using their URL fields; the calls differ only
            // in the third argument.
            com.health.ziyang.service.factory.AppViewBindingFactory.loadImageURL(this.projectThumbnail, viewModelProjectThumbnail, 1, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.synopsis, viewModelSynopsis);
            com.health.ziyang.service.factory.AppViewBindingFactory.loadImageURL(this.technicianHeadImg, viewModelTechnicianHeadImg, 2, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.technicianStatus, viewModelTechnicianStatusName);
        }
    }
}
