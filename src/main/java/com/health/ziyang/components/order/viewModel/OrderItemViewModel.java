/*
 * Backs one row of the order list: it holds the row's OrderModel and turns bottom-bar option codes
 * and row clicks into actions on the parent OrderViewModel. Options 5, 4 and 3 and a detail click
 * open container screens with bundles built from the order's ids. Options 2 and 1 post events on
 * RxBus, and option 0 records the order id on the parent before opening the invoice chooser. Each
 * handler reads orderModel when it runs and does nothing if it is still empty.
 */
package com.health.ziyang.components.order.viewModel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.comment.ui.CommentFragment;
import com.health.ziyang.components.invoice.model.InvoiceType;
import com.health.ziyang.components.invoice.ui.InvoiceListFragment;
import com.health.ziyang.components.order.model.OrderModel;
import com.health.ziyang.components.order.ui.CancelOrderFragment;
import com.health.ziyang.components.order.ui.OrderBottomNavigationChange;
import com.health.ziyang.components.order_detail.ui.OrderDetailFragment;
import com.health.ziyang.components.refund.ui.ApplyOrderRefundFragment;
import com.health.ziyang.event.ChangeProjectEvent;
import com.health.ziyang.event.OrderAddTimeEvent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class OrderItemViewModel extends ItemViewModel<OrderViewModel> implements BaseListItemProvider {

    public ObservableField<OrderModel> orderModel = new ObservableField<>();

    /**
     * Option codes outside 0 to 5 fall through the switch with no action.
     */
    public OrderBottomNavigationChange navigationChange = option -> {
        OrderModel model = orderModel.get();
        if (model == null) return;
        switch (option) {
            case 5: {
                //确认评价
                viewModel.startContainerActivity(CommentFragment.class.getCanonicalName(), CommentFragment.createBundle(model.OrderId,model.TechnicianId));
                break;
            }
            case 4: {
                //取消订单
                viewModel.startContainerActivity(CancelOrderFragment.class.getCanonicalName(), CancelOrderFragment.createBundle(model.OrderId));
                break;
            }
            case 3: {
                //申请退款
                viewModel.startContainerActivity(ApplyOrderRefundFragment.class.getCanonicalName(), ApplyOrderRefundFragment.createBundle(model.OrderId));
                break;
            }
            case 2: {
                //加时
                OrderAddTimeEvent event = new OrderAddTimeEvent();
                event.orderId = model.OrderId;
                event.technicianId = model.TechnicianId;
                RxBus.getDefault().post(event);
                break;
            }
            case 1: {
                //切换项目
                ChangeProjectEvent event = new ChangeProjectEvent();
                event.orderId = model.OrderId;
                event.technicianId = model.TechnicianId;
                event.projectPrice = model.ProjectPrice;
                RxBus.getDefault().post(event);
                break;
            }
            case 0: {
                //申请发票
                viewModel.setOrderId(model.OrderId);
                Bundle bundle = InvoiceListFragment.createBundle(InvoiceType.chooser);
                viewModel.startContainerActivity(InvoiceListFragment.class.getCanonicalName(), bundle);
                break;
            }
        }
    };

    public BindingCommand<Void> detailClick = new BindingCommand<>(() -> {
        OrderModel model = orderModel.get();
        if (model == null) return;
        Bundle bundle = OrderDetailFragment.createBundle(model.OrderId);
        viewModel.startContainerActivity(OrderDetailFragment.class.getCanonicalName(), bundle);
    });

    public OrderItemViewModel(OrderViewModel orderViewModel) {
        super(orderViewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order;
    }
}
