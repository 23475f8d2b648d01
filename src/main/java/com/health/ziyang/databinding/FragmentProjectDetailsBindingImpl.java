/*
 * Keeps the project details screen in step with its ProjectDetailsViewModel by copying entity
 * fields and click commands onto the text views, web view, price label and banner pager. Each
 * change is recorded as a bit in mDirtyFlags under the object's lock: 0x1 means the detailEntity
 * value changed, 0x2 means a new view model was set, and 0x4 means everything was invalidated.
 * requestRebind schedules executeBindings, which takes and clears those bits and applies only the
 * affected bindings. The detailEntity ObservableField is watched as local field 0, so setting a
 * new entity triggers a rebind without replacing the view model.
 */
package com.health.ziyang.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.R;
import com.health.ziyang.components.project_details.model.ProjectDetailEntity;
import com.health.ziyang.components.project_details.viewModel.ProjectDetailsViewModel;
import com.health.ziyang.service.factory.AppViewBindingFactory;
import com.health.ziyang.utils.SafeObject;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentProjectDetailsBindingImpl extends FragmentProjectDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here. They take slots 9
        // and 10, after the bound views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 9);
        sViewsWithIds.put(R.id.bottomContainer, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView projectName;
    @NonNull
    private final android.widget.TextView projectTime;
    @NonNull
    private final android.widget.TextView projectSales;
    @NonNull
    private final android.webkit.WebView webView;
    @NonNull
    private final android.widget.TextView customerButton;
    @NonNull
    private final android.widget.TextView appointmentButton;

    public FragmentProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-slot array, one slot per indexed view, from
        // the root at 0 to the bottom container at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, which detailEntity uses. Each cast must
        // match the slot that view received in mapBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.bar.TitleBar) bindings[9]
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.projectDetailPrice.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.projectName = (android.widget.TextView) bindings[2];
        this.projectName.setTag(null);
        this.projectTime = (android.widget.TextView) bindings[4];
        this.projectTime.setTag(null);
        this.projectSales = (android.widget.TextView) bindings[5];
        this.projectSales.setTag(null);
        this.webView = (android.webkit.WebView) bindings[6];
        this.webView.setTag(null);
        this.customerButton = (android.widget.TextView) bindings[7];
        this.customerButton.setTag(null);
        this.appointmentButton = (android.widget.TextView) bindings[8];
        this.appointmentButton.setTag(null);
        this.viewBanner.setTag(null);
        // setRootTag ties this binding to the root view, so later lookups on the same root find
        // this instance instead of building a new one.
        setRootTag(root);
        // Starts with a full rebind so every view gets its first value on the next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x4 on its own passes both
                // the 0x7 and the 0x6 checks in executeBindings, so every binding runs.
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
        // Id 1 is the only variable this layout declares; any other id returns false, telling the
        // caller the value was not taken.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.project_details.viewModel.ProjectDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.project_details.viewModel.ProjectDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read the click commands as well as the entity data
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 1 so that observers of the viewModel property hear about the swap
        // before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the detailEntity ObservableField registered in executeBindings.
                // No other slot exists, so any other id reports no change.
                return onChangeViewModelDetailEntity((androidx.databinding.ObservableField<com.health.ziyang.components.project_details.model.ProjectDetailEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailEntity(androidx.databinding.ObservableField<com.health.ziyang.components.project_details.model.ProjectDetailEntity> ViewModelDetailEntity, int fieldId) {
        // Field id 0 means the whole value changed, as when set replaces the entity. Only that
        // case requests a rebind of the entity data.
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
            // Flags are taken and reset under the lock, so a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ProjectDetailsViewModel viewModel = mViewModel;
        // viewModel.appointmentTechnician
        BindingCommand<Void> viewModelAppointmentTechnician = null;
        // viewModel.customerCommand
        BindingCommand<Void> viewModelCustomerCommand = null;
        // viewModel.detailEntity
        ObservableField<ProjectDetailEntity> viewModelDetailEntity = null;
        // viewModel.detailEntity.get()
        ProjectDetailEntity viewModelDetailEntityGet = null;
        // viewModel.detailEntity.get().getBannerImages()
        List<String> viewModelDetailEntityBannerImages = null;
        // viewModel.detailEntity.get().ProjectName
        String viewModelDetailEntityProjectName = null;
        // viewModel.detailEntity.get().getPrice()
        SpannableStringBuilder viewModelDetailEntityPrice = null;
        // viewModel.detailEntity.get().getHtml()
        String viewModelDetailEntityHtml = null;
        // viewModel.detailEntity.get().ProjectTime
        String viewModelDetailEntityProjectTime = null;
        // viewModel.detailEntity.get().Sales
        String viewModelDetailEntitySales = null;
        // SafeObject.getString(viewModel.detailEntity.get().ProjectTime) + "分钟"
        String projectTimeText = null;
        // "已售:" + SafeObject.getString(viewModel.detailEntity.get().Sales)
        String projectSalesText = null;

        // Example: detailEntity.set alone leaves 0x1. This block runs and refreshes the texts, web
        // view and banner, but the 0x6 check fails and the click commands keep their previous
        // values.
        if ((dirtyFlags & 0x7L) != 0) {

            if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
                // read viewModel.appointmentTechnician
                viewModelAppointmentTechnician = viewModel.appointmentTechnician;
                // read viewModel.customerCommand
                viewModelCustomerCommand = viewModel.customerCommand;
            }

            if (viewModel != null) {
                // read viewModel.detailEntity
                viewModelDetailEntity = viewModel.detailEntity;
            }
            // Registering again on every pass moves the change listener to whatever field the
            // current view model holds, or to none when the view model is null.
            updateRegistration(0, viewModelDetailEntity);

            if (viewModelDetailEntity != null) {
                // read viewModel.detailEntity.get()
                viewModelDetailEntityGet = viewModelDetailEntity.get();
            }

            // With no entity, every value here stays null and is passed on as null to the views
            // and adapters below.
            if (viewModelDetailEntityGet != null) {
                viewModelDetailEntityBannerImages = viewModelDetailEntityGet.getBannerImages();
                viewModelDetailEntityProjectName = viewModelDetailEntityGet.ProjectName;
                viewModelDetailEntityPrice = viewModelDetailEntityGet.getPrice();
                viewModelDetailEntityHtml = viewModelDetailEntityGet.getHtml();
                viewModelDetailEntityProjectTime = viewModelDetailEntityGet.ProjectTime;
                viewModelDetailEntitySales = viewModelDetailEntityGet.Sales;
            }

            // Both labels are built even without an entity, and the wrapped part is left to
            // SafeObject.getString. For example, if getString yields "30" for ProjectTime, the
            // time label reads "30分钟".
            projectTimeText = SafeObject.getString(viewModelDetailEntityProjectTime) + "分钟";
            projectSalesText = "已售:" + SafeObject.getString(viewModelDetailEntitySales);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.projectName, viewModelDetailEntityProjectName);
            TextViewBindingAdapter.setText(this.projectTime, projectTimeText);
            TextViewBindingAdapter.setText(this.projectSales, projectSalesText);
            // The HTML and the banner image list go through the app's own adapters in
            // AppViewBindingFactory rather than a plain setter.
            AppViewBindingFactory.setWebViewData(this.webView, viewModelDetailEntityHtml);
            TextViewBindingAdapter.setText(this.projectDetailPrice, viewModelDetailEntityPrice);
            AppViewBindingFactory.loadBannerImages(this.viewBanner, viewModelDetailEntityBannerImages);
        }
        // Commands are rebound only when the view model changed or everything was invalidated,
        // because they are read from the view model itself and not from detailEntity.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.customerButton, viewModelCustomerCommand, false);
            ViewAdapter.onClickCommand(this.appointmentButton, viewModelAppointmentTechnician, false);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
