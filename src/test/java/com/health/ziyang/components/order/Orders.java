package com.health.ziyang.components.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.health.ziyang.AppTest;
import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.components.order.model.OrderModel;
import com.health.ziyang.components.order.ui.OrderFragment;
import com.health.ziyang.components.order.viewModel.OrderViewModel;
import com.health.ziyang.components.order_detail.model.OrderDetailEntity;
import com.health.ziyang.components.schedule.model.TechniciansSchedulingModel;
import com.health.ziyang.oss.OssClientManager;
import com.health.ziyang.oss.OssResultCallback;
import com.health.ziyang.server.StubServer;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.api.APIService;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.request.SubmitOrderRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/**
 * Orders made and moved on through the app's own API calls: the customer books and pays from the balance (a WeChat
 * top-up, whose pay notice the server is given), the technician then runs the service steps with their uploads.
 */
public abstract class Orders extends AppTest {
    protected static final String CUSTOMER = "13900000007";

    protected static APIService api() {
        return RetrofitClient.getInstance().create(APIService.class);
    }

    protected static <T> T ok(Observable<BaseResponse<T>> call) {
        BaseResponse<T> response = call.blockingFirst();
        assertEquals(response.getMessage(), 1, (int) response.getTag());
        return response.getData();
    }

    /** A paid order of the customer (who has 1000 to spend) in the technician's first open slot; returns its id. */
    protected static String order(String techId, String projectId) {
        signIn(CUSTOMER);
        StubServer.wxPaid(ok(api().userRecharge(new ApiParameterRequest().add("rechargeAmount", 1000).add("paymentMethod", 2))).PrepayId);
        ok(api().submitOrder(request(techId, projectId, 3)));
        return orders().get(0).OrderId;
    }

    /** An order of the signed-in user in the technician's first open slot, paid by WeChat; returns its id. */
    protected static String bookByWeChat(String techId, String projectId) {
        StubServer.wxPaid(ok(api().submitOrder(request(techId, projectId, 2))).PrepayId);
        return orders().get(0).OrderId;
    }

    private static SubmitOrderRequest request(String techId, String projectId, int paymentMethod) {
        AddressEntity address = new AddressEntity();
        address.Contacts = "张三";
        address.ContactMobile = CUSTOMER;
        address.ContactAddress = "莆田市城厢区";
        address.HouseNumber = "8号";
        address.Latitude = 25.44;
        address.Longitude = 119.01;
        SubmitOrderRequest request = new SubmitOrderRequest();
        request.userAddressId = ok(api().saveUserAddressByToken(address)).Id;
        for (TechniciansSchedulingModel day : ok(api().fetchSchedulingByTechnicianId(new ApiParameterRequest()
                .add("orderType", 1).add("technicianId", techId).add("projectId", projectId))))
            for (TechniciansSchedulingModel.ServiceInfo slot : day.ServiceInfo)
                if (request.schedulingId == null && slot.ServiceStatus == 1) request.schedulingId = slot.SchedulingId;
        request.technicianId = techId;
        request.projectId = projectId;
        request.paymentMethod = paymentMethod;
        request.orderNum = "1";
        return request;
    }

    protected static List<OrderModel> orders() {
        return ok(api().getOrderListByToken(new ApiParameterRequest().add("pageSize", 15).add("pageIndex", 1)));
    }

    protected static double balance() {
        return Double.parseDouble(ok(api().refreshUserInfoByToken()).Balance);
    }

    /** The technician takes the order through this many service steps, uploading what a step asks. */
    protected static void advance(String techMobile, String orderId, int steps) {
        signIn(techMobile);
        ApiParameterRequest id = new ApiParameterRequest().add("orderId", orderId);
        for (int i = 0; i < steps; i++) {
            OrderDetailEntity detail = ok(api().technicianOrderDetail(id));
            if (detail.IsUpload) ok(api().uploadImageByOrderId(new ApiParameterRequest().add("orderId", orderId)
                    .add("servicePhotos", upload("photo" + i + ".jpg"))));
            if (detail.IsUploadVideo) ok(api().uploadVideoByOrderId(new ApiParameterRequest().add("orderId", orderId)
                    .add("serviceVideos", upload("video" + i + ".mp4"))));
            ok(api().setTechnicianStatus(new ApiParameterRequest().add("orderId", orderId).add("technicianStatus", detail.ButtonValue)));
        }
        signIn(CUSTOMER);
    }

    private static String upload(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        List<String> urls = new ArrayList<>();
        new OssClientManager(new OssResultCallback() {
            public void onSuccess(List<String> result) { urls.addAll(result); }
            public void onError(String msg) { throw new AssertionError(msg); }
            public void onProgress(int total, int currentIndex, long currentSize, long totalSize) { }
        }).upload(Collections.singletonList(file.getPath()));
        waitFor(() -> !urls.isEmpty());
        return urls.get(0);
    }

    /** Opens 订单, then each status tab given, each time waiting for the list's answer (a late one would overwrite the next). */
    protected static void showOrders(Activity main, String... tabs) {
        click("订单");
        Fragment fragment = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
        OrderViewModel list = ReflectionHelpers.getField(fragment, "viewModel");
        await(() -> list.pageNo > 1);
        for (String tab : tabs) {
            list.pageNo = 1; // the tab's first page sets it to 2 when it comes
            click(tab);
            await(() -> list.pageNo > 1);
        }
    }

    /** Whether the screen of this activity shows the text. */
    protected static boolean shows(Activity activity, String text) {
        return find(activity, text) != null;
    }

    /** The shown view with this text on the screen of this activity, or null. */
    protected static View find(Activity activity, String text) {
        return within(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view with this text in the nearest container of the anchor text that has one. */
    protected static void clickNear(String anchor, String text) {
        waitForText(anchor);
        for (View parent = find(anchor); parent.getParent() instanceof ViewGroup; ) {
            parent = (View) parent.getParent();
            View view = within(parent, text);
            if (view == null) continue;
            while (!view.isClickable()) view = (View) view.getParent();
            view.performClick();
            waitFor(() -> true);
            return;
        }
        throw new AssertionError(text + " not near " + anchor);
    }

    private static View within(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = within(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The n-th shown view of this type on the screen of the activity, in layout order. */
    protected static <T extends View> T view(Activity activity, Class<T> type, int n) {
        List<T> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, views);
        return views.get(n);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (!view.isShown()) return;
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
    }
}
