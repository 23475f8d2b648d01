/*
 * Binds the user proof layout to UserProofViewModel through a two-way text field. executeBindings
 * copies viewModel.remark into the EditText, and a listener set during a full bind copies each
 * edit back into remark. No observable is registered, so only setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) cause remark to be written into the field. A later direct change to
 * remark is not shown until one of those two runs.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;
import com.health.ziyang.components.user_proof.viewModel.UserProofViewModel;

public class FragmentUserProofBindingImpl extends FragmentUserProofBinding {

    // views
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in mboundView1. It reads the current text and stores it in
        // remark; when no view model is set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark
            String viewModelRemark = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            UserProofViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.remark = ((java.lang.String) (viewModelRemark));
            }
        }
    };

    // bit 0x1: viewModel changed, bit 0x2: rebind everything
    private long mDirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These views are found by id rather than by binding tag, and they take indices 2 to 6.
        // The root sits at index 0 and the EditText at index 1.
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.proofTitleList, 3);
        sViewsWithIds.put(R.id.imgTip, 4);
        sViewsWithIds.put(R.id.imageList, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }

    public FragmentUserProofBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 7 views of the inflated layout, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root,7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private FragmentUserProofBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes nothing, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.hjq.bar.TitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, the one bit that also causes the text listener to
                // be installed on the next pass.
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
            setViewModel((UserProofViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserProofViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite the EditText from the new view model's remark.
            // It does not by itself reach the listener-installing step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so a field change can never request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.health.ziyang.components.user_proof.viewModel.UserProofViewModel viewModel = mViewModel;
        // viewModel.remark
        java.lang.String viewModelRemark = null;

        // Either bit refreshes remark. With a null view model, the EditText is given null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.remark;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRemark);
        }
        // Only bit 0x2 reaches this call, so the listener is set on the first bind after
        // construction or invalidateAll, not on setViewModel alone. The three null callbacks mean
        // only the attribute-changed listener is used.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
}
