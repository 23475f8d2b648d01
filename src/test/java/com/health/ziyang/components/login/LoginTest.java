package com.health.ziyang.components.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.health.ziyang.AppTest;
import com.health.ziyang.WeChat;
import com.health.ziyang.server.StubServer;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.api.APIService;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.user.UserManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;


/** WeChat login, phone binding and phone login (jobs 8 to 11). */
@Config(shadows = LoginTest.OnePlaceGeocoder.class)
public class LoginTest extends AppTest {

    /** Jobs 8 and 11: with web config "1" the Mine login row signs in through WeChat (if installed); a new WeChat user
     * goes to phone binding; a failed code exchange only says why. */
    @Test
    public void newWeChatUserGoesToPhoneBinding() {
        launch();
        click("我的");
        click("点击登录");
        waitFor(() -> "仅支持微信登录,请先安装微信!".equals(toast()));
        WeChat.install();
        click("点击登录");
        WeChat.answerLogin("");
        assertEquals("微信授权失败", toast());
        click("点击登录");
        WeChat.answerLogin("new-user");
        next();
        assertTrue(shows("绑定手机号"));
        assertFalse(UserManager.getInstance().isLogin());
    }

    /** Job 8: a WeChat user with a bound phone is signed in at once and gets the new-user coupon check. */
    @Test
    public void knownWeChatUserIsSignedIn() {
        APIService api = RetrofitClient.getInstance().create(APIService.class);
        UserManager.getInstance().setUserEntity(api.getWxOpenId(new ApiParameterRequest().add("code", "known")).blockingFirst().getData());
        api.sendCodeByMobile(new ApiParameterRequest().add("mobile", "13900000021")).blockingFirst();
        String nick = api.loginCode(new ApiParameterRequest().add("mobile", "13900000021")
                .add("checkCode", StubServer.lastCode("13900000021"))).blockingFirst().getData().NickName;
        UserManager.getInstance().loginOut();
        WeChat.install();
        launch();
        click("我的");
        click("点击登录");
        WeChat.answerLogin("known");
        waitForText(nick);
        waitFor(() -> StubServer.lastHost("/Coupon/GetRegCoupon") != null);
    }

    /** Job 9: the number and code checks in order, the code countdown, no binding without a location fix, then binding signs in. */
    @Test
    public void bindPhoneAfterWeChatLogin() {
        WeChat.install();
        launch();
        click("我的");
        click("点击登录");
        WeChat.answerLogin("to-bind");
        Activity screen = next();
        TextView getCode = find("点击获取");
        EditText phone = phone(getCode), code = code(getCode);
        click("绑定");
        assertEquals("请输入手机号!", toast());
        type(phone, "1390000004");
        click("点击获取");
        assertEquals("手机号格式错误!", toast());
        type(phone, "13900000041");
        click("绑定");
        assertEquals("请输入验证码!", toast());
        type(code, "123");
        click("绑定");
        assertEquals("验证码格式错误!", toast());
        getCode.performClick();
        waitFor(() -> getCode.getText().toString().matches("剩余5\\d秒"));
        type(code, StubServer.lastCode("13900000041"));
        click("绑定");
        assertEquals("获取定位失败，请先定位后在绑定手机", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = screen.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        click("绑定");
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(25.454);
        fix.setLongitude(119.007);
        shadowOf(locations).simulateLocation(fix);
        waitFor(screen::isFinishing);
        assertTrue(UserManager.getInstance().isLogin());
        waitFor(() -> StubServer.lastHost("/Coupon/GetRegCoupon") != null);
    }

    /** Jobs 10 and 11: any other web config opens the phone login; the code request and the login check the number,
     * then the code, in order; a code counts down and can't be asked again meanwhile. */
    @Test
    public void phoneLogin() {
        StubServer.setWebConfig("2");
        launch();
        click("我的");
        click("点击登录");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity screen = next();
        TextView getCode = find("点击获取");
        EditText phone = phone(getCode), code = code(getCode);
        getCode.performClick();
        assertEquals("请输入手机号!", toast());
        type(phone, "1390000003");
        click("登录");
        assertEquals("手机号格式错误!", toast());
        type(phone, "13900000031");
        click("登录");
        assertEquals("请输入验证码!", toast());
        type(code, "123");
        click("登录");
        assertEquals("验证码格式错误!", toast());
        getCode.performClick();
        waitFor(() -> getCode.getText().toString().matches("剩余5\\d秒"));
        String sent = StubServer.lastCode("13900000031");
        getCode.performClick();
        type(code, sent);
        click("登录");
        waitFor(screen::isFinishing);
        waitForText("用户0031");
    }

    /** The number field of the login and binding screens: above the row of the code field and its button. */
    private static EditText phone(TextView getCode) {
        return (EditText) ((ViewGroup) getCode.getParent().getParent()).getChildAt(1);
    }

    private static EditText code(TextView getCode) {
        return (EditText) ((ViewGroup) getCode.getParent()).getChildAt(0);
    }

    /** Robolectric's Geocoder knows no place unless given one per instance; the app makes its own: every fix is in 莆田市. */
    @Implements(Geocoder.class)
    public static class OnePlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("福建省");
            address.setLocality("莆田市");
            address.setCountryName("中国");
            return Collections.singletonList(address);
        }
    }
}
