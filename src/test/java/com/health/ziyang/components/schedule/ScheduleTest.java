package com.health.ziyang.components.schedule;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.health.ziyang.components.order.Orders;
import com.health.ziyang.components.schedule.model.TechniciansSchedulingModel;
import com.health.ziyang.components.schedule.model.TechniciansSchedulingModel.ServiceInfo;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@Config(qualifiers = "h1000dp") // the three days on screen
public class ScheduleTest extends Orders {
    private static final int OPEN = Color.parseColor("#276DE9"), CLOSED = Color.parseColor("#333333");

    /** The server's slot of this time on the n-th day (every day lists every hour). */
    private static ServiceInfo server(int day, String time) {
        for (ServiceInfo slot : ok(api().fetchSchedulingByToken()).get(day).ServiceInfo) if (slot.ServiceTime.equals(time)) return slot;
        throw new AssertionError(time);
    }

    /** The shown slot of this time on the n-th day. */
    private static TextView slot(Activity screen, int day, String time) {
        List<TextView> found = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), time, found);
        return found.size() > day ? found.get(day) : null;
    }

    private static void collect(View view, String text, List<TextView> out) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) out.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text, out);
    }

    /** Job 63: a tap on an open slot closes it, a second tap opens it again; a booked slot is refused and stays. */
    @Test
    public void tappingASlotFlipsIt() {
        order("1003", "101"); // a customer books 王雪's first open slot
        signIn("13800000003");
        List<TechniciansSchedulingModel> days = ok(api().fetchSchedulingByToken());
        int day = days.get(0).ServiceInfo.stream().anyMatch(s -> s.ServiceStatus == 3) ? 0 : 1;
        String time = days.get(day).ServiceInfo.stream().filter(s -> s.ServiceStatus == 3).findFirst().get().ServiceTime;
        launch();
        click("我的");
        click("技师端");
        next();
        click("当日安排");
        Activity screen = next();
        waitFor(() -> slot(screen, 2, "21:00") != null);
        assertEquals(OPEN, slot(screen, 2, "21:00").getCurrentTextColor());
        slot(screen, 2, "21:00").performClick();
        waitFor(() -> slot(screen, 2, "21:00").getCurrentTextColor() == CLOSED);
        assertEquals(2, server(2, "21:00").ServiceStatus);
        slot(screen, 2, "21:00").performClick();
        waitFor(() -> slot(screen, 2, "21:00").getCurrentTextColor() == OPEN);
        assertEquals(1, server(2, "21:00").ServiceStatus);
        slot(screen, day, time).performClick();
        waitFor(() -> "该时间已被预约".equals(toast()));
        assertEquals(Color.WHITE, slot(screen, day, time).getCurrentTextColor());
        assertEquals(3, server(day, time).ServiceStatus);
    }
}
