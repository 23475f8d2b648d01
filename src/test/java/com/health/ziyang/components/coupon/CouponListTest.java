package com.health.ziyang.components.coupon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.health.ziyang.AppTest;

import org.junit.Test;

import java.time.Duration;

public class CouponListTest extends AppTest {

    /** Job 46: a new user's coupons are listed; "use" closes the list and shows the home tab. */
    @Test
    public void useCouponGoesHome() {
        signIn("13900000071");
        launch();
        click("我的");
        click("优惠券");
        Activity coupons = next();
        waitListed("最低消费金额100元");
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
        waitListed("林静");
        click("预约");
        next();
        click("优惠券");
        Activity coupons = next();
        waitListed("去使用");
        click("去使用");
        waitFor(coupons::isFinishing);
        waitForText("-10");
        assertTrue(shows("总计: ¥200"));
    }

    /** Waits, letting the clock run, for a text that a pull-to-refresh list shows after its opening animation. */
    private static void waitListed(String text) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shows(text);
        });
    }
}
