/*
 * Wraps one comment record as a list row: the constructor stores the record in an observable field
 * for the row layout to bind, and getLayoutResId names that layout.
 */
package com.health.ziyang.components.comment.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.comment.model.CommentListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class CommentItemViewModel extends ItemViewModel<BaseViewModel> implements BaseListItemProvider {

    /**
     * Set once in the constructor; nothing here changes it afterwards.
     */
    public final ObservableField<CommentListEntity> commentEntity = new ObservableField<>();

    public CommentItemViewModel(@NonNull BaseViewModel viewModel, CommentListEntity entity) {
        super(viewModel);

        commentEntity.set(entity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_comment;
    }
}
