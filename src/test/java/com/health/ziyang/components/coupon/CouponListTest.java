package com.health.ziyang.components.coupon;

import static org.junit.Assert.*;

import android.app.Activity;

import com.health.ziyang.components.order.Orders;

import org.junit.Test;

public class CouponListTest extends Orders {

    /** Job 46: a new user's coupons are listed; "use" closes the list and shows the home tab. */
    @Test
    public void useCouponGoesHome() {
        signIn("13900000071");
        launch();
        click("我的");
        click("优惠券");
        Activity coupons = next();
        await(() -> shows("最低消费金额100元"));
        assertTrue(shows("最低消费金额0元"));
        click("去使用");
        waitFor(coupons::isFinishing);
        assertFalse(shows("我的收藏"));
        assertTrue(shows("子氧健康"));
    }

    /** Job 46: in chooser mode (from checkout) "use" returns the coupon to the checkout. */
    @Test
    public void chooserReturnsCoupon() {
        signIn("13900000072");
        launch();
        click("预约");
        next();
        await(() -> shows("林静"));
        click("预约");
        next();
        click("优惠券");
        Activity coupons = next();
        await(() -> shows("去使用"));
        click("去使用");
        waitFor(coupons::isFinishing);
        waitForText("-10");
        waitForText("总计: ¥200");
    }
}
