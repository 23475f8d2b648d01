package com.health.ziyang.components.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.health.ziyang.AppTest;
import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.components.main.view.MainActivity;
import com.health.ziyang.server.StubServer;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.api.APIService;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.request.SubmitOrderRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@Config(qualifiers = "h1200dp")
public class HomeTest extends AppTest {

    /** Job 15: the server's banners and notice and the projects of the stored city (莆田市 by default); a pull reloads. */
    @Test
    public void homeShowsBannersNoticeAndTheCitysProjects() {
        MainActivity main = launch();
        waitForText("足部护理");
        waitForText("服务时间每天09:00-21:00，下单后技师按预约时间上门。");
        assertTrue(shows("肩颈理疗") && shows("全身推拿") && shows("已售:320"));
        assertFalse(shows("产后康复"));
        BannerViewPager<?> banner = find(main.getWindow().getDecorView(), BannerViewPager.class);
        waitFor(() -> ((ViewPager2) banner.getChildAt(0)).getAdapter().getItemCount() == 4);
        bookNeckCare();
        find(main.getWindow().getDecorView(), SmartRefreshLayout.class).autoRefresh();
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the pull animates
            return shows("已售:321");
        });
    }

    /** Someone books 肩颈理疗 (101) with 林静 (1001) and pays by WeChat. */
    private static void bookNeckCare() {
        signIn("13900000061");
        APIService api = RetrofitClient.getInstance().create(APIService.class);
        AddressEntity address = new AddressEntity();
        address.Contacts = "张三";
        address.ContactMobile = "13900000061";
        address.Latitude = 25.44;
        address.Longitude = 119.0;
        SubmitOrderRequest order = new SubmitOrderRequest();
        order.userAddressId = api.saveUserAddressByToken(address).blockingFirst().getData().Id;
        order.schedulingId = api.fetchSchedulingByTechnicianId(new ApiParameterRequest().add("technicianId", "1001")
                .add("projectId", "101").add("orderType", 1)).blockingFirst().getData().stream().flatMap(d -> d.ServiceInfo.stream())
                .filter(s -> s.ServiceStatus == 1).findFirst().get().SchedulingId;
        order.technicianId = "1001";
        order.projectId = "101";
        order.paymentMethod = 2;
        StubServer.wxPaid(api.submitOrder(order).blockingFirst().getData().PrepayId);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
