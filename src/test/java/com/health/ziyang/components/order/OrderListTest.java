package com.health.ziyang.components.order;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.health.ziyang.AppTest;
import com.health.ziyang.R;
import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.components.main.view.MainActivity;
import com.health.ziyang.components.schedule.model.TechniciansSchedulingModel;
import com.health.ziyang.server.StubServer;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.api.APIService;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.request.SubmitOrderRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;

@Config(qualifiers = "h1200dp")
public class OrderListTest extends AppTest {
    private static final String CUSTOMER = "13900000051";

    /** Job 34: each status tab lists the user's orders in that status (tab 已取消 asks for status 5). */
    @Test
    public void statusTabsListTheUsersOrders() {
        signIn(CUSTOMER);
        book("1001", "101");
        String cancelled = book("1002", "103"), started = book("1001", "102");
        call(api().cancelOrder(new ApiParameterRequest().add("orderId", cancelled).add("reason", "改天再约")));
        signIn("13800000001");
        call(api().setTechnicianStatus(new ApiParameterRequest().add("orderId", started).add("technicianStatus", 1)));
        signIn(CUSTOMER);
        MainActivity main = launch();
        click("订单");
        waitAnimated(() -> projects().equals(Arrays.asList("肩颈理疗")));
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

    private static APIService api() {
        return RetrofitClient.getInstance().create(APIService.class);
    }

    private static <T> T call(Observable<BaseResponse<T>> request) {
        BaseResponse<T> response = request.blockingFirst();
        assertEquals(response.getMessage(), 1, (int) response.getTag());
        return response.getData();
    }

    /** Books and pays (by WeChat) the first open slot as the signed-in user; returns the new order's id. */
    private static String book(String technicianId, String projectId) {
        AddressEntity address = new AddressEntity();
        address.Contacts = "张三";
        address.ContactMobile = CUSTOMER;
        address.ContactAddress = "莆田市城厢区";
        address.Latitude = 25.44;
        address.Longitude = 119.0;
        SubmitOrderRequest order = new SubmitOrderRequest();
        order.userAddressId = call(api().saveUserAddressByToken(address)).Id;
        for (TechniciansSchedulingModel day : call(api().fetchSchedulingByTechnicianId(new ApiParameterRequest()
                .add("technicianId", technicianId).add("projectId", projectId).add("orderType", 1))))
            for (TechniciansSchedulingModel.ServiceInfo slot : day.ServiceInfo)
                if (slot.ServiceStatus == 1 && order.schedulingId == null) order.schedulingId = slot.SchedulingId;
        order.technicianId = technicianId;
        order.projectId = projectId;
        order.paymentMethod = 2;
        StubServer.wxPaid(call(api().submitOrder(order)).PrepayId);
        return call(api().getOrderListByToken(new ApiParameterRequest().add("pageSize", 15).add("pageIndex", 1))).get(0).OrderId;
    }

    /** Waits with the clock running: the list loads through SmartRefreshLayout's animated autoRefresh. */
    private static void waitAnimated(BooleanSupplier condition) {
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The project names of the order rows shown. */
    private static List<String> projects() {
        List<String> out = new ArrayList<>();
        for (String t : texts()) if (Arrays.asList("肩颈理疗", "全身推拿", "足部护理", "产后康复").contains(t)) out.add(t);
        return out;
    }
}
