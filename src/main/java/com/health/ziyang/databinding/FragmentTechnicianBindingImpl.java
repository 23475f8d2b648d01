/*
 * Keeps the technician list screen in step with a TechnicianViewModel, covering a city label, a
 * name input, a pull-to-refresh layout and a RecyclerView. Six observable members of the view
 * model are watched in local slots 0 to 5. A change to one of them sets its own dirty bit, and
 * executeBindings later reads and applies only the values whose bits are set. Bit 6 marks a new
 * view model and bit 7 marks a full pass; both fall inside every section mask, so either one
 * refreshes all views. Text typed into the name input flows back into viewModel.technicianName
 * through an inverse listener, which makes that field two-way.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.R;
import com.health.ziyang.components.observable.ObservableFieldCompat;
import com.health.ziyang.components.technician.viewModel.TechnicianViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentTechnicianBindingImpl extends FragmentTechnicianBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the navigation bar is found by its view id. It lands at index 5 of the bindings
        // array and is handed to the base class, but no data is bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_option_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of etInput once the first full pass has installed this listener
        // through setTextWatcher. It copies the current text into viewModel.technicianName.
        @Override
        public void onChange() {
            // Inverse of viewModel.technicianName.get()
            //         is viewModel.technicianName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInput);
            // localize variables for thread safety
            // viewModel.technicianName
            ObservableField<String> viewModelTechnicianName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.technicianName != null
            boolean viewModelTechnicianNameJavaLangObjectNull = false;
            // viewModel
            TechnicianViewModel viewModel = mViewModel;



            // When there is no view model or no technicianName field, the typed text is dropped
            // and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTechnicianName = viewModel.technicianName;

                viewModelTechnicianNameJavaLangObjectNull = (viewModelTechnicianName) != (null);
                if (viewModelTechnicianNameJavaLangObjectNull) {




                    // Setting the field notifies slot 2, which sets bit 0x4 and schedules a rebind
                    // that writes the same text back to etInput.
                    viewModelTechnicianName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings fills a six-entry array. Indices 0 to 4 are the tagged views of the layout, and
     * index 5 is the navigation bar taken from sViewsWithIds.
     */
    public FragmentTechnicianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTechnicianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 6 is the count of observable slots, one per watched view model member, matching
        // cases 0 to 5 of onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.health.ziyang.components.order.ui.OrderNavigationOptionBar) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Drops the layout tags from the bound views now that the views are held in fields.
        this.cityName.setTag(null);
        this.etInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views show the view model's values before any change
        // arrives.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than adding to them. Bit 0x80 alone is enough because every
     * section mask in executeBindings includes it, and it is the only bit that installs the text
     * watcher and the layout manager.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is the view model, and any other id is reported as not set. A value of
     * another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.technician.viewModel.TechnicianViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x40 falls inside every section mask. A new view model, or null, therefore rereads and
     * re-registers all six members and rewrites every view. notifyPropertyChanged(1) tells
     * listeners on this binding that the viewModel property changed.
     */
    public void setViewModel(@Nullable com.health.ziyang.components.technician.viewModel.TechnicianViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings. An unknown slot returns
     * false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStopRefresh((ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTechnicianName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTechnicianItemViewModels((androidx.databinding.ObservableList<com.health.ziyang.components.technician.viewModel.TechnicianItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelLeftViewVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelEnableLoadMore((ObservableFieldCompat<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notice an observable sends on change, sets the bit;
     * returning true asks for a rebind. Any other id is ignored.
     */
    private boolean onChangeViewModelCityField(androidx.databinding.ObservableField<java.lang.String> ViewModelCityField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the city field, for stopRefresh on bit 0x2.
     */
    private boolean onChangeViewModelStopRefresh(ObservableFieldCompat<java.lang.Boolean> ViewModelStopRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTechnicianName(androidx.databinding.ObservableField<java.lang.String> ViewModelTechnicianName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, so executeBindings hands the list and item binding to the RecyclerView again.
     */
    private boolean onChangeViewModelTechnicianItemViewModels(androidx.databinding.ObservableList<com.health.ziyang.components.technician.viewModel.TechnicianItemViewModel> ViewModelTechnicianItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the visibility of the city label.
     */
    private boolean onChangeViewModelLeftViewVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLeftViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only setEnableLoadMore on the refresh layout.
     */
    private boolean onChangeViewModelEnableLoadMore(ObservableFieldCompat<java.lang.Boolean> ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock first, so a change that arrives while views are
     * being updated sets a fresh bit and causes another pass. Then, for each member whose own bit,
     * bit 6 or bit 7 is set, it rereads the value and updates the views that use it. For example,
     * cityField.set("A") sets 0x1. Since 0x1 & 0xc1 is nonzero, only the text of cityName is
     * rewritten; 0xc8, 0xc2 and the other masks miss, so those views stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityFieldGet = null;
        // With a null view model, every read below keeps its default: null text, false flags,
        // visibility 0 and a null list.
        com.health.ziyang.components.technician.viewModel.TechnicianViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.health.ziyang.components.technician.viewModel.TechnicianItemViewModel> viewModelTechnicianItemViewModels = null;
        java.lang.String viewModelTechnicianNameGet = null;
        boolean viewModelEnableLoadMoreGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.health.ziyang.components.technician.viewModel.TechnicianItemViewModel> viewModelItemBinding = null;
        boolean viewModelStopRefreshGet = false;
        BindingCommand viewModelCityCommand = null;
        int viewModelLeftViewVisibleGet = 0;
        ObservableField<String> viewModelCityField = null;
        ObservableFieldCompat<Boolean> viewModelStopRefresh = null;
        ObservableField<String> viewModelTechnicianName = null;
        ObservableField<Integer> viewModelLeftViewVisible = null;
        ObservableFieldCompat<Boolean> viewModelEnableLoadMore = null;

        // 0xff covers all eight bits, so with no bit set nothing is read. The apply steps further
        // down also test their own masks.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.cityField
                    viewModelCityField = ((viewModel != null) ? viewModel.cityField : null);

                    // Keeps slot 0 listening to the field object the view model holds now,
                    // dropping the previous one if the field was replaced.
                    updateRegistration(0, viewModelCityField);


                    if (viewModelCityField != null) {
                        // read viewModel.cityField.get()
                        viewModelCityFieldGet = viewModelCityField.get();
                    }
            }
            // itemBinding is read here together with the list but has no slot of its own. A new
            // itemBinding therefore shows only after a list change, a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read viewModel.technicianItemViewModels
                    viewModelTechnicianItemViewModels = ((viewModel != null) ? viewModel.technicianItemViewModels : null);
                    // read viewModel.itemBinding
                    viewModelItemBinding = ((viewModel != null) ? viewModel.itemBinding : null);

                    updateRegistration(3, viewModelTechnicianItemViewModels);
            }
            // cityCommand is a plain field with no slot, so it is reread only when bit 6 or bit 7
            // is set.
            if ((dirtyFlags & 0xc0L) != 0) {



                    // read viewModel.cityCommand
                    viewModelCityCommand = ((viewModel != null) ? viewModel.cityCommand : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read viewModel.stopRefresh
                    viewModelStopRefresh = ((viewModel != null) ? viewModel.stopRefresh : null);

                    updateRegistration(1, viewModelStopRefresh);


                    if (viewModelStopRefresh != null) {
                        // read viewModel.stopRefresh.get()
                        viewModelStopRefreshGet = ViewDataBinding.safeUnbox(viewModelStopRefresh.get());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read viewModel.technicianName
                    viewModelTechnicianName = ((viewModel != null) ? viewModel.technicianName : null);

                    updateRegistration(2, viewModelTechnicianName);


                    if (viewModelTechnicianName != null) {
                        // read viewModel.technicianName.get()
                        viewModelTechnicianNameGet = viewModelTechnicianName.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read viewModel.leftViewVisible
                    viewModelLeftViewVisible = ((viewModel != null) ? viewModel.leftViewVisible : null);

                    updateRegistration(4, viewModelLeftViewVisible);


                    if (viewModelLeftViewVisible != null) {
                        // read viewModel.leftViewVisible.get()
                        viewModelLeftViewVisibleGet = ViewDataBinding.safeUnbox(viewModelLeftViewVisible.get());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read viewModel.enableLoadMore
                    viewModelEnableLoadMore = ((viewModel != null) ? viewModel.enableLoadMore : null);

                    updateRegistration(5, viewModelEnableLoadMore);


                    if (viewModelEnableLoadMore != null) {
                        // read viewModel.enableLoadMore.get()
                        viewModelEnableLoadMoreGet = ViewDataBinding.safeUnbox(viewModelEnableLoadMore.get());
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityName, viewModelCityFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Applies the raw integer from the view model as a View visibility constant.
            this.cityName.setVisibility(viewModelLeftViewVisibleGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cityName, viewModelCityCommand, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelTechnicianNameGet);
        }
        // Runs only on a full pass, never on a single field change. This is where the watcher
        // carrying the inverse listener and the linear layout manager are put in place.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            com.health.ziyang.service.factory.AppViewBindingFactory.setEnableLoadMore(this.refreshLayout, viewModelEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.health.ziyang.service.factory.AppViewBindingFactory.stopRefresh(this.refreshLayout, viewModelStopRefreshGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Whenever the list or the view model changes, the RecyclerView is handed the current
            // item binding and list together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelTechnicianItemViewModels, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityField
        flag 1 (0x2L): viewModel.stopRefresh
        flag 2 (0x4L): viewModel.technicianName
        flag 3 (0x8L): viewModel.technicianItemViewModels
        flag 4 (0x10L): viewModel.leftViewVisible
        flag 5 (0x20L): viewModel.enableLoadMore
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
