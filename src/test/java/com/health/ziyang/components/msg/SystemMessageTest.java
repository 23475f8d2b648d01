package com.health.ziyang.components.msg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.health.ziyang.AppTest;
import com.health.ziyang.R;
import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.components.main.view.MainActivity;
import com.health.ziyang.server.StubServer;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.api.APIService;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.request.SubmitOrderRequest;

import org.junit.Test;

import java.time.Duration;

public class SystemMessageTest extends AppTest {

    /** Job 51: the messages are listed newest first; an order's message opens that order. */
    @Test
    public void messageOpensItsOrder() {
        signIn("13900000111");
        APIService api = RetrofitClient.getInstance().create(APIService.class);
        StubServer.wxPaid(api.userRecharge(new ApiParameterRequest().add("rechargeAmount", 500).add("paymentMethod", 2)).blockingFirst().getData().PrepayId);
        AddressEntity address = new AddressEntity();
        address.Latitude = 25.454;
        address.Longitude = 119.007;
        address.Contacts = "林女士";
        address.ContactMobile = "13900000111";
        address.ContactAddress = "莆田学院";
        SubmitOrderRequest order = new SubmitOrderRequest();
        order.userAddressId = api.saveUserAddressByToken(address).blockingFirst().getData().Id;
        order.technicianId = "1001";
        order.projectId = "101";
        order.paymentMethod = 3;
        order.schedulingId = api.fetchSchedulingByTechnicianId(new ApiParameterRequest().add("technicianId", "1001").add("projectId", "101")
                .add("orderType", 1)).blockingFirst().getData().stream().flatMap(d -> d.ServiceInfo.stream()).filter(s -> s.ServiceStatus == 1)
                .findFirst().get().SchedulingId;
        api.submitOrder(order).blockingFirst();
        MainActivity main = launch();
        click("我的");
        main.findViewById(R.id.iv_msg).performClick();
        next();
        waitListed("下单成功");
        assertTrue(texts().indexOf("下单成功") < texts().indexOf("新人礼包"));
        click("下单成功");
        next();
        waitForText("莆田学院");
    }

    /** Waits, letting the clock run, for a text that a pull-to-refresh list shows after its opening animation. */
    private static void waitListed(String text) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shows(text);
        });
    }
}
