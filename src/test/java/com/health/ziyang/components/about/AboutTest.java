package com.health.ziyang.components.about;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.health.ziyang.AppTest;
import com.health.ziyang.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h1000dp") // the whole Mine list on screen
public class AboutTest extends AppTest {

    /** Job 53: the About titles come from the server; a title opens its page with its content. */
    @Test
    public void aboutPages() {
        signIn("13900000101");
        launch();
        click("我的");
        click("关于我们");
        next();
        waitForText("用户服务协议");
        click("隐私政策");
        Activity page = next();
        ViewGroup bar = page.findViewById(R.id.titlebar);
        waitFor(() -> "隐私政策".contentEquals(((TextView) bar.getChildAt(1)).getText()));
        WebView web = (WebView) ((ViewGroup) bar.getParent()).getChildAt(1);
        assertEquals("<p>我们仅为提供上门服务收集必要的信息。</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }
}
