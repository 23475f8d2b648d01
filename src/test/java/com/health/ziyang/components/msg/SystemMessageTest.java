/*
 * Places one paid order and then opens the system message list from the message icon on the Mine
 * tab. It taps the order-placed message and expects that order's detail screen with its address.
 */
package com.health.ziyang.components.msg;

import com.health.ziyang.R;
import com.health.ziyang.components.main.view.MainActivity;
import com.health.ziyang.components.order.Orders;

import org.junit.Test;

public class SystemMessageTest extends Orders {

    /** Job 51: the system messages are listed; an order's message opens that order. */
    @Test
    public void messageOpensItsOrder() {
        order("1001", "101");
        MainActivity main = launch();
        click("我的");
        main.findViewById(R.id.iv_msg).performClick();
        next();
        await(() -> shows("下单成功"));
        click("下单成功");
        next();
        // The address is the one Orders.request saves, its ContactAddress and HouseNumber joined
        // by a space.
        waitForText("莆田市城厢区 8号");
    }
}
