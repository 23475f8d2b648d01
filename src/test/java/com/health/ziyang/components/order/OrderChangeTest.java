/*
 * Covers changes to a paid order with technician 1002. Before service starts, changing the project
 * charges only the price difference, and cancelling needs a reason and refunds in full. During
 * service, adding time charges the added project and extends the order's minutes only once payment
 * succeeds. Orders are placed and advanced through the API, then the order list is opened at the
 * right status tab.
 */
package com.health.ziyang.components.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.health.ziyang.WeChat;

import org.junit.Test;

/** 陈峰 (1002, 中级技师 ×1.1) offers 肩颈理疗 (184.80) and 足部护理 (140.80), not 全身推拿. */
public class OrderChangeTest extends Orders {

    @Test
    public void changeProjectListsTheOrdersProjectsAndChargesTheDifference() {
        // Project 103 is 足部护理 at 140.80; changing to 肩颈理疗 at 184.80 costs the difference, 44.
        order("1002", "103");
        double before = balance();
        showOrders(launch());
        waitForText("改项目");
        assertTrue(shows("取消订单"));
        // A not-yet-started order offers only a project change or a cancel.
        assertFalse(shows("加钟") || shows("申请退款") || shows("评价"));

        click("改项目");
        waitForText("肩颈理疗");
        assertTrue(shows("184.8"));
        // The change list holds only projects this technician offers.
        assertFalse(shows("全身推拿"));
        clickNear("肩颈理疗", "预约");
        Activity pay = next();
        await(() -> shows(pay, "应付: ¥44"));
        click("立即支付");
        assertEquals("请选择支付方式!", toast());
        click("余额支付");
        click("立即支付");
        waitFor(() -> "支付成功!".equals(toast()));
        assertTrue(pay.isFinishing());
        assertEquals(before - 44, balance(), 0.001);
        assertEquals("肩颈理疗", orders().get(0).ProjectName);
    }

    /** A WeChat payment that WeChat reports cancelled adds no time; the balance then pays for it. */
    @Test
    public void addTimePaysForTheAddedProject() {
        WeChat.install();
        String id = order("1002", "101");
        advance("13800000002", id, 3); // 服务中
        double before = balance();
        showOrders(launch(), "进行中");
        waitForText("加钟");
        assertTrue(shows("申请退款"));
        // Once in service, the order can add time or ask for a refund, but can no longer change
        // project or be cancelled.
        assertFalse(shows("改项目") || shows("取消订单"));

        click("加钟");
        clickNear("足部护理", "预约");
        Activity pay = next();
        await(() -> shows(pay, "应付: ¥140.80"));
        click("微信支付");
        click("立即支付");
        WeChat.answerPay();
        assertEquals("用户取消支付!", toast());
        // The cancelled WeChat payment leaves the service minutes unchanged.
        assertEquals("60", orders().get(0).ProjectTime);
        click("余额支付");
        click("立即支付");
        waitFor(() -> "支付成功!".equals(toast()));
        assertTrue(pay.isFinishing());
        assertEquals(before - 140.8, balance(), 0.001);
        assertEquals("105", orders().get(0).ProjectTime); // 60 + 45 minutes
    }

    @Test
    public void cancelNeedsAReasonThenClosesTheOrder() {
        order("1002", "103");
        Activity main = launch();
        showOrders(main);
        click("取消订单");
        Activity cancel = next();
        click("确定");
        assertEquals("请输入订单取消原因!", toast());
        type(view(cancel, EditText.class, 0), "临时有事");
        click("确定");
        waitFor(() -> !shows(main, "足部护理")); // the list reloads without it
        assertTrue(cancel.isFinishing());
        assertEquals(1000, balance(), 0.001); // all paid back
        showOrders(main, "已取消");
        assertTrue(shows(main, "足部护理"));
    }
}
