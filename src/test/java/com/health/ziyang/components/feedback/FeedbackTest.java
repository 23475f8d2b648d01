package com.health.ziyang.components.feedback;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import com.health.ziyang.AppTest;
import com.health.ziyang.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h1000dp") // the whole Mine list on screen
public class FeedbackTest extends AppTest {

    /** Job 52: the code checks nothing: an empty text gets the server's refusal and the screen stays; a text is sent and closes it. */
    @Test
    public void feedbackSent() {
        signIn("13900000081");
        launch();
        click("我的");
        click("用户反馈");
        Activity screen = next();
        click("提交");
        waitFor(() -> "请输入反馈内容".equals(toast()));
        assertFalse(screen.isFinishing());
        type((EditText) screen.findViewById(R.id.et_input), "上门很准时");
        click("提交");
        waitFor(screen::isFinishing);
        assertEquals("提交成功", toast());
    }
}
