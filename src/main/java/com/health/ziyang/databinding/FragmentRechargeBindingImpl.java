/*
 * Binds the recharge screen to RechargeViewModel in both directions. inputPrice is written into
 * the price EditText and each edit of that field is copied back into inputPrice, while
 * submitCommand becomes the click handler of the sure text view. Bit 0x1 in mDirtyFlags marks a
 * new view model and 0x2 a full invalidation; executeBindings reads and clears both under the
 * object's lock. inputPrice is a plain field, not an observable, so a view model that changes it
 * reaches the EditText only on the next rebind.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentRechargeBindingImpl extends FragmentRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar, list and payment view have ids but no expressions. They take slots 3 to
        // 5, after the root, price input and sure view.
        sViewsWithIds.put(R.id.titlebar, 3);
        sViewsWithIds.put(R.id.rechargeList, 4);
        sViewsWithIds.put(R.id.paymentView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.EditText priceInput;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputPrice
            //         is viewModel.inputPrice = callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceInput);
            // localize variables for thread safety
            // viewModel
            com.health.ziyang.components.recharge.viewModel.RechargeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.inputPrice = callbackArg0;
            }
        }
    };

    public FragmentRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is watched for changes, so onFieldChange never
        // reports one.
        super(bindingComponent, root, 0
            , (com.health.ziyang.components.widgets.PaymentView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceInput = (android.widget.EditText) bindings[1];
        this.priceInput.setTag(null);
        this.sure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one that attaches the text watcher, so a full invalidation
                // both rebinds the values and reinstalls the inverse listener.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.recharge.viewModel.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.health.ziyang.components.recharge.viewModel.RechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the text and the click command but leaves the attached watcher
            // alone. The listener reads mViewModel each time it fires, so it picks up the new view
            // model anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.health.ziyang.components.recharge.viewModel.RechargeViewModel viewModel = mViewModel;
        // viewModel.inputPrice
        java.lang.String viewModelInputPrice = null;
        // viewModel.submitCommand
        BindingCommand<Void> viewModelSubmitCommand = null;

        // Either bit means the view model or everything changed, so inputPrice and submitCommand
        // are re-read whenever a view model is present; with none, both stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel
                viewModel = mViewModel;

            if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
                // read viewModel.inputPrice
                viewModelInputPrice = viewModel.inputPrice;
                // read viewModel.submitCommand
                viewModelSubmitCommand = viewModel.submitCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceInput, viewModelInputPrice);
            ViewAdapter.onClickCommand(this.sure, viewModelSubmitCommand, false);
        }
        // For example, setViewModel alone leaves 0x1, which fails this check; the watcher attached
        // during the first full pass keeps serving the new view model.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
