/*
 * Row showing the current user, with commands for messages, TechnicianSysFragment and login.
 * Messages need a login, the technician screen opens without one, and login only starts when no
 * user is logged in.
 */
package com.health.ziyang.components.mine.viewModel;

import androidx.databinding.ObservableField;

import com.health.ziyang.components.base.ItemViewModelWrap;
import com.health.ziyang.components.bind_phone.model.UserEntity;
import com.health.ziyang.components.mine.UserValueChange;
import com.health.ziyang.components.msg.ui.SystemMessageFragment;
import com.health.ziyang.components.technician_sys.ui.TechnicianSysFragment;
import com.health.ziyang.service.user.UserManager;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineUserInfoViewModel extends ItemViewModelWrap<MineViewModel> implements UserValueChange {

    public MineUserInfoViewModel(MineViewModel mineViewModel, UserEntity user) {
        super(mineViewModel);
        // This works even though userField is declared below, because field initializers run
        // before the rest of the constructor body.
        this.userField.set(user);
    }

    public ObservableField<UserEntity> userField = new ObservableField<>();

    public BindingCommand<Void> msgCommand = new BindingCommand<>(() -> {
        if (UserManager.getInstance().isLogin()) {
            viewModel.startContainerActivity(SystemMessageFragment.class.getCanonicalName());
        } else {
            ToastUtils.showShort("请登录");
        }
    });
    /**
     * No login check here, unlike msgCommand.
     */
    public BindingCommand<Void> technicianSysCommand = new BindingCommand<>(() -> {
        viewModel.startContainerActivity(TechnicianSysFragment.class.getCanonicalName());
    });

    /**
     * Does nothing when already logged in; otherwise MineViewModel.login chooses the login path.
     */
    public BindingCommand<Void> loginCommand = new BindingCommand<>(() -> {
        if (!UserManager.getInstance().isLogin()) {
            viewModel.login();
        }
    });
    @Override
    public void setUser(UserEntity userValue) {
        this.userField.set(userValue);
    }
}
