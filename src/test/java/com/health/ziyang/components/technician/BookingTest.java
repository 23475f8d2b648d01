/*
 * Covers three routes to checkout: a project booked from home then a technician chosen, a
 * technician from the list then a project, and a favourite technician saved through the API. Each
 * route ends in checkout, which waits until the last started activity shows the given texts and
 * the pay button.
 */
package com.health.ziyang.components.technician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.health.ziyang.components.order.Orders;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/**
 * The tall window lays out the rows that clickNear looks for.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class BookingTest extends Orders {

    @Test
    public void projectBookedFromHomeThenTechnicianChosenOpensCheckout() {
        signIn("13900000009");
        launch();
        clickNear("肩颈理疗", "预约");
        Activity chooser = next();
        // Runs main-looper tasks due within one second, so the chooser's pending work finishes
        // before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clickNear("陈峰", "预约");
        assertTrue(chooser.isFinishing());
        checkout("陈峰", "肩颈理疗", "¥184.80");
    }

    @Test
    public void technicianBookedFromTheListThenProjectChosenOpensCheckout() {
        launch();
        click("人员");
        clickNear("林静", "预约");
        // Logged out and without WeChat, booking only shows this toast.
        assertEquals("仅支持微信登录,请先安装微信!", toast());

        signIn("13900000009");
        clickNear("林静", "预约");
        waitForText("全身推拿");
        // The project list holds only this technician's projects, so one she does not offer is
        // absent.
        assertFalse(shows("产后康复"));
        clickNear("足部护理", "预约");
        checkout("林静", "足部护理", "¥160.00");
    }

    @Test
    public void favouriteTechnicianIsListedAndBookedFromTheList() {
        signIn("13900000009");
        // Blocks until the server has stored the favourite, so the favourites screen loads it.
        api().saveCollection(new ApiParameterRequest().add("technicianId", "1002")).blockingFirst();
        launch();
        click("我的");
        click("我的收藏");
        next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clickNear("陈峰", "预约");
        clickNear("肩颈理疗", "预约");
        checkout("陈峰", "肩颈理疗", "¥184.80");
    }

    /** The checkout screen opened last shows the technician, the project and its price. */
    private static void checkout(String... shown) {
        Activity pay = next();
        // Polls until every given text and the pay button are on the checkout screen.
        waitFor(() -> Arrays.stream(shown).allMatch(text -> shows(pay, text)) && shows(pay, "立即支付"));
    }
}
