/*
 * Item view model holding four click commands. Three of them open a container screen, with the
 * fragment named by its canonical class name, and do so only when a user is logged in; the
 * customer-service command runs without that check.
 */
package com.health.ziyang.components.mine.viewModel;

import com.health.ziyang.components.address.ui.AddressListFragment;
import com.health.ziyang.components.coupon.ui.CouponListFragment;
import com.health.ziyang.components.technician.ui.CollectionListFragment;
import com.health.ziyang.service.user.UserManager;
import com.health.ziyang.utils.FunctionCompat;
import com.health.ziyang.wxapi.WxManager;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineColumnViewModel extends ItemViewModel<MineViewModel> {
    public BindingCommand<Void> collectionCommand = new BindingCommand<>(() -> checkLogin(unused -> viewModel.startContainerActivity(CollectionListFragment.class.getCanonicalName())));
    public BindingCommand<Void> couponCommand = new BindingCommand<>(() -> checkLogin(unused -> viewModel.startContainerActivity(CouponListFragment.class.getCanonicalName())));
    public BindingCommand<Void> addressCommand = new BindingCommand<>(() -> checkLogin(unused -> viewModel.startContainerActivity(AddressListFragment.class.getCanonicalName())));
    /**
     * This command is not gated by checkLogin, so it works while signed out.
     */
    public BindingCommand<Void> customerServiceCommand = new BindingCommand<>(() -> WxManager.getInstance().openCustomerService());

    public MineColumnViewModel(MineViewModel context) {
        super(context);
    }

    /**
     * Runs fn with a null argument when UserManager reports a login and otherwise only shows a
     * toast; nothing is queued to run after a later login.
     */
    private void checkLogin(FunctionCompat<Void> fn) {
        if (UserManager.getInstance().isLogin()) {
            fn.invoke(null);
        } else {
            ToastUtils.showShort("请先登录！");
        }
    }
}
