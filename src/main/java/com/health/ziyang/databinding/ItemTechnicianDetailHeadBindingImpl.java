/*
 * Binds the technician detail header to a HeadViewModel using the same dirty-bit scheme as the
 * list row. Bit 0x1 is set when the detailEntity ObservableField changes, 0x2 by setViewModel and
 * 0x4 by invalidateAll. executeBindings reads the entity's public fields, builds labelled strings
 * from them, and pushes them, the banner image list and one appointment visibility into the views.
 * The jump click command on the view at slot 3 is rebound only when the model itself changes or
 * everything is invalidated.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.R;
import com.health.ziyang.components.technician_details.model.TechnicianDetailEntity;
import com.health.ziyang.components.technician_details.viewModel.HeadViewModel;
import com.health.ziyang.service.factory.AppViewBindingFactory;
import com.health.ziyang.utils.SafeObject;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemTechnicianDetailHeadBindingImpl extends ItemTechnicianDetailHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // technicianInformation is the only view with an id but no bound expression, and it takes
        // slot 12 of the mapped array.
        sViewsWithIds.put(R.id.technicianInformation, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemTechnicianDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indexes 0 to 12, that the private constructor indexes
        // directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTechnicianDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the view model's detailEntity
        // field. Each cast must match the view type at that slot.
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Tags used to find bound views in the layout are cleared once each view is held.
        this.headBanner.setTag(null);
        this.introduce.setTag(null);
        this.leaveName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.realName.setTag(null);
        this.salesNum.setTag(null);
        this.score.setTag(null);
        // Ties the root to this binding, then invalidateAll forces a first full pass that fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, including the all-ones starting value, with 0x4,
                // which satisfies both the 0x7 and 0x6 checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means the views do not yet reflect the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.technician_details.viewModel.HeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.technician_details.viewModel.HeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread detailEntity and rebind the jump command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the detailEntity ObservableField, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailEntity((androidx.databinding.ObservableField<com.health.ziyang.components.technician_details.model.TechnicianDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailEntity(androidx.databinding.ObservableField<com.health.ziyang.components.technician_details.model.TechnicianDetailEntity> ViewModelDetailEntity, int fieldId) {
        // Field id 0 is the whole-value notification from ObservableField.set, and it is the only
        // one that sets bit 0x1 and asks for a rebind.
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
        // The flags are copied and cleared under the lock, so a change during this pass schedules
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeadViewModel viewModel = mViewModel;
        ObservableField<TechnicianDetailEntity> viewModelDetailEntity = null;
        TechnicianDetailEntity viewModelDetailEntityGet = null;
        List<String> viewModelDetailEntityBannerImages = null;
        String viewModelDetailEntityAge = null;
        String viewModelDetailEntityStarNum = null;
        String viewModelDetailEntityAppointment = null;
        String viewModelDetailEntityRealName = null;
        Integer viewModelDetailEntityVisibleAppointmentTime = null;
        String viewModelDetailEntityOrderNum = null;
        int viewModelDetailEntityFavorableRate = 0;
        String viewModelDetailEntityLevelName = null;
        String viewModelDetailEntityCollectionNum = null;
        String introduce = null;
        String ageText = null;
        String appointmentText = null;
        int appointmentVisibility = 0;
        String orderNumText = null;
        String favorableRateText = null;
        String collectionNumText = null;
        BindingCommand viewModelJump = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // When only 0x1 is set, viewModelJump stays null and the click step below is skipped,
            // so the handler already attached is kept.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.jump
                    viewModelJump = viewModel.jump;
                }
            }

                if (viewModel != null) {
                    // read viewModel.detailEntity
                    viewModelDetailEntity = viewModel.detailEntity;
                }
                // Registering each pass moves the listener to whichever detailEntity the current
                // model holds; a null field leaves slot 0 unobserved.
                updateRegistration(0, viewModelDetailEntity);

                if (viewModelDetailEntity != null) {
                    // read viewModel.detailEntity.get()
                    viewModelDetailEntityGet = viewModelDetailEntity.get();
                }

                // A null entity leaves every string null and FavorableRate at 0. For example, a
                // FavorableRate of 95 later becomes the label followed by "95%".
                if (viewModelDetailEntityGet != null) {
                    viewModelDetailEntityBannerImages = viewModelDetailEntityGet.getBannerImages();
                    viewModelDetailEntityAge = viewModelDetailEntityGet.Age;
                    viewModelDetailEntityStarNum = viewModelDetailEntityGet.StarNum;
                    viewModelDetailEntityAppointment = viewModelDetailEntityGet.Appointment;
                    viewModelDetailEntityRealName = viewModelDetailEntityGet.RealName;
                    // The result is passed directly to setVisibility. A null becomes 0,
                    // View.VISIBLE, so the appointment line shows when no value is given.
                    viewModelDetailEntityVisibleAppointmentTime = viewModelDetailEntityGet.visibleAppointmentTime();
                    viewModelDetailEntityOrderNum = viewModelDetailEntityGet.OrderNum;
                    viewModelDetailEntityFavorableRate = viewModelDetailEntityGet.FavorableRate;
                    viewModelDetailEntityLevelName = viewModelDetailEntityGet.LevelName;
                    viewModelDetailEntityCollectionNum = viewModelDetailEntityGet.CollectionNum;
                    introduce = viewModelDetailEntityGet.Introduce;
                }
                // read (viewModel.detailEntity.get().Age) + ("岁")
                ageText = (viewModelDetailEntityAge) + ("岁");
                // read ("最早可约:") + (SafeObject.getString(viewModel.detailEntity.get().Appointment))
                appointmentText = ("最早可约:") + (SafeObject.getString(viewModelDetailEntityAppointment));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.detailEntity.get().visibleAppointmentTime())
                appointmentVisibility = ViewDataBinding.safeUnbox(viewModelDetailEntityVisibleAppointmentTime);
                // read ("已售:") + (viewModel.detailEntity.get().OrderNum)
                orderNumText = ("已售:") + (viewModelDetailEntityOrderNum);
                // read (("好评:") + (viewModel.detailEntity.get().FavorableRate)) + ("%")
                favorableRateText = ("好评:") + (viewModelDetailEntityFavorableRate) + ("%");
                // read ("收藏量:") + (viewModel.detailEntity.get().CollectionNum)
                collectionNumText = ("收藏量:") + (viewModelDetailEntityCollectionNum);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Tapping the view at slot 3 runs the model's jump command, which is null when no
            // model is set.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelJump, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The banner image list, possibly null, is passed as is to
            // AppViewBindingFactory.loadBannerImages.
            AppViewBindingFactory.loadBannerImages(this.headBanner, viewModelDetailEntityBannerImages);
            TextViewBindingAdapter.setText(this.introduce, introduce);
            TextViewBindingAdapter.setText(this.leaveName, viewModelDetailEntityLevelName);
            TextViewBindingAdapter.setText(this.mboundView4, appointmentText);
            this.mboundView4.setVisibility(appointmentVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, ageText);
            TextViewBindingAdapter.setText(this.mboundView7, collectionNumText);
            TextViewBindingAdapter.setText(this.mboundView9, favorableRateText);
            TextViewBindingAdapter.setText(this.realName, viewModelDetailEntityRealName);
            TextViewBindingAdapter.setText(this.salesNum, orderNumText);
            // StarNum is shown as the raw string from the entity, with no label or formatting.
            TextViewBindingAdapter.setText(this.score, viewModelDetailEntityStarNum);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
