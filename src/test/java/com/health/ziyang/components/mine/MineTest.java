package com.health.ziyang.components.mine;

import static org.junit.Assert.*;

import com.health.ziyang.AppTest;
import com.health.ziyang.components.main.view.MainActivity;
import com.health.ziyang.server.StubServer;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.api.APIService;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.user.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h1000dp") // the whole Mine list on screen
public class MineTest extends AppTest {

    /** Job 12: Mine shows the balance and profile the server has now, again on each resume. */
    @Test
    public void mineShowsRefreshedBalanceOnResume() {
        signIn("13900000051");
        topUp(100);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup(); // launch(), kept to pause
        click("我的");
        waitForText("100");
        assertTrue(shows("用户0051"));
        assertFalse(shows("登录后查看订单、优惠券与余额"));
        topUp(300);
        main.pause().resume();
        waitForText("400");
    }

    /** A guest on 我的 is offered the login, not told that a login expired. */
    @Test
    public void guestOnMineIsNotToldThatALoginExpired() {
        launch();
        click("我的");
        settle();
        assertFalse(shows("用户登录已失效,请重新登录!"));
        assertTrue(shows("点击登录"));
    }

    /** Job 13: signing out asks first; only 确定 clears the user. */
    @Test
    public void signOutAfterConfirm() {
        signIn("13900000052");
        launch();
        click("我的");
        click("退出登录");
        click("取消");
        assertTrue(UserManager.getInstance().isLogin());
        click("退出登录");
        assertTrue(shows("是否退出登录?"));
        click("确定");
        assertNull(UserManager.getInstance().getUserEntity());
        assertTrue(shows("点击登录"));
        assertFalse(shows("退出登录"));
    }

    /** A WeChat top-up that WeChat reports paid. */
    private static void topUp(int amount) {
        StubServer.wxPaid(RetrofitClient.getInstance().create(APIService.class).userRecharge(new ApiParameterRequest()
                .add("rechargeAmount", amount).add("paymentMethod", 2)).blockingFirst().getData().PrepayId);
    }
}
