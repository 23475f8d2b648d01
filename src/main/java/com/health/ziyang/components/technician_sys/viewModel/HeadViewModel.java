/*
 * Holds the current user for the header row of the technician screen. The constructor seeds the
 * field from UserManager, and setUser replaces it later; TechnicianSysViewModel calls setUser
 * after a successful LoginEvent, since this item sits at index 0 of its list.
 */
package com.health.ziyang.components.technician_sys.viewModel;

import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.bind_phone.model.UserEntity;
import com.health.ziyang.components.mine.UserValueChange;
import com.health.ziyang.service.user.UserManager;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * 技师系统HeadView类，用于展示用户信息
 */
public class HeadViewModel extends ItemViewModel<BaseViewModel> implements BaseListItemProvider, UserValueChange {

    /**
     * Bound by the header layout; it may hold null if UserManager has no user yet.
     */
    public ObservableField<UserEntity> field = new ObservableField<>();

    public HeadViewModel(BaseViewModel viewModel) {
        super(viewModel);
        UserEntity entity = UserManager.getInstance().getUserEntity();
        field.set(entity);
    }

    @Override
    public void setUser(UserEntity userEntity) {
        // Setting the ObservableField notifies the bound header so it redraws with the new user.
        field.set(userEntity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_technicain_sys_head;
    }
}
