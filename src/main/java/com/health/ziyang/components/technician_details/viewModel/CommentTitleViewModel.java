/*
 * Row that heads the comments in the details list; a tap opens the full comment list for the
 * technician named in its entity.
 */
package com.health.ziyang.components.technician_details.viewModel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.comment.ui.CommentListFragment;
import com.health.ziyang.components.technician_details.model.CommentTitleEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CommentTitleViewModel extends ItemViewModel<BaseViewModel> implements BaseListItemProvider {

    public final ObservableField<CommentTitleEntity> commentEntity = new ObservableField<>();
    /**
     * Ignores taps while no entity is set; otherwise opens CommentListFragment in a container
     * through the parent view model.
     */
    public BindingCommand<Void> clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            CommentTitleEntity entity = commentEntity.get();
            if (entity == null) {
                return;
            }
            Bundle bundle = CommentListFragment.createBundle(entity.technicianId);
            viewModel.startContainerActivity(CommentListFragment.class.getCanonicalName(), bundle);
        }
    });

    public CommentTitleViewModel(BaseViewModel viewModel, CommentTitleEntity entity) {
        super(viewModel);
        commentEntity.set(entity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_comment_title;
    }

}
