/*
 * Binds a technician list row to its TechnicianItemViewModel. The constructor picks the inflated
 * views out of a mapped array. setViewModel, and changes to the model's technician
 * ObservableField, set bits in mDirtyFlags. executeBindings turns those bits into text, image,
 * visibility, background and click updates. Bit 0x1 means the technician value changed, 0x2 means
 * a new view model was set, and 0x4 comes from invalidateAll. Each pass reads and clears the bits
 * under the object's lock before touching views. Click commands are rebound only for 0x2 or 0x4,
 * while all displayed data is recomputed when any bit is set.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.R;
import com.health.ziyang.components.technician.viewModel.TechnicianItemViewModel;
import com.health.ziyang.service.data.http.response.TechnicianResponse;
import com.health.ziyang.service.factory.AppViewBindingFactory;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemTechnicianBindingImpl extends ItemTechnicianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression sit in slots 11 to 14 of the mapped array, so
     * the constructor can pass them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_merchant_info, 11);
        sViewsWithIds.put(R.id.iv_star, 12);
        sViewsWithIds.put(R.id.iv_collection, 13);
        sViewsWithIds.put(R.id.tv_distance, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemTechnicianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indexes 0 to 14, from the inflated tree, and the
        // private constructor then takes views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTechnicianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the view model's technician
        // field. Each cast must match the view type found at that slot in the layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate bound views in the layout are cleared once each view is held in
        // a field.
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCollection.setTag(null);
        this.tvTechnicianStatus.setTag(null);
        this.tvTitle.setTag(null);
        // Ties the root view to this binding. invalidateAll then marks everything dirty so the
        // first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing replaces any pending bits, including the
                // all-ones starting value of mDirtyFlags. Since 0x4 passes both the 0x7 and 0x6
                // checks, a full pass follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. Any other id returns false without
        // touching the binding, and for id 1 a value that is not a TechnicianItemViewModel fails
        // the cast.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.technician.viewModel.TechnicianItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.technician.viewModel.TechnicianItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the technician field, rebuild every text and
            // rebind both click commands.
            mDirtyFlags |= 0x2L;
        }
        // Reports id 1 to property listeners of this binding before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is tracked, which is the technician ObservableField registered in
        // executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTechnician((androidx.databinding.ObservableField<com.health.ziyang.service.data.http.response.TechnicianResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTechnician(androidx.databinding.ObservableField<com.health.ziyang.service.data.http.response.TechnicianResponse> ViewModelTechnician, int fieldId) {
        // ObservableField.set notifies with field id 0 for a whole new value, so only that id sets
        // bit 0x1. Returning true lets the base class schedule a rebind; false ignores the
        // notification.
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
        // Copying and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits and cause another pass instead of being lost. For example, setViewModel
        // followed by a technician change before the pass leaves 0x3, which runs both branches.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TechnicianItemViewModel viewModel = mViewModel;
        ObservableField<TechnicianResponse> viewModelTechnician = null;
        TechnicianResponse viewModelTechnicianGet = null;
        java.lang.Float viewModelTechnicianFavorableRate = null;
        java.lang.Integer viewModelTechnicianCollectionNum = null;
        java.lang.Integer viewModelTechnicianOrderNum = null;
        java.lang.Integer viewModelTechnicianStarNum = null;
        java.lang.Integer viewModelTechnicianVisibleAppointmentTime = null;
        java.lang.Integer viewModelTechnicianServiceStatusColor = null;
        java.lang.Float viewModelTechnicianDistance = null;
        java.lang.String viewModelTechnicianRealName = null;
        java.lang.String viewModelTechnicianServiceStatusName = null;
        java.lang.String viewModelTechnicianAppointment = null;
        java.lang.String viewModelTechnicianHeadImg = null;
        int appointmentVisibility = 0;
        java.lang.String appointmentText = null;
        java.lang.String starNumText = null;
        java.lang.String favorableRateText = null;
        java.lang.String orderNumText = null;
        java.lang.String distanceText = null;
        java.lang.String collectionNumText = null;
        BindingCommand<Void> viewModelReservationCommand = null;
        BindingCommand<Void> viewModelJumpDetail = null;

        // 0x7 matches any of the three bits. With a null view model or a null technician, every
        // value read below stays null, and safeUnbox turns the numeric ones into zero.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.technician
                    viewModelTechnician = viewModel.technician;
                }
                // Registering on every pass keeps the listener on whichever ObservableField the
                // current view model holds, and a null field leaves slot 0 unobserved.
                updateRegistration(0, viewModelTechnician);

                if (viewModelTechnician != null) {
                    // read viewModel.technician.get()
                    viewModelTechnicianGet = viewModelTechnician.get();
                }

                if (viewModelTechnicianGet != null) {
                    viewModelTechnicianFavorableRate = viewModelTechnicianGet.getFavorableRate();
                    viewModelTechnicianCollectionNum = viewModelTechnicianGet.getCollectionNum();
                    viewModelTechnicianOrderNum = viewModelTechnicianGet.getOrderNum();
                    viewModelTechnicianStarNum = viewModelTechnicianGet.getStarNum();
                    // This Integer is passed directly to setVisibility, so it must be a View
                    // visibility constant. A null becomes 0, which is View.VISIBLE, so the
                    // appointment line shows when the value is missing.
                    viewModelTechnicianVisibleAppointmentTime = viewModelTechnicianGet.visibleAppointmentTime();
                    viewModelTechnicianServiceStatusColor = viewModelTechnicianGet.serviceStatusColor();
                    viewModelTechnicianDistance = viewModelTechnicianGet.getDistance();
                    viewModelTechnicianRealName = viewModelTechnicianGet.getRealName();
                    viewModelTechnicianServiceStatusName = viewModelTechnicianGet.getServiceStatusName();
                    viewModelTechnicianAppointment = viewModelTechnicianGet.getAppointment();
                    viewModelTechnicianHeadImg = viewModelTechnicianGet.getHeadImg();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.technician.visibleAppointmentTime())
            appointmentVisibility = ViewDataBinding.safeUnbox(viewModelTechnicianVisibleAppointmentTime);
            // read ("最早可约:") + (viewModel.technician.getAppointment())
            appointmentText = ("最早可约:") + (viewModelTechnicianAppointment);
            // Example values: a star count of 4 gives "4" and a null count gives "0". A favorable
            // rate of 98.5f gives the fixed label followed by "98.5%". A distance of 3.5f gives
            // "3.5KM", and an order count of 120 gives the label followed by "120".
            starNumText = String.valueOf(ViewDataBinding.safeUnbox(viewModelTechnicianStarNum));
            // read (("好评率:") + (safeUnbox(viewModel.technician.getFavorableRate()))) + ("%")
            favorableRateText = ("好评率:") + String.valueOf(ViewDataBinding.safeUnbox(viewModelTechnicianFavorableRate)) + ("%");
            // read ("已售:") + (safeUnbox(viewModel.technician.getOrderNum()))
            orderNumText = ("已售:") + String.valueOf(ViewDataBinding.safeUnbox(viewModelTechnicianOrderNum));
            // read (safeUnbox(viewModel.technician.getDistance())) + ("KM")
            distanceText = String.valueOf(ViewDataBinding.safeUnbox(viewModelTechnicianDistance)) + ("KM");
            // read ("收藏量:") + (safeUnbox(viewModel.technician.getCollectionNum()))
            collectionNumText = ("收藏量:") + String.valueOf(ViewDataBinding.safeUnbox(viewModelTechnicianCollectionNum));
            // Commands are read only when the view model was replaced or everything was
            // invalidated. A pass with only bit 0x1 skips both this read and the click step below,
            // so the existing handlers stay attached.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.reservationCommand
                    viewModelReservationCommand = viewModel.reservationCommand;
                    // read viewModel.jumpDetail
                    viewModelJumpDetail = viewModel.jumpDetail;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Tapping the row root runs jumpDetail, and tapping the view at slot 10 runs
            // reservationCommand. With a null view model both commands are null here.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelJumpDetail, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelReservationCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The head image URL, possibly null, goes to AppViewBindingFactory.loadImageURL
            // together with the constant arguments shown.
            AppViewBindingFactory.loadImageURL(this.ivCover, viewModelTechnicianHeadImg, 2, 0);
            TextViewBindingAdapter.setText(this.mboundView3, starNumText);
            TextViewBindingAdapter.setText(this.mboundView4, favorableRateText);
            TextViewBindingAdapter.setText(this.mboundView5, appointmentText);
            this.mboundView5.setVisibility(appointmentVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, orderNumText);
            TextViewBindingAdapter.setText(this.mboundView9, distanceText);
            TextViewBindingAdapter.setText(this.tvCollection, collectionNumText);
            // The status color and the status name come from the same technician value read in
            // this pass, so the background and the label always match.
            AppViewBindingFactory.setBackground(this.tvTechnicianStatus, viewModelTechnicianServiceStatusColor);
            TextViewBindingAdapter.setText(this.tvTechnicianStatus, viewModelTechnicianServiceStatusName);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTechnicianRealName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
