package com.health.ziyang.components.bind_phone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import com.health.ziyang.service.factory.AppViewModelFactory;
import com.health.ziyang.service.user.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import razerdp.basepopup.BasePopupInitializer;

@Config(shadows = BindPhoneTest.OnePlaceGeocoder.class)
public class BindPhoneTest extends AppTest {

    /** As in a fresh process: view models get this test's Application (its location service), and the popup library
     * (the red envelope) is initialised by its provider, which Robolectric creates only on demand. */
    @Before
    public void freshProcess() {
        AppViewModelFactory.destroyInstance();
        Robolectric.setupContentProvider(BasePopupInitializer.class);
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
        ViewGroup row = (ViewGroup) getCode.getParent();
        EditText phone = (EditText) ((ViewGroup) row.getParent()).getChildAt(1), code = (EditText) row.getChildAt(0);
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
        LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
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
