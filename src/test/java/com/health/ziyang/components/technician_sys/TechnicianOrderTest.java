package com.health.ziyang.components.technician_sys;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.R;
import com.health.ziyang.components.order.Orders;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import me.goldze.mvvmhabit.base.ContainerActivity;

public class TechnicianOrderTest extends Orders {
    private static final String TECH = "13800000001";

    /** From the start to the technician's order list, started as next() does but kept to pause and resume. */
    private ActivityController<ContainerActivity> openOrders() {
        signIn(TECH);
        launch();
        click("我的");
        click("技师端");
        next();
        click("我的订单");
        return Robolectric.buildActivity(ContainerActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /** The count shown above a label of the counts row. */
    private static String count(String label) {
        return ((TextView) ((ViewGroup) find(label).getParent()).getChildAt(0)).getText().toString();
    }

    /** Job 59: the technician's orders with their counts; the search runs on the keyboard's search action. */
    @Test
    public void ordersWithCountsAndSearch() {
        order("1001", "101");
        order("1001", "101");
        advance(TECH, order("1001", "102"), 4); // served: waits for the customer's review
        Activity list = openOrders().get();
        RecyclerView rows = view(list, RecyclerView.class, 0);
        await(() -> rows.getAdapter().getItemCount() == 3 && !count("进行中").isEmpty()); // the counts come in their own reply
        assertEquals("2", count("进行中"));
        assertEquals("1", count("待评价"));
        assertEquals("0", count("已完成"));
        assertEquals("0", count("已取消"));
        EditText search = list.findViewById(R.id.search_edt);
        type(search, "全身推拿");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("已完成", ((TextView) rows.getChildAt(0).findViewById(R.id.statusName)).getText().toString());
        type(search, " ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows.getAdapter().getItemCount() == 3);
    }

    /** Job 60: a row opens the service order with its contact, address, project, amounts and next step. */
    @Test
    public void orderDetail() {
        order("1001", "101");
        openOrders();
        await(() -> shows("待出发"));
        click("待出发");
        next();
        waitForText("张三");
        for (String text : new String[]{CUSTOMER, "莆田市城厢区 8号", "肩颈理疗", "60分钟", "¥220.00", "¥10", "出发"}) assertTrue(text, shows(text));
    }

    private static String status(Activity detail) {
        return ((TextView) detail.findViewById(R.id.technicianStatusName)).getText().toString();
    }

    /** Job 61: the status button moves the service on; a step that asks for photos is refused until they are uploaded. */
    @Test
    public void statusButtonAdvancesUnlessUploadsAreMissing() {
        advance(TECH, order("1001", "101"), 1);
        ActivityController<ContainerActivity> list = openOrders();
        await(() -> shows("已出发"));
        click("已出发");
        Activity detail = next();
        click("到达");
        waitFor(() -> status(detail).equals("已到达") && shows("开始服务"));
        list.pause().resume(); // back to the list: it reloads
        await(() -> shows(list.get(), "已到达"));
        click("开始服务");
        assertEquals("请上传图片", toast());
        assertEquals("已到达", status(detail));
    }

    /** Answers the capture intent as the camera app does: writes the shared file the URI names, then reports OK. */
    private static void shoot(Activity detail, String action) throws IOException {
        ShadowActivity.IntentForResult request;
        do request = shadowOf(detail).getNextStartedActivityForResult(); // the screens' starts before it come first
        while (!action.equals(request.intent.getAction()));
        Uri uri = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // content://…fileprovider/external/<path in shared storage>
        Files.write(new File(Environment.getExternalStorageDirectory(), uri.getPath().replaceFirst("^/external/", "")).toPath(), action.getBytes());
        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 62: the upload button captures until the step's count, a thumbnail can be deleted, then the files go up. */
    @Test
    public void capturedPhotoAndVideoAreUploaded() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(CAMERA, RECORD_AUDIO, WRITE_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        for (String action : new String[]{MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
        }
        File storage = Environment.getExternalStoragePublicDirectory(null); // shared storage, mounted, its folders inside it
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStorageState(storage, Environment.MEDIA_MOUNTED);
        advance(TECH, order("1001", "101"), 2); // arrived: one photo asked
        openOrders();
        await(() -> shows("已到达"));
        click("已到达");
        Activity detail = next();
        await(() -> detail.findViewById(R.id.upload) != null); // the footer comes with the order's details
        RecyclerView thumbnails = detail.findViewById(R.id.media_list);
        TextView upload = detail.findViewById(R.id.upload);
        click("上传图片");
        shoot(detail, MediaStore.ACTION_IMAGE_CAPTURE);
        await(() -> upload.getText().toString().equals("确认上传") && thumbnails.getChildCount() == 1);
        thumbnails.getChildAt(0).findViewById(R.id.image_delete).performClick();
        await(() -> upload.getText().toString().equals("上传图片") && thumbnails.getAdapter().getItemCount() == 0);
        click("上传图片");
        shoot(detail, MediaStore.ACTION_IMAGE_CAPTURE);
        click("确认上传");
        waitFor(() -> upload.getText().length() == 0);
        click("开始服务");
        waitFor(() -> status(detail).equals("服务中") && upload.getText().toString().equals("上传视频"));
        click("完成服务");
        assertEquals("请上传视频", toast());
        click("上传视频");
        shoot(detail, MediaStore.ACTION_VIDEO_CAPTURE);
        click("确认上传");
        waitFor(() -> upload.getText().length() == 0);
        click("完成服务");
        waitFor(() -> status(detail).equals("已完成"));
        assertEquals(154, balance(), 0.001); // the technician's share of 220.00
    }
}
