/*
 * Places an order of 140.80 plus a fare of 10, and advances it as the technician so that only a
 * refund is offered. The refund is refused without a reason. Once given one, it reloads the list
 * without the order, closes the refund screen, returns all but the fare, and lists the order as
 * refunded.
 */
package com.health.ziyang.components.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.health.ziyang.components.order.Orders;

import org.junit.Test;

public class RefundTest extends Orders {

    @Test
    public void refundNeedsAReasonThenClosesTheOrder() {
        String id = order("1002", "103"); // 140.80 + fare 10
        advance("13800000002", id, 1); // 已出发: no more cancel, a refund instead
        Activity main = launch();
        showOrders(main, "进行中");
        click("申请退款");
        Activity refund = next();
        click("确定");
        assertEquals("请输入申请退款原因!", toast());
        type(view(refund, EditText.class, 0), "技师迟到");
        click("确定");
        waitFor(() -> !shows(main, "足部护理")); // the list reloads without it
        assertTrue(refund.isFinishing());
        // The balance starts at 1000; 150.80 is paid, 140.80 comes back, and 990 is left.
        assertEquals(1000 - 10, balance(), 0.001); // the fare is kept
        showOrders(main, "已取消");
        assertTrue(shows(main, "已退款"));
    }
}
