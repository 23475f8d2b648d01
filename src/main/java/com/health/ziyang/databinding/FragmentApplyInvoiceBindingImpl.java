/*
 * Binds the invoice application screen to an ApplyInvoiceViewModel. The email EditText shows
 * viewModel.email and copies edits back into it, and the submit text runs viewModel.submitCommand
 * on click. No observables are registered, so onFieldChange always returns false, and the views
 * refresh only after setViewModel (flag 0x1) or invalidateAll (flag 0x2). executeBindings takes
 * and clears those flags and pushes the email and the click command on either one. It attaches the
 * text watcher only on 0x2.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.R;

public class FragmentApplyInvoiceBindingImpl extends FragmentApplyInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the 4-slot bindings array is the title bar, located by its id.
        sViewsWithIds.put(R.id.titlebar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText emailEdit;
    @NonNull
    private final android.widget.TextView submitText;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.email
            String emailEditEmail = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.health.ziyang.components.invoice.viewModel.ApplyInvoiceViewModel viewModel = mViewModel;



            // With no view model set, the typed email is discarded. Otherwise it is assigned
            // straight to the plain email field, which by itself starts no rebind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.email = ((java.lang.String) (emailEditEmail));
            }
        }
    };

    // State variables
    private long mDirtyFlags = -1L;

    public FragmentApplyInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentApplyInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots. viewModel.email is a plain String, so a later change to
        // it inside the view model does not reach emailEdit until setViewModel or invalidateAll
        // runs.
        super(bindingComponent, root, 0
                , (com.hjq.bar.TitleBar) bindings[3]
                );

        // initialize view variables
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailEdit = (android.widget.EditText) bindings[1];
        this.emailEdit.setTag(null);
        this.submitText = (android.widget.TextView) bindings[2];
        this.submitText.setTag(null);
        setRootTag(root);
        // The first pass comes from invalidateAll. Its flag 0x2 covers both the text and click
        // branch and the watcher branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the only variable accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.invoice.viewModel.ApplyInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.invoice.viewModel.ApplyInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 reruns only the email text and click binding, not the watcher attachment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        com.health.ziyang.components.invoice.viewModel.ApplyInvoiceViewModel viewModel = mViewModel;
        // viewModel.email
        java.lang.String viewModelEmail = null;
        // viewModel.submitCommand
        me.goldze.mvvmhabit.binding.command.BindingCommand<Void> viewModelSubmitCommand = null;

        // For example, setViewModel with null gives flag 0x1: both reads are skipped, so emailEdit
        // gets null text and submitText gets a null command.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText leaves the EditText alone when its content already equals viewModel.email,
            // so echoing a typed value back does not disturb the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEmail);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitText, viewModelSubmitCommand, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The watcher is attached on 0x2 only. Each edit then calls
            // emailandroidTextAttrChanged, which writes into whatever view model is current at
            // that moment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
