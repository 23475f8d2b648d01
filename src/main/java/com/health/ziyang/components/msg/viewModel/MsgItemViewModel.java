/*
 * Wraps one MessageEntity as a list row bound to item_system_msg. Tapping the row opens the order
 * detail screen for the message's OrderId through the parent view model's container-activity
 * launcher.
 */
package com.health.ziyang.components.msg.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.msg.model.MessageEntity;
import com.health.ziyang.components.order_detail.ui.OrderDetailFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MsgItemViewModel extends ItemViewModel<BaseViewModel> implements BaseListItemProvider {
    /**
     * Observable so the row layout can bind to the entity; it is set once, in the constructor.
     */
    public ObservableField<MessageEntity> field = new ObservableField<>();

    public MsgItemViewModel(@NonNull BaseViewModel viewModel, MessageEntity entity) {
        super(viewModel);
        field.set(entity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_system_msg;
    }

    public BindingCommand<Void> onMsgItemClicked = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //查询详情
            String cName = OrderDetailFragment.class.getCanonicalName();
            // The target fragment is named by its canonical class name, and the message's OrderId
            // is packed into its arguments by OrderDetailFragment.createBundle.
            viewModel.startContainerActivity(cName
                    , OrderDetailFragment.createBundle(field.get().OrderId));
        }
    });
}
