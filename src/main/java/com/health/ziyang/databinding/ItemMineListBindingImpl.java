/*
 * Binds one entry of the mine list. The cover image and title come from the view model's
 * mineListModel, and a click on the whole row runs the view model's onClickCommand. Dirty bits set
 * by setViewModel or invalidateAll trigger a rebind. In that rebind executeBindings reads the
 * model's getTitle and getImg and passes them to the text and image adapters. No field is
 * observed, so an edited mineListModel is redrawn only when the view model is set again or
 * invalidateAll is called.
 */
package com.health.ziyang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMineListBindingImpl extends ItemMineListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemMineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root layout at 0, the cover image at 1 and the title at 2.
        // The last two go up to the base class's public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view's tag is cleared, and the root is then tagged with this binding.
        this.ivCover.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidate bit, which passes the 0x3
                // checks in executeBindings.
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
        // Only id 1 is accepted, and its value is cast to MineListViewModel. Any other id returns
        // false.
        if (1 == variableId) {
            setViewModel((com.health.ziyang.components.mine.viewModel.MineListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.health.ziyang.components.mine.viewModel.MineListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; the rebind it requests runs both 0x3 branches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock, so concurrent setViewModel calls leave
            // their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declare
        com.health.ziyang.components.mine.viewModel.MineListViewModel viewModel = mViewModel;
        java.lang.String mineListModelTitle = null;
        com.health.ziyang.components.mine.model.MineListModel mineListModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand onClickCommandViewModel = null;
        int mineListModelImg = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, both the model and the command stay null.
                if (viewModel != null) {
                    // read viewModel.mineListModel
                    mineListModel = viewModel.mineListModel;
                    // read viewModel.onClickCommand
                    onClickCommandViewModel = viewModel.onClickCommand;
                }


                // A null model leaves a null title and an image id of 0, and that 0 is passed to
                // loadImageResource as is.
                if (mineListModel != null) {
                    // read viewModel.mineListModel.title
                    mineListModelTitle = mineListModel.getTitle();
                    // read viewModel.mineListModel.img
                    mineListModelImg = mineListModel.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.health.ziyang.service.factory.AppViewBindingFactory.loadImageResource(this.ivCover, mineListModelImg);
            // The click command is attached to the root layout, so the whole row responds, not
            // just the image or title.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, onClickCommandViewModel, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, mineListModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
