/*
 * Backs the function row of the technician screen, turning a category switch on the navigation bar
 * into a call to the parent's setType and the order, withdraw and schedule taps into container
 * activities. Each command passes the canonical class name of the fragment to open, and every
 * action goes through the parent view model supplied at construction.
 */
package com.health.ziyang.components.technician_sys.viewModel;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.order.ui.OrderNavigationOptionBar;
import com.health.ziyang.components.order.ui.TechnicianOrderFragment;
import com.health.ziyang.components.schedule.ui.ScheduleFragment;
import com.health.ziyang.components.withdraw.ui.WithdrawFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 技师系统界面功能栏 viewmodel
 */
public class ColumnViewModel extends ItemViewModel<TechnicianSysViewModel> implements BaseListItemProvider {

    /**
     * 数据类型切换
     */
    public OrderNavigationOptionBar.OnNavigationOptionBarListener navigationOptionBarListener = type -> viewModel.setType(type);

    /**
     * 订单事件
     */
    public BindingCommand<Void> orderCommand = new BindingCommand<>(() -> viewModel.startContainerActivity(TechnicianOrderFragment.class.getCanonicalName()));

    /**
     * 提现事件
     */
    public BindingCommand<Void> withdrawCommand = new BindingCommand<>(() -> viewModel.startContainerActivity(WithdrawFragment.class.getCanonicalName()));

    /**
     * 当日安排
     */
    public BindingCommand<Void> scheduleCommand = new BindingCommand<>(() -> viewModel.startContainerActivity(ScheduleFragment.class.getCanonicalName()));

    /**
     * The lambdas read viewModel only when invoked, so the parent stored by super is what they
     * call.
     */
    public ColumnViewModel(TechnicianSysViewModel viewModel) {
        super(viewModel);
    }

    @Override
    public int getLayoutResId() {
        // TechnicianSysViewModel.onItemBind reads this id to choose the layout for this row.
        return R.layout.view_technicain_sys_row;
    }
}
