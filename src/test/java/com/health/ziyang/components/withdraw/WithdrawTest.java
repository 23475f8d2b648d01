/*
 * Walks the withdraw flow from the technician workspace after a paid 100 recharge. Tapping the
 * cash button with no amount, then confirming the account dialog with no name and then with no
 * account, must each be refused with a toast. A filled-in dialog must close the screen and leave a
 * balance of 70. The form's children are reached by their position under the title bar's parent.
 */
package com.health.ziyang.components.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.health.ziyang.R;
import com.health.ziyang.components.order.Orders;
import com.health.ziyang.server.StubServer;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;

import org.junit.Test;

public class WithdrawTest extends Orders {

    private static void refused(View button, String message) {
        button.performClick();
        assertEquals(message, toast());
    }

    /** Job 64: an empty amount is refused, then the account dialog's checks, then the cash request lowers the balance. */
    @Test
    public void withdrawChecksThenLowersTheBalance() {
        signIn("13800000002");
        StubServer.wxPaid(ok(api().userRecharge(new ApiParameterRequest().add("rechargeAmount", 100).add("paymentMethod", 2))).PrepayId);
        launch();
        click("我的");
        click("技师端");
        next();
        click("提现");
        Activity screen = next();
        // The indices follow the layout order, so a reordered form breaks them.
        ViewGroup form = (ViewGroup) screen.findViewById(R.id.titlebar).getParent();
        View cash = form.getChildAt(3); // the 提现 button below the amount field
        refused(cash, "请输入提现金额!");
        type((TextView) form.getChildAt(2), "30");
        cash.performClick();
        waitForText("支付宝账户");
        View dialog = find("支付宝账户").getRootView();
        refused(dialog.findViewById(R.id.sure), "请输入支付宝用户名!");
        type(dialog.findViewById(R.id.userNameEdt), "陈峰");
        refused(dialog.findViewById(R.id.sure), "请输入支付宝账号!");
        type(dialog.findViewById(R.id.userAccountEdt), "cf@example.com");
        // Proves the screen stays open until 确定 is tapped.
        assertFalse(screen.isFinishing());
        click("确定");
        waitFor(screen::isFinishing);
        assertEquals("操作成功!", toast());
        // 100 recharged less 30 withdrawn.
        assertEquals(70, balance(), 0.001);
    }
}
