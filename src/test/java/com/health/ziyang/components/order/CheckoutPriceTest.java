package com.health.ziyang.components.order;

import static org.junit.Assert.assertEquals;

import com.health.ziyang.components.order.model.OrderInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckoutPriceTest {

    @Test
    public void checkoutPriceIsShownInYuanWithTwoDecimals() {
        OrderInfoEntity info = new OrderInfoEntity();
        info.ProjectPrice = "168";
        assertEquals("¥168.00", info.getPrice());
        info.ProjectPrice = null;
        assertEquals("¥0.00", info.getPrice());
        info.ProjectPrice = "abc";
        assertEquals("¥0.00", info.getPrice());
    }
}
