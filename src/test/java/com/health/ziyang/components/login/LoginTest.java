package com.health.ziyang.components.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import razerdp.basepopup.BasePopupInitializer;

public class LoginTest extends AppTest {

    /** The popup library (the red envelope) is initialised by its provider, which Robolectric creates only on demand. */
    @Before
    public void initPopups() {
        Robolectric.setupContentProvider(BasePopupInitializer.class);
    }

    /** Jobs 8 and 11: with web config "1" the Mine login row signs in through WeChat; a new WeChat user goes to phone
     * binding; a failed code exchange only says why. */
    @Test
    public void newWeChatUserGoesToPhoneBinding() {
        WeChat.install();
        launch();
        click("我的");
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
        ViewGroup row = (ViewGroup) getCode.getParent();
        EditText phone = (EditText) ((ViewGroup) row.getParent()).getChildAt(1), code = (EditText) row.getChildAt(0);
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
        assertTrue(UserManager.getInstance().isLogin());
        waitForText("用户0031");
    }
}
