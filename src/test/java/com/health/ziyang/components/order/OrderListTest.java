package com.health.ziyang.components.order;

import android.view.ViewGroup;

import com.health.ziyang.R;
import com.health.ziyang.components.main.view.MainActivity;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Config(qualifiers = "h1200dp")
public class OrderListTest extends Orders {
    private static final String CUSTOMER = "13900000051";

    /** Job 34: each status tab lists the user's orders in that status (tab 已取消 asks for status 5). */
    @Test
    public void statusTabsListTheUsersOrders() {
        signIn(CUSTOMER);
        bookByWeChat("1001", "101");
        String cancelled = bookByWeChat("1002", "103"), started = bookByWeChat("1001", "102");
        ok(api().cancelOrder(new ApiParameterRequest().add("orderId", cancelled).add("reason", "改天再约")));
        signIn("13800000001");
        ok(api().setTechnicianStatus(new ApiParameterRequest().add("orderId", started).add("technicianStatus", 1)));
        signIn(CUSTOMER);
        MainActivity main = launch();
        click("订单");
        await(() -> projects().equals(Arrays.asList("肩颈理疗")));
        ViewGroup tabs = main.findViewById(R.id.bar_nav_option);
        // 进行中, 已取消, 待评价; each list is awaited before the next tap, as replies of several taps can cross
        int[] tab = {1, 4, 2};
        String[][] expected = {{"全身推拿"}, {"足部护理"}, {}};
        for (int i = 0; i < tab.length; i++) {
            tabs.getChildAt(tab[i]).performClick();
            List<String> want = Arrays.asList(expected[i]);
            waitFor(() -> projects().equals(want));
        }
    }

    /** The project names of the order rows shown. */
    private static List<String> projects() {
        List<String> out = new ArrayList<>();
        for (String t : texts()) if (Arrays.asList("肩颈理疗", "全身推拿", "足部护理", "产后康复").contains(t)) out.add(t);
        return out;
    }
}
