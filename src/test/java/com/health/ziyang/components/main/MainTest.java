/*
 * Exercises the main screen: the first-launch consent dialog and its links, the location explainer
 * and permission request, the API host chosen by web config, tab switching, login expiry and the
 * new-user red envelope. Tests clear the stored consent with firstLaunch to bring the dialog back.
 * They advance the main looper with idleFor where the app shows something later. Where text may
 * sit outside the activity's own view tree, they walk the views of every root from roots() with
 * the recursive all(). StubServer is reset, configured and read to see which host and endpoints
 * were called.
 */
package com.health.ziyang.components.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.amap.api.maps.MapsInitializer;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.health.ziyang.AppTest;
import com.health.ziyang.R;
import com.health.ziyang.components.main.view.MainActivity;
import com.health.ziyang.server.StubServer;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.api.APIService;
import com.health.ziyang.service.user.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

@Config(qualifiers = "h1200dp")
public class MainTest extends AppTest {

    /** Job 1: consent is stored and, a moment later, the location explainer shows. */
    @Test
    public void consentAcceptStoresItThenExplainsLocation() {
        firstLaunch();
        launch();
        assertTrue(shows("温馨提示"));
        click("同意");
        // Consent is stored as "YES" under the FirstLaunch key, which firstLaunch() overwrites to
        // show the dialog again.
        assertEquals("YES", SPUtils.getInstance().getString("FirstLaunch"));
        assertTrue(MapsInitializer.isPrivacyAgreed());
        assertFalse(shows("权限申请说明"));
        // The explainer is absent right after consent but shown after 500 ms of looper time, so it
        // is posted with a delay of at most that.
        idleFor(500);
        assertTrue(shows("权限申请说明"));
    }

    /** Job 1: refusing ends the app (System.exit, caught here) and stores nothing. */
    @Test
    public void consentRefuseEndsTheApp() {
        firstLaunch();
        launch();
        // The old manager is kept so it can be put back in finally and the other tests run without
        // it.
        SecurityManager old = System.getSecurityManager();
        Integer[] status = {null};
        // System.exit goes through checkExit, so throwing there stops the exit and keeps the test
        // JVM alive. checkPermission is left empty so every other check passes, including putting
        // the old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                // The exit status is recorded before throwing. The SecurityException then unwinds
                // out of click and is caught below.
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            click("拒绝");
            // Reaching this line means exit was never attempted.
            fail("the app went on after the refusal");
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(old);
        }
        assertEquals(Integer.valueOf(0), status[0]);
        assertFalse(MapsInitializer.isPrivacyAgreed());
        assertEquals("", SPUtils.getInstance().getString("FirstLaunch"));
    }

    /** Job 2: the two links of the consent text open the agreement and the privacy policy. */
    @Test
    public void consentLinksOpenAgreementAndPolicy() {
        firstLaunch();
        launch();
        // The ids of the two linked pages, in the order of the clickable spans.
        String[] ids = {"461197053205155840", "461196148917407744"};
        for (int i = 0; i < 2; i++) {
            // The consent text is found again each round by its link text, among the shown views
            // of every root.
            TextView body = textContaining("<<隐私政策>>");
            ((Spanned) body.getText()).getSpans(0, body.length(), ClickableSpan.class)[i].onClick(body);
            Activity web = next();
            // The WebView is found by walking the web activity's decor view, and the last URL it
            // loaded is compared.
            WebView view = all(web.getWindow().getDecorView(), WebView.class, new ArrayList<>()).get(0);
            assertEquals("https://h5.wellness.example/#/pages/user/about?Id=" + ids[i], shadowOf(view).getLastLoadedUrl());
        }
    }

    /** Job 3: the explainer's 同意 asks for fine location; only a grant starts network updates (5 s, 10 m). */
    @Test
    public void locationExplainerAsksForLocation() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The same flow runs twice, deny then grant. The manager's requests are kept across
        // rounds, so the count is 0 after the denial and 1 after the grant, and get(0) below reads
        // the request made after the grant.
        for (boolean grant : new boolean[]{false, true}) {
            firstLaunch();
            MainActivity main = launch();
            click("同意");
            idleFor(500);
            // The first 同意 accepts the consent, and this one, after the 500 ms delay, accepts the
            // explainer.
            click("同意");
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(request.requestedPermissions));
            // The grant is set on the shadow too, so the permission state agrees with the result
            // passed in.
            if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
            waitFor(() -> !shows("权限申请说明"));
            assertEquals(grant ? 1 : 0, shadowOf(lm).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
        }
        LocationRequest request = shadowOf(lm).getLocationRequests(LocationManager.NETWORK_PROVIDER).get(0);
        // The single update request must use a 5000 ms interval and a 10 m minimum distance.
        assertEquals(5000, request.getIntervalMillis());
        assertEquals(10f, request.getMinUpdateDistanceMeters(), 0);
    }

    /** Job 4: web config "0" selects qaapi; another value, or no answer, the api host. */
    @Test
    public void webConfigPicksTheHost() {
        // Each case holds a web config, an optional base URL set before launch, and the expected
        // host prefix. The third case expects api even with config 0, because a base URL is set
        // first.
        String[][] cases = {{"0", null, "qaapi"}, {"2", null, "api"}, {"0", "https://qaapi.wellness.example:1", "api"}};
        for (String[] c : cases) {
            // Resetting each round makes lastHost report only this launch's banner request.
            StubServer.reset();
            StubServer.setWebConfig(c[0]);
            if (c[1] != null) RetrofitClient.baseUrl = c[1];
            launch();
            waitFor(() -> StubServer.lastHost("/Image/GetScrollImage") != null);
            assertEquals(c[2] + ".wellness.example", StubServer.lastHost("/Image/GetScrollImage"));
        }
    }

    /** Job 5: tabs keep their state when switched; the coupon list's 去使用 (HomeSwitchIndexEvent) selects home. */
    @Test
    public void tabsSwitchKeepStateAndFollowTheBus() {
        signIn("13900000011");
        MainActivity main = launch();
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        click("人员");
        await(() -> shows("王雪"));
        TextView search = main.findViewById(R.id.et_input);
        // Filtering by 陈 hides 林静. Switching to the order tab and back keeps both the typed text
        // and the filtered list, which shows the tab was kept, not rebuilt.
        type(search, "陈");
        waitFor(() -> shows("陈峰") && !shows("林静"));
        click("订单");
        waitForText("待评价");
        assertFalse(shows("陈峰"));
        click("人员");
        assertEquals("陈", search.getText().toString());
        assertTrue(shows("陈峰") && !shows("林静"));
        click("我的");
        click("优惠券");
        Activity coupons = next();
        await(() -> shows("去使用"));
        click("去使用");
        assertTrue(coupons.isFinishing());
        // Position 0 of the bottom bar is the home tab, reached through the coupon list's 去使用.
        assertEquals(0, bar.getCurrentSelectedPosition());
        assertTrue(shows("肩颈理疗"));
        assertFalse(shows("退出登录"));
    }

    /** Job 5: a recreated main screen shows the one new home tab, not the restored tabs under it. */
    @Test
    public void recreatedMainShowsOneTab() {
        // setup runs the activity to resumed, and recreate stands for a configuration change. A
        // child count of 1 in rl_main means no tab restored from before shows under the new one.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> shows("人员"));
        main.recreate();
        waitFor(() -> shows("人员"));
        assertEquals(1, ((ViewGroup) main.get().findViewById(R.id.rl_main)).getChildCount());
    }

    /** Job 6: a Tag 2004 reply asks to sign in again; 取消 closes the other screens and returns home, 确定 goes to WeChat. */
    @Test
    public void expiredLoginAsksToSignInAgain() {
        signIn("13900000012");
        MainActivity main = launch();
        BottomNavigationBar bar = main.findViewById(R.id.bottom_navigation_bar);
        click("我的");
        waitForText("用户0012");
        // After this, the next authorized call gets the expired-login reply.
        StubServer.expireTokens();
        click("我的收藏");
        Activity collection = next();
        await(() -> shows("用户登录已失效,请重新登录!"));
        assertEquals("用户登录失效!", toast());
        click("取消");
        assertTrue(collection.isFinishing());
        assertFalse(shows("用户登录已失效,请重新登录!"));
        assertEquals(0, bar.getCurrentSelectedPosition());
        assertTrue(shows("肩颈理疗"));
        // asked again on the next refusal, as 取消 reset the handler
        click("订单");
        await(() -> shows("用户登录已失效,请重新登录!"));
        click("确定");
        assertEquals("仅支持微信登录,请先安装微信!", toast());
    }

    /** Job 7: after a phone login the red envelope shows only while the server has unshown new-user coupons. */
    @Test
    public void redEnvelopeOnlyForUnshownCoupons() {
        signIn("13900000014");
        // regCoupon is called for this user before the UI login, so under the rule being tested
        // its coupons count as shown. Its login must show no envelope, while the second user's
        // login shows exactly one.
        RetrofitClient.getInstance().create(APIService.class).regCoupon().blockingFirst();
        UserManager.getInstance().loginOut();
        StubServer.setWebConfig("2");
        launch();
        click("我的");
        phoneLogin("13900000014");
        click("退出登录");
        click("确定");
        phoneLogin("13900000013");
        waitFor(() -> !envelopes().isEmpty());
        assertEquals(1, envelopes().size());
        envelopes().get(0).performClick();
        next();
        await(() -> shows("去使用"));
    }

    /**
     * The login screen may start after the click returns, so the code waits until an activity is
     * queued. Fields are found by hint, and once 点击获取 is gone the code was requested, so lastCode
     * can be read.
     */
    private static void phoneLogin(String mobile) {
        click("点击登录");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity login = next();
        type(withHint(login, "请输入手机号"), mobile);
        click("点击获取");
        waitFor(() -> !shows("点击获取"));
        type(withHint(login, "请输入验证码"), StubServer.lastCode(mobile));
        click("登录");
        waitFor(login::isFinishing);
    }

    private static void firstLaunch() {
        SPUtils.getInstance().put("FirstLaunch", "");
    }

    /**
     * Advances the main looper's clock by ms, running the tasks that fall due.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the first TextView whose hint equals this text. contentEquals compares with the
     * CharSequence hint, and a view with no hint is skipped.
     */
    private static TextView withHint(Activity activity, String hint) {
        for (TextView v : all(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>()))
            if (v.getHint() != null && hint.contentEquals(v.getHint())) return v;
        throw new AssertionError("no field " + hint);
    }

    /** The open areas of the red envelopes shown. */
    private static List<View> envelopes() {
        List<View> out = new ArrayList<>();
        for (View root : roots())
            for (View v : all(root, View.class, new ArrayList<>())) if (v.getId() == R.id.v_click && v.isShown()) out.add(v);
        return out;
    }

    private static TextView textContaining(String part) {
        for (View root : roots())
            for (TextView v : all(root, TextView.class, new ArrayList<>()))
                if (v.isShown() && v.getText().toString().contains(part)) return v;
        // The error lists the shown texts to help find what the screen held instead.
        throw new AssertionError("no text " + part + " in " + texts());
    }

    /**
     * Depth-first: adds the view itself if it is of the type, then recurses into each child of a
     * ViewGroup. The same out list gathers every match and is returned for chaining.
     */
    private static <T extends View> List<T> all(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            all(((ViewGroup) view).getChildAt(i), type, out);
        return out;
    }
}
