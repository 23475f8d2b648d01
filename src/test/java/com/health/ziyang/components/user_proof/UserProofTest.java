/*
 * Checks the proof screen opened from banner 1. A first submit has only 身份证 ticked and no images;
 * a second has two types ticked and two images that share a file name. Each submit must close the
 * screen, show a success toast and put a matching entry first in the news list, which is read
 * through the API. Last, the stub server's stored objects are read by reflection to confirm that
 * both images were kept.
 */
package com.health.ziyang.components.user_proof;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.health.ziyang.R;
import com.health.ziyang.components.main.view.MainActivity;
import com.health.ziyang.components.merchant_join.MerchantJoinTest;
import com.health.ziyang.components.order.Orders;
import com.health.ziyang.components.technician.RecruitmentTest;
import com.health.ziyang.server.StubServer;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

public class UserProofTest extends Orders {

    /**
     * Returns the first entry of news page one, where the summary of the latest submission
     * appears.
     */
    private static String news() {
        return ok(api().fetchNewsList(new ApiParameterRequest().add("pageIndex", 1).add("pageSize", 15))).get(0).NewsContent;
    }

    /** Job 56: the proof types come from the server; ticked types go with the uploaded images (same-named ones kept apart), or alone when none is picked. */
    @Test
    public void proofIsUploadedAndSubmitted() throws IOException {
        signIn("13900000602");
        // Picking images needs these permissions, so they are granted before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, CAMERA);
        MainActivity main = launch();
        MerchantJoinTest.tapBanner(main, 1);
        Activity screen = next();
        click("身份证");
        click("提交");
        waitFor(screen::isFinishing);
        assertEquals("提交成功!", toast());
        assertEquals("证明材料(身份证)0张图片,审核中", news());
        MerchantJoinTest.tapBanner(main, 1);
        Activity again = next();
        waitFor(() -> shows(again, "健康证")); // before that only the closed screen shows it
        click("健康证");
        click("营业执照");
        // The two files differ only in folder; both are named proof.jpg.
        RecruitmentTest.pick(again, again.findViewById(R.id.imageList), "front/proof.jpg", "back/proof.jpg");
        click("提交");
        waitFor(again::isFinishing);
        assertEquals("提交成功!", toast());
        assertEquals("证明材料(健康证,营业执照)2张图片,审核中", news());
        // The check works because each picked file's bytes are its path, so finding both contents
        // means neither upload replaced the other.
        Map<String, byte[]> bucket = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(StubServer.class, "backend"), "objects");
        for (String name : new String[] {"front/proof.jpg", "back/proof.jpg"}) { // same-named files keep one object each
            assertTrue(name, bucket.values().stream().anyMatch(object -> Arrays.equals(name.getBytes(), object)));
        }
    }
}
