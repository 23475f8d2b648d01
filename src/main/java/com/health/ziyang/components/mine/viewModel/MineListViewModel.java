/*
 * Item view model for one menu row. MineViewModel fills mineListModel after construction, and the
 * click command routes by its type to a container screen, but only for a logged-in user.
 */
package com.health.ziyang.components.mine.viewModel;

import com.health.ziyang.components.about.ui.AboutFragment;
import com.health.ziyang.components.feedback.ui.FeedbackFragment;
import com.health.ziyang.components.invoice.ui.InvoiceListFragment;
import com.health.ziyang.components.mine.model.MineListModel;
import com.health.ziyang.components.technician.ui.TechnicianRecruitmentFragment;
import com.health.ziyang.service.user.UserManager;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineListViewModel extends ItemViewModel<MineViewModel> {
    /**
     * MineViewModel replaces this after construction; the command reads the field at click time,
     * so the replacement is the one used.
     */
    public MineListModel mineListModel = new MineListModel();

    public MineListViewModel(MineViewModel context) {
        super(context);
    }

    public BindingCommand<Void> onClickCommand = new BindingCommand<>(() -> {
        if (UserManager.getInstance().isLogin()) {
            // Types without a case, such as invite, reach default, and the click does nothing.
            switch (mineListModel.getType()) {
                case invoice:
                    viewModel.startContainerActivity(InvoiceListFragment.class.getCanonicalName());
                    break;
                case technicianRecruitment:
                    viewModel.startContainerActivity(TechnicianRecruitmentFragment.class.getCanonicalName());
                    break;
                case feedback:
                    viewModel.startContainerActivity(FeedbackFragment.class.getCanonicalName());
                    break;
                case aboutUs:
                    viewModel.startContainerActivity(AboutFragment.class.getCanonicalName());
                    break;
                default:
                    break;
            }
        } else {
            // When signed out, no type is examined and every row shows the same toast.
            ToastUtils.showShort("请先登录！");
        }
    });
}
