package com.health.ziyang.components.technician;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.components.order.Orders;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@Config(qualifiers = "h1200dp") // the whole Mine list and form on screen
public class RecruitmentTest extends Orders {

    /** The view beside a row's title: its content, edit field or picture grid. */
    private static View beside(String title) {
        waitForText(title);
        return ((ViewGroup) find(title).getParent()).getChildAt(1);
    }

    /** Taps an entry of a list popup (an item of its ListView). */
    private static void choose(String text) {
        waitForText(text);
        View row = find(text);
        while (!(row.getParent() instanceof ListView)) row = (View) row.getParent();
        ListView list = (ListView) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void refused(String message) {
        click("提交");
        assertEquals(message, toast());
    }

    /** Taps the add tile of a picture grid and answers the picker, as the gallery would, with new image files (a name may hold a folder). */
    public static void pick(Activity screen, View grid, String... names) throws IOException {
        ViewGroup tiles = (ViewGroup) grid;
        tiles.getChildAt(tiles.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent request;
        do request = shadowOf(screen).getNextStartedActivityForResult().intent; // the screens' starts before it come first
        while (!Intent.ACTION_GET_CONTENT.equals(request.getAction()));
        Intent result = new Intent();
        for (String name : names) {
            File file = new File(screen.getCacheDir(), name);
            file.getParentFile().mkdirs();
            Uri uri = Uri.fromFile(Files.write(file.toPath(), name.getBytes()).toFile());
            if (result.getClipData() == null) result.setClipData(ClipData.newRawUri(name, uri));
            else result.getClipData().addItem(new ClipData.Item(uri));
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 55: the form's checks in their order, the city, gender and experience chosen, photos picked, uploaded, submitted. */
    @Test
    public void applicationIsCheckedUploadedAndSubmitted() throws IOException {
        signIn("13900000601");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, RECORD_AUDIO, WRITE_EXTERNAL_STORAGE);
        launch();
        click("我的");
        click("人员招募");
        Activity screen = next();
        refused("请输入姓名");
        type((TextView) beside("姓名"), "林小");
        refused("请选择区域");
        click("请选择区域");
        next();
        click("福州市");
        assertEquals("福州市", ((TextView) beside("入驻区域")).getText().toString());
        refused("请选择性别");
        click("请选择性别");
        choose("女");
        assertEquals("女", ((TextView) beside("性别")).getText().toString());
        refused("请输入手机号");
        type((TextView) beside("手机号"), "13900000601");
        refused("请输入现住地址");
        type((TextView) beside("现住地址"), "福州市鼓楼区");
        refused("请输入自我介绍");
        type((TextView) beside("自我介绍"), "三年推拿经验");
        click("请选择");
        choose("有");
        assertEquals("有", ((TextView) beside("是否有经验")).getText().toString());
        refused("请选择本人图片");
        pick(screen, beside("本人照片"), "me1.jpg", "me2.jpg");
        refused("请选择身份证图片");
        pick(screen, beside("身份证"), "id1.jpg", "id2.jpg", "id3.jpg"); // the gallery lets three be picked
        assertEquals(2, ((RecyclerView) beside("身份证")).getChildCount()); // the picker keeps 2: no add tile left
        click("提交");
        waitFor(screen::isFinishing);
        assertEquals("操作成功!", toast());
        String news = ok(api().fetchNewsList(new ApiParameterRequest().add("pageIndex", 1).add("pageSize", 15))).get(0).NewsContent;
        assertTrue(news, news.endsWith("林小(福州市)的入驻申请审核中"));
    }
}
