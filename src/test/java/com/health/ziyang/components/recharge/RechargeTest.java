/*
 * Walks the recharge screen's checks in their order: no amount, zero, then no payment method. A
 * typed 50 that WeChat answers unpaid leaves the screen open. The 300 preset answered as paid
 * closes the screen, and the balance shows 320.
 */
package com.health.ziyang.components.recharge;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.health.ziyang.AppTest;
import com.health.ziyang.R;
import com.health.ziyang.WeChat;

import org.junit.Test;

public class RechargeTest extends AppTest {

    /** Job 50: the checks in order; a typed top-up that WeChat leaves unpaid keeps the balance; a paid preset adds it and its gift. */
    @Test
    public void rechargeByWeChat() {
        signIn("13900000121");
        WeChat.install();
        launch();
        click("我的");
        click("充值");
        Activity screen = next();
        // The amount field is the third child of the parent of the preset list.
        EditText amount = (EditText) ((ViewGroup) screen.findViewById(R.id.rechargeList).getParent()).getChildAt(2);
        waitForText("充300送20");
        click("立即充值");
        assertEquals("请输入或选择充值金额!", toast());
        type(amount, "0");
        click("立即充值");
        assertEquals("充值金额必须大于0", toast());
        type(amount, "50");
        click("立即充值");
        assertEquals("请选择支付方式!", toast());
        click("微信支付");
        click("立即充值");
        WeChat.answerPay();
        assertEquals("用户取消支付!", toast());
        assertFalse(screen.isFinishing());
        // The typed amount is cleared so that only the preset is chosen.
        type(amount, "");
        click("充300送20");
        click("立即充值");
        WeChat.setPaid(true);
        WeChat.answerPay();
        assertEquals("支付成功!", toast());
        waitFor(screen::isFinishing);
        // 320 is the preset's 300 plus its 20 gift.
        waitForText("320");
    }
}
