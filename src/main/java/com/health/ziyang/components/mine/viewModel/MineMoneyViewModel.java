/*
 * Item view model for the wallet row: it holds the current user for binding and opens the recharge
 * screen on click when logged in.
 */
package com.health.ziyang.components.mine.viewModel;

import androidx.databinding.ObservableField;

import com.health.ziyang.components.bind_phone.model.UserEntity;
import com.health.ziyang.components.mine.UserValueChange;
import com.health.ziyang.components.recharge.ui.RechargeFragment;
import com.health.ziyang.service.user.UserManager;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineMoneyViewModel extends ItemViewModel<MineViewModel> implements UserValueChange {
    public MineMoneyViewModel(MineViewModel context) {
        super(context);
    }

    /**
     * Stays empty until MineViewModel calls setUser, because the constructor seeds no user;
     * set(null) after sign-out empties it again.
     */
    public ObservableField<UserEntity> userField = new ObservableField<>();
    /**
     * The login state is read from UserManager, not from userField.
     */
    public BindingCommand<Void> rechargeCommand = new BindingCommand<>(()->{
        if (!UserManager.getInstance().isLogin()) {
            ToastUtils.showShort("请登录!");
        } else {
            viewModel.startContainerActivity(RechargeFragment.class.getCanonicalName());
        }
    });

    @Override
    public void setUser(UserEntity userValue) {
        userField.set(userValue);
    }
}
