/*
 * Footer row of the details list; a tap opens the full comment list for one technician.
 */
package com.health.ziyang.components.technician_details.viewModel;

import android.os.Bundle;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.comment.ui.CommentListFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MoreCommentViewModel extends ItemViewModel<BaseViewModel> implements BaseListItemProvider {

    /**
     * Fixed at construction; the parent passes its own id, the same one the comment title row
     * carries.
     */
    private final String technicianId;
    /**
     * Opens CommentListFragment for technicianId through the parent view model, with no entity to
     * check first.
     */
    public BindingCommand<Void> commentClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = CommentListFragment.createBundle(technicianId);
            viewModel.startContainerActivity(CommentListFragment.class.getCanonicalName(), bundle);
        }
    });

    public MoreCommentViewModel(BaseViewModel viewModel, String technicianId) {
        super(viewModel);
        this.technicianId = technicianId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_more_comment_tip;
    }

}
