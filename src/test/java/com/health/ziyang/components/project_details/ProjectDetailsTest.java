/*
 * Robolectric tests of the project details screen, driven through the AppTest helpers. The first
 * test opens a project from home and checks its price and the HTML handed to the WebView. It then
 * checks that booking while logged out sends a WeChat login request, and that booking after
 * sign-in opens the technician chooser. The second test checks that the customer-service button
 * shows a toast without WeChat. With WeChat present, the button queries a content provider under
 * the WeChat SDK authority. WeChatChats stands in for that provider and stores the query arguments
 * in the static chat field for the assertion.
 */
package com.health.ziyang.components.project_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.health.ziyang.AppTest;
import com.health.ziyang.WeChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

public class ProjectDetailsTest extends AppTest {

    @Test
    public void detailsShowPriceAndRichTextAndBookingAsksForLoginFirst() {
        WeChat.install();
        launch();
        click("肩颈理疗");
        // The WebView is found by walking the details activity's decor view, not by id.
        WebView web = webView(next().getWindow().getDecorView());
        waitForText("168.00 元/次");
        assertTrue(shows("60分钟"));
        // The shadow returns the raw string passed to loadDataWithBaseURL, so the check sees the
        // markup rather than rendered text.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>手法放松肩颈肌群，<b>60分钟</b>。</p>") && html.contains("<p>请提前30分钟预约，空腹或饱腹时不宜服务。</p>"));

        click("预约技师");
        // The login request is rebuilt from the started intent's extras and must carry the
        // snsapi_userinfo scope.
        assertEquals("snsapi_userinfo", new SendAuth.Req(sentToWeChat().getExtras()).scope);
        signIn("13900000009");
        click("预约技师");
        next();
        waitForText("选择技师");
    }

    @Test
    public void customerServiceChatGoesToWeChatOrTheAppSaysItIsMissing() {
        launch();
        click("肩颈理疗");
        next();
        click("客服");
        assertEquals("请先安装微信!", toast());

        WeChat.install();
        // The provider must be registered before the click, or the app's query finds no provider
        // and chat stays null.
        Robolectric.setupContentProvider(WeChatChats.class, "com.tencent.mm.sdk.comm.provider");
        click("客服");
        assertEquals(Arrays.asList("YOUR_WECHAT_APP_ID", "YOUR_CORP_ID", "https://work.weixin.qq.com/kfid/YOUR_KF_ID"), chat);
    }

    /**
     * Static because Robolectric, not the test, creates the provider instance; it holds only the
     * last matching query's arguments.
     */
    private static List<String> chat;

    /** WeChat's provider, as far as it takes the app's customer-service chat requests. */
    public static final class WeChatChats extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
            // Only queries on this path are recorded, and the app's arguments arrive as the
            // selection arguments.
            if (uri.getPath().equals("/openCustomerServiceChat")) chat = Arrays.asList(args);
            return null;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Takes the next started activity from the application shadow and asserts it targets the
     * com.tencent.mm package.
     */
    private static Intent sentToWeChat() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", intent.getComponent().getPackageName());
        return intent;
    }

    /**
     * Depth-first search in child order that returns the first WebView found, or null when there
     * is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
