/*
 * Fills the payment screen from an OrderPaymentViewModel and keeps it current. Calling
 * setViewModel, or changing any of seven observable fields, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under a lock and re-reads only the
 * view-model values whose masks intersect them. It re-registers listeners on the current
 * observable fields through updateRegistration and pushes text, images, visibility and click
 * commands into the views. Text typed into tvNumber flows the other way, through an inverse
 * listener, into viewModel.number.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.service.factory.AppViewBindingFactory;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentOrderPaymentBindingImpl extends FragmentOrderPaymentBinding  {

    /**
     * Stays null because this layout includes no other layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and put in slots 23 to
        // 25 of the bindings array. Slots 0 to 22 are filled from the views mapBindings finds by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 23);
        sViewsWithIds.put(R.id.paymentView, 24);
        sViewsWithIds.put(R.id.bottomViewContainer, 25);
    }
    /**
     * Views that take part in binding but have no id stay private to this class and are reached
     * only through these fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher installed on tvNumber in executeBindings reports a text
        // change.
        @Override
        public void onChange() {
            // writes the text of tvNumber back into viewModel.number
            java.lang.String numberText = TextViewBindingAdapter.getTextString(tvNumber);
            // Reads mViewModel at the moment of the change rather than capturing it, so the one
            // watcher installed at the first bind keeps writing into whichever model setViewModel
            // set most recently.
            com.health.ziyang.components.order.viewModel.OrderPaymentViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;

            // With no view model, or with a null number field, the typed text is dropped and
            // nothing is stored.
            if (viewModel != null) {
                viewModelNumber = viewModel.number;
                if (viewModelNumber != null) {
                    // This set fires a change on the number field. That sets flag 0x2 and leads
                    // executeBindings to write the same string back into tvNumber, which
                    // TextViewBindingAdapter.setText skips when the text is unchanged.
                    viewModelNumber.set(numberText);
                }
            }
        }
    };

    public FragmentOrderPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 covers slots 0 to 25, matching the highest id slot, 25, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentOrderPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 7 matches the seven slots, 0 to 6, that executeBindings passes to
        // updateRegistration and onFieldChange switches on.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.health.ziyang.components.widgets.PaymentView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[23]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag each view carried so that mapBindings could find it. Views reached only
        // by id, such as titlebar, are left as they are.
        this.ivAdd.setTag(null);
        this.ivSub.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.projectName.setTag(null);
        this.thumbnail.setTag(null);
        this.tvNumber.setTag(null);
        // Records this binding on the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first full bind. Without it the views stay empty until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 appears in every mask tested in
                // executeBindings, so the next pass re-reads and re-applies everything and also
                // installs the tvNumber text watcher.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including bits from observable changes
            // whose rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.order.viewModel.OrderPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which every block in executeBindings tests except the final 0x100 one. The
     * whole screen is therefore re-read from the new model, and listeners move onto its fields.
     * With a null model every text becomes null, and the visibility rules see orderPaymentType as
     * 0.
     */
    public void setViewModel(@Nullable com.health.ziyang.components.order.viewModel.OrderPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding learn that the view-model property changed, using the
        // same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration for that observable, so
        // slots 0 to 6 map one to one onto bits 0x1 to 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderInfoEntity((androidx.databinding.ObservableField<com.health.ziyang.components.order.model.OrderInfoEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCouponObservable((androidx.databinding.ObservableField<com.health.ziyang.components.coupon.model.CouponEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelFareModelObservable((androidx.databinding.ObservableField<com.health.ziyang.components.order.viewModel.FareModel>) object, fieldId);
            case 4 :
                return onChangeViewModelServiceObservable((androidx.databinding.ObservableField<com.health.ziyang.components.schedule.model.TechniciansSchedulingModel.ServiceInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelAddressModel((androidx.databinding.ObservableField<com.health.ziyang.components.order.viewModel.OrderAddressModel>) object, fieldId);
            case 6 :
                return onChangeViewModelAmountEntity((androidx.databinding.ObservableField<com.health.ziyang.components.technician_details.model.AmountModel>) object, fieldId);
        }
        // An unknown slot is ignored and reports no change.
        return false;
    }
    /**
     * Marks bit 0x1 only when fieldId is BR._all, the id ObservableField.set reports, and returns
     * true so a rebind follows. Any other field id is ignored. The six methods below follow the
     * same pattern for bits 0x2 to 0x40.
     */
    private boolean onChangeViewModelOrderInfoEntity(androidx.databinding.ObservableField<com.health.ziyang.components.order.model.OrderInfoEntity> ViewModelOrderInfoEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponObservable(androidx.databinding.ObservableField<com.health.ziyang.components.coupon.model.CouponEntity> ViewModelCouponObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFareModelObservable(androidx.databinding.ObservableField<com.health.ziyang.components.order.viewModel.FareModel> ViewModelFareModelObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceObservable(androidx.databinding.ObservableField<com.health.ziyang.components.schedule.model.TechniciansSchedulingModel.ServiceInfo> ViewModelServiceObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressModel(androidx.databinding.ObservableField<com.health.ziyang.components.order.viewModel.OrderAddressModel> ViewModelAddressModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountEntity(androidx.databinding.ObservableField<com.health.ziyang.components.technician_details.model.AmountModel> ViewModelAmountEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and zeroes mDirtyFlags in one locked step. A change that arrives
        // while this pass runs therefore sets a fresh bit and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Despite its name, this holds paymentParams.orderPaymentType. It stays 0 when the view
        // model or paymentParams is null, which selects the type-0 layout below.
        int viewModelOrderPaymentTypeTypeCouponMViewModelCouponO = 0;
        androidx.databinding.ObservableField<com.health.ziyang.components.order.model.OrderInfoEntity> viewModelOrderInfoEntity = null;
        java.lang.String viewModelNumber = null;
        java.lang.String viewModelCouponObservableAmountTex = null;
        androidx.databinding.ObservableField<com.health.ziyang.components.order.viewModel.FareModel> viewModelFareModelObservable = null;
        java.lang.String viewModelFareModelObservableGetCost = null;
        com.health.ziyang.components.order.model.OrderInfoEntity viewModelOrderInfoEntityGet = null;
        java.lang.String viewModelOrderInfoEntityThumbnail = null;
        int viewModelOrderInfoEntityProjectTime = 0;
        java.lang.String viewModelOrderInfoEntityProjectTime2 = null;
        androidx.databinding.ObservableField<com.health.ziyang.components.schedule.model.TechniciansSchedulingModel.ServiceInfo> viewModelServiceObservable = null;
        java.lang.String viewModelOrderInfoEntityPrice = null;
        java.lang.String viewModelServiceObservableGetFormatTe = null;
        com.health.ziyang.components.order.viewModel.OrderPaymentViewModel viewModel = mViewModel;
        com.health.ziyang.components.order.viewModel.OrderAddressModel viewModelAddressModelGet = null;
        com.health.ziyang.components.schedule.model.TechniciansSchedulingModel.ServiceInfo viewModelServiceObservableGetCopy = null;
        com.health.ziyang.components.coupon.model.CouponEntity viewModelCouponObservableGet = null;
        BindingCommand<Void> viewModelOrderPaymentChooseAddre = null;
        java.lang.String viewModelAddressModelGetAddressEntityC = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumber1 = null;
        com.health.ziyang.components.order.model.OrderPaymentParams viewModelOrderPaymentParams = null;
        androidx.databinding.ObservableField<com.health.ziyang.components.coupon.model.CouponEntity> viewModelCouponObservable1 = null;
        android.text.SpannableStringBuilder viewModelAmountEntityGetAmount2 = null;
        BindingCommand<Void> viewModelChooseTimeCommand = null;
        BindingCommand<Void> viewModelPayCommand = null;
        boolean viewModelOrderPaymentTypeTypeOrderM = false;
        int viewModelOrderPaymentTypeTypeOrderMViewVISIBLEViewGONE = 0;
        com.health.ziyang.components.order.viewModel.FareModel viewModelFareModelObservableGet1 = null;
        java.lang.String viewModelOrderInfoEntityGetThumbnail1 = null;
        BindingCommand<Void> viewModelSubCommand = null;
        android.text.SpannableStringBuilder viewModelAmountEntityGetAmount = null;
        androidx.databinding.ObservableField<com.health.ziyang.components.order.viewModel.OrderAddressModel> viewModelAddressModel2 = null;
        BindingCommand<Void> viewModelAddCommand = null;
        boolean viewModelOrderPaymentTypeTypeOrderR = false;
        int viewModelOrderPaymentTypeTypeOrderRViewVISIBLEViewGONE = 0;
        AddressEntity viewModelAddressModelGet1 = null;
        BindingCommand<Void> viewModelChooseCouponCommand = null;
        java.lang.String viewModelOrderInfoEntityHeadImg = null;
        androidx.databinding.ObservableField<com.health.ziyang.components.technician_details.model.AmountModel> viewModelAmountEntity2 = null;
        com.health.ziyang.components.technician_details.model.AmountModel viewModelAmountEntityGet2 = null;
        java.lang.String viewModelOrderInfoEntityTechnicianName = null;

        // 0x1ff covers bits 0 to 8. The reads are skipped only when none of them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the first-bind bit, the view-model bit and the orderInfoEntity bit.
            // Each later block uses the same shape with its own field bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderInfoEntity
                        viewModelOrderInfoEntity = viewModel.orderInfoEntity;
                    }
                    // Moves slot 0's listener onto the current orderInfoEntity field, or drops it
                    // when that field is null, so only the live model's changes set bit 0x1.
                    updateRegistration(0, viewModelOrderInfoEntity);


                    if (viewModelOrderInfoEntity != null) {
                        // read viewModel.orderInfoEntity.get()
                        viewModelOrderInfoEntityGet = viewModelOrderInfoEntity.get();
                    }


                    // A null entity leaves the strings null and ProjectTime at 0, so the duration
                    // text becomes "0" followed by the fixed suffix. For example, ProjectTime 45
                    // gives "45" followed by the suffix.
                    if (viewModelOrderInfoEntityGet != null) {
                        // read viewModel.orderInfoEntity.get().Thumbnail
                        viewModelOrderInfoEntityThumbnail = viewModelOrderInfoEntityGet.Thumbnail;
                        // read viewModel.orderInfoEntity.get().ProjectTime
                        viewModelOrderInfoEntityProjectTime = viewModelOrderInfoEntityGet.ProjectTime;
                        // read viewModel.orderInfoEntity.get().getPrice()
                        viewModelOrderInfoEntityPrice = viewModelOrderInfoEntityGet.getPrice();
                        // read viewModel.orderInfoEntity.get().TechnicianName
                        viewModelOrderInfoEntityTechnicianName = viewModelOrderInfoEntityGet.TechnicianName;
                        // read viewModel.orderInfoEntity.get().HeadImg
                        viewModelOrderInfoEntityHeadImg = viewModelOrderInfoEntityGet.HeadImg;
                        // read viewModel.orderInfoEntity.get().ProjectName
                        viewModelOrderInfoEntityGetThumbnail1 = viewModelOrderInfoEntityGet.ProjectName;
                    }


                    // read viewModel.orderInfoEntity.get().ProjectTime + "\u5206\u949f"
                    viewModelOrderInfoEntityProjectTime2 = viewModelOrderInfoEntityProjectTime + "分钟";
            }
            // The commands and paymentParams are plain fields, not observables. They are read only
            // on the first bind or after setViewModel, so a later change to orderPaymentType shows
            // only after invalidateAll or a new setViewModel.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseAddressCommand
                        viewModelOrderPaymentChooseAddre = viewModel.chooseAddressCommand;
                        // read viewModel.addCommand
                        viewModelAddCommand = viewModel.addCommand;
                        // read viewModel.chooseTimeCommand
                        viewModelChooseTimeCommand = viewModel.chooseTimeCommand;
                        // read viewModel.payCommand
                        viewModelPayCommand = viewModel.payCommand;
                        // read viewModel.subCommand
                        viewModelSubCommand = viewModel.subCommand;
                        // read viewModel.paymentParams
                        viewModelOrderPaymentParams = viewModel.paymentParams;
                        // read viewModel.chooseCouponCommand
                        viewModelChooseCouponCommand = viewModel.chooseCouponCommand;
                    }


                    // The type is reduced to two tests. Type 2 shows the views bound to the == 2
                    // result, and type 0 shows the views bound to the == 0 result. Any other
                    // value, such as 1, hides both groups.
                    if (viewModelOrderPaymentParams != null) {
                        // read viewModel.paymentParams.orderPaymentType
                        viewModelOrderPaymentTypeTypeCouponMViewModelCouponO = viewModelOrderPaymentParams.orderPaymentType;
                    }
                    // read viewModel.paymentParams.orderPaymentType == 2
                    viewModelOrderPaymentTypeTypeOrderR = (viewModelOrderPaymentTypeTypeCouponMViewModelCouponO == 2);
                    // read viewModel.paymentParams.orderPaymentType == 0
                    viewModelOrderPaymentTypeTypeOrderM = (viewModelOrderPaymentTypeTypeCouponMViewModelCouponO == 0);
                // These bits are set only in the local copy, recording which branch each
                // comparison took. mDirtyFlags itself is left untouched.
                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelOrderPaymentTypeTypeOrderR) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelOrderPaymentTypeTypeOrderM) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.paymentParams.orderPaymentType == 2 ? View.VISIBLE : View.GONE
                    viewModelOrderPaymentTypeTypeOrderRViewVISIBLEViewGONE = viewModelOrderPaymentTypeTypeOrderR ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.paymentParams.orderPaymentType == 0 ? View.VISIBLE : View.GONE
                    viewModelOrderPaymentTypeTypeOrderMViewVISIBLEViewGONE = viewModelOrderPaymentTypeTypeOrderM ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Re-read on the first bind, on a new model, or when number changes. The last case
            // includes changes written back from tvNumber by the inverse listener.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelNumber1 = viewModel.number;
                    }
                    updateRegistration(1, viewModelNumber1);


                    if (viewModelNumber1 != null) {
                        // read viewModel.number.get()
                        viewModelNumber = viewModelNumber1.get();
                    }
            }
            // Null at any step, whether the field, its value or the amount text, leaves the coupon
            // text null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponObservable
                        viewModelCouponObservable1 = viewModel.couponObservable;
                    }
                    updateRegistration(2, viewModelCouponObservable1);


                    if (viewModelCouponObservable1 != null) {
                        // read viewModel.couponObservable.get()
                        viewModelCouponObservableGet = viewModelCouponObservable1.get();
                    }


                    if (viewModelCouponObservableGet != null) {
                        // read viewModel.couponObservable.get().getAmountText()
                        viewModelCouponObservableAmountTex = viewModelCouponObservableGet.getAmountText();
                    }
            }
            // Bit 0x8 comes from fareModelObservable. A null field or value leaves the cost text
            // null.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fareModelObservable
                        viewModelFareModelObservable = viewModel.fareModelObservable;
                    }
                    updateRegistration(3, viewModelFareModelObservable);


                    if (viewModelFareModelObservable != null) {
                        // read viewModel.fareModelObservable.get()
                        viewModelFareModelObservableGet1 = viewModelFareModelObservable.get();
                    }


                    if (viewModelFareModelObservableGet1 != null) {
                        // read viewModel.fareModelObservable.get().getCost()
                        viewModelFareModelObservableGetCost = viewModelFareModelObservableGet1.getCost();
                    }
            }
            // Bit 0x10 comes from serviceObservable. Its formatted text is read only when a value
            // is present.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceObservable
                        viewModelServiceObservable = viewModel.serviceObservable;
                    }
                    updateRegistration(4, viewModelServiceObservable);


                    if (viewModelServiceObservable != null) {
                        // read viewModel.serviceObservable.get()
                        viewModelServiceObservableGetCopy = viewModelServiceObservable.get();
                    }


                    if (viewModelServiceObservableGetCopy != null) {
                        // read viewModel.serviceObservable.get().getFormatText()
                        viewModelServiceObservableGetFormatTe = viewModelServiceObservableGetCopy.getFormatText();
                    }
            }
            // Walks three links, the field, its value and addressEntity. A null at any of them
            // leaves ContactAddress null, and the address view is then cleared.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressModel
                        viewModelAddressModel2 = viewModel.addressModel;
                    }
                    updateRegistration(5, viewModelAddressModel2);


                    if (viewModelAddressModel2 != null) {
                        // read viewModel.addressModel.get()
                        viewModelAddressModelGet = viewModelAddressModel2.get();
                    }


                    // Only the addressEntity object reached through the field's current value is
                    // read here. The address field's own listener, slot 5, sets bit 0x20 only when
                    // the field itself is set.
                    if (viewModelAddressModelGet != null) {
                        // read viewModel.addressModel.get().addressEntity
                        viewModelAddressModelGet1 = viewModelAddressModelGet.addressEntity;
                    }


                    if (viewModelAddressModelGet1 != null) {
                        // read viewModel.addressModel.get().addressEntity.ContactAddress
                        viewModelAddressModelGetAddressEntityC = viewModelAddressModelGet1.ContactAddress;
                    }
            }
            // A single amount value supplies two styled texts, getAmount2 and getAmount, for two
            // separate views.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountEntity
                        viewModelAmountEntity2 = viewModel.amountEntity;
                    }
                    updateRegistration(6, viewModelAmountEntity2);


                    if (viewModelAmountEntity2 != null) {
                        // read viewModel.amountEntity.get()
                        viewModelAmountEntityGet2 = viewModelAmountEntity2.get();
                    }


                    if (viewModelAmountEntityGet2 != null) {
                        // read viewModel.amountEntity.get().getAmount2()
                        viewModelAmountEntityGetAmount2 = viewModelAmountEntityGet2.getAmount2();
                        // read viewModel.amountEntity.get().getAmount()
                        viewModelAmountEntityGetAmount = viewModelAmountEntityGet2.getAmount();
                    }
            }
        }
        // Click commands and visibilities change only with the model, so they are applied under
        // 0x180.
        if ((dirtyFlags & 0x180L) != 0) {

            // A null command is passed through unchanged when no model is set.
            ViewAdapter.onClickCommand(this.ivAdd, viewModelAddCommand, false);
            ViewAdapter.onClickCommand(this.ivSub, viewModelSubCommand, false);
            // For example, orderPaymentType 2 makes mboundView11 VISIBLE and mboundView16, 7 and 9
            // GONE. Type 0 gives the reverse.
            this.mboundView11.setVisibility(viewModelOrderPaymentTypeTypeOrderRViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelOrderPaymentTypeTypeOrderMViewVISIBLEViewGONE);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelOrderPaymentChooseAddre, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelChooseTimeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView22, viewModelPayCommand, false);
            this.mboundView7.setVisibility(viewModelOrderPaymentTypeTypeOrderMViewVISIBLEViewGONE);
            // mboundView7 gets both its visibility and the coupon command, so on type-2 orders the
            // coupon row is hidden and cannot be tapped.
            ViewAdapter.onClickCommand(this.mboundView7, viewModelChooseCouponCommand, false);
            this.mboundView9.setVisibility(viewModelOrderPaymentTypeTypeOrderMViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The URL, which may be null, and the two numeric arguments are passed to loadImageURL
            // as they stand.
            AppViewBindingFactory.loadImageURL(this.mboundView1, viewModelOrderInfoEntityHeadImg, 2, 0);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderInfoEntityTechnicianName);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderInfoEntityProjectTime2);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderInfoEntityPrice);
            // projectName receives the ProjectName value that was held in the local named after
            // Thumbnail.
            TextViewBindingAdapter.setText(this.projectName, viewModelOrderInfoEntityGetThumbnail1);
            AppViewBindingFactory.loadImageURL(this.thumbnail, viewModelOrderInfoEntityThumbnail, 1, 0);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelFareModelObservableGetCost);
        }
        // Both amount texts are applied together because both come from the same bit, 0x40.
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, viewModelAmountEntityGetAmount2);
            TextViewBindingAdapter.setText(this.mboundView21, viewModelAmountEntityGetAmount);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, viewModelAddressModelGetAddressEntityC);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView20, viewModelServiceObservableGetFormatTe);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelCouponObservableAmountTex);
        }
        // Writes number into tvNumber. The watcher then feeds it back through the inverse
        // listener, and the unchanged-text check in setText ends the loop.
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.tvNumber, viewModelNumber);
        }
        // The text watcher is attached only when 0x100 is set, on the first bind or after
        // invalidateAll. setViewModel does not set this bit, so the watcher is not added again for
        // each new model.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvNumberandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderInfoEntity
        flag 1 (0x2L): viewModel.number
        flag 2 (0x4L): viewModel.couponObservable
        flag 3 (0x8L): viewModel.fareModelObservable
        flag 4 (0x10L): viewModel.serviceObservable
        flag 5 (0x20L): viewModel.addressModel
        flag 6 (0x40L): viewModel.amountEntity
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.paymentParams.orderPaymentType == 2 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.paymentParams.orderPaymentType == 2 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.paymentParams.orderPaymentType == 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.paymentParams.orderPaymentType == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
