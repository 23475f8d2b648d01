/*
 * Row with the sign-out command and the current user; it also reports its own layout, the same one
 * MineViewModel's onItemBind picks for it.
 */
package com.health.ziyang.components.mine.viewModel;

import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.ItemViewModelWrap;
import com.health.ziyang.components.bind_phone.model.UserEntity;
import com.health.ziyang.components.mine.UserValueChange;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MineSignoutViewModel extends ItemViewModelWrap<MineViewModel> implements BaseListItemProvider, UserValueChange {

    /**
     * Only raises the parent's sign-out flag; MineFragment observes it and asks for confirmation
     * before anything is cleared.
     */
    public BindingCommand<Void> signoutCommand = new BindingCommand<>(() -> {
        getParentViewModel().setSignOut(true);
    });
    public ObservableField<UserEntity> userField;

    public MineSignoutViewModel(MineViewModel mineViewModel, UserEntity user) {
        super(mineViewModel);
        // Seeded from the constructor argument; MineViewModel later replaces it through setUser.
        this.userField = new ObservableField<>();
        userField.set(user);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_user_login_state;
    }

    @Override
    public void setUser(UserEntity userValue) {
        this.userField.set(userValue);
    }
}
