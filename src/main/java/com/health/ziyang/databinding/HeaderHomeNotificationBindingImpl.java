/*
 * Keeps the home notice header's text in step with the notice held by a HomeNotificationViewModel.
 * setViewModel and onFieldChange only set bits in mDirtyFlags and ask for a rebind. Later,
 * executeBindings takes a snapshot of those bits, moves the listener onto the current
 * viewModel.field in slot 0 and writes that notice's content into mboundView1. Because the
 * listener follows whichever field the current view model holds, a new notice value and a new view
 * model both reach the screen by the same path.
 */
package com.health.ziyang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.R;
import com.health.ziyang.components.home.viewModel.HomeNotificationViewModel;
import com.health.ziyang.service.data.http.response.NoticeResponse;

/**
 * Binds HomeNotificationViewModel to the notice header: the text of viewModel.field (slot 0).
 */
public class HeaderHomeNotificationBindingImpl extends HeaderHomeNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the notice icon is found by id. Index 2 places it in bindings[2], which the
        // constructor passes to the base class; indices 0 and 1 hold the root and the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_notice, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // 0x1: viewModel.field, 0x2: viewModel, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public HeaderHomeNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: root at 0, notice text at 1, icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeaderHomeNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which executeBindings points at
        // viewModel.field.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit, so the first pass runs even
        // before a view model is set. In that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 on its own already selects every binding block.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((HomeNotificationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The notify below uses id 1, the same id setVariable accepts for the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change in slot 0 with field id 0 marks the binding dirty. Anything else returns
        // false and schedules nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that lands during this pass sets
            // its bit again and is picked up by the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeNotificationViewModel viewModel = mViewModel;
        ObservableField<NoticeResponse> viewModelField = null;
        NoticeResponse viewModelFieldGet = null;
        String noticeContent = null;

        // 0x7 spans all three bits, so a new notice, a new view model or a full rebind each rerun
        // this block.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelField = viewModel.field;
            }
            // Runs even when viewModelField is null, which removes the listener from the previous
            // view model's field.
            updateRegistration(0, viewModelField);
            if (viewModelField != null) {
                viewModelFieldGet = viewModelField.get();
            }
            if (viewModelFieldGet != null) {
                noticeContent = viewModelFieldGet.getNoticeContent();
            }
            // With no view model, or an empty field, noticeContent stays null and the text view is
            // cleared.
            TextViewBindingAdapter.setText(this.mboundView1, noticeContent);
        }
    }
}
