package com.health.ziyang.components.technician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.health.ziyang.AppTest;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.api.APIService;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Config(qualifiers = "w360dp-h2000dp")
public class BookingTest extends AppTest {

    @Test
    public void projectBookedFromHomeThenTechnicianChosenOpensCheckout() {
        signIn("13900000009");
        launch();
        tap("肩颈理疗");
        Activity chooser = next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap("陈峰");
        assertTrue(chooser.isFinishing());
        checkout("陈峰", "肩颈理疗", "¥184.80");
    }

    @Test
    public void technicianBookedFromTheListThenProjectChosenOpensCheckout() {
        launch();
        click("人员");
        tap("林静");
        assertEquals("仅支持微信登录,请先安装微信!", toast());

        signIn("13900000009");
        tap("林静");
        waitForText("全身推拿");
        assertFalse(shows("产后康复"));
        tap("足部护理");
        checkout("林静", "足部护理", "¥160.00");
    }

    @Test
    public void favouriteTechnicianIsListedAndBookedFromTheList() {
        signIn("13900000009");
        RetrofitClient.getInstance().create(APIService.class).saveCollection(new ApiParameterRequest().add("technicianId", "1002")).blockingFirst();
        launch();
        click("我的");
        click("我的收藏");
        next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap("陈峰");
        tap("肩颈理疗");
        checkout("陈峰", "肩颈理疗", "¥184.80");
    }

    /** The checkout screen opened last shows the technician, the project and its price. */
    private static void checkout(String... shown) {
        Activity pay = next();
        List<String> texts = new ArrayList<>();
        waitFor(() -> {
            texts.clear();
            collect(pay.getWindow().getDecorView(), texts, null);
            return texts.containsAll(Arrays.asList(shown)) && texts.contains("立即支付");
        });
    }

    /** Taps 预约 in the row that shows this text. */
    private static void tap(String row) {
        waitForText(row);
        List<TextView> buttons = new ArrayList<>();
        for (View view = find(row); buttons.isEmpty(); view = (View) view.getParent()) collect(view, null, buttons);
        buttons.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<String> texts, List<TextView> views) {
        if (!view.isShown()) return;
        if (view instanceof TextView && texts != null) texts.add(((TextView) view).getText().toString());
        if (view instanceof TextView && views != null && "预约".contentEquals(((TextView) view).getText())) views.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, views);
    }
}
