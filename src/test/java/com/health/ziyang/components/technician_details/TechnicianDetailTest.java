/*
 * Robolectric tests of a technician's profile, merchant info, review pages and favourite button.
 * open() reaches a profile through the technician tab and waits for its review link. drag() fakes
 * a finger drag on the refresh layout to load more reviews or reload them. favourites() asks the
 * server directly how many favourites the signed-in user has, so the button is checked against the
 * server and not only the screen.
 */
package com.health.ziyang.components.technician_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.R;
import com.health.ziyang.components.order.Orders;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.api.APIService;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A 3000dp tall window lays out the whole profile, including its comments.
 */
@Config(qualifiers = "w360dp-h3000dp")
public class TechnicianDetailTest extends Orders {

    @Test
    public void profileShowsHeadProjectsCommentCountThreeCommentsThenMore() {
        open("林静");
        List<String> rows = Arrays.asList("林静", "高级技师", "肩颈理疗", "210.00 元/次", "全身推拿", "372.50 元/次", "足部护理", "160.00 元/次",
                "评价(4)", "手法专业，很准时。", "肩颈轻松多了。", "不错，会再约。", "查看更多评价");
        List<String> shown = texts();
        // Text before the details title belongs to earlier screens and is cut off.
        shown = shown.subList(shown.indexOf("技师详情"), shown.size());
        // Filtering the shown texts down to the expected ones checks presence and order at once;
        // four reviews are counted, but only three are listed.
        assertEquals(rows, shown.stream().filter(rows::contains).collect(Collectors.toList()));
        assertFalse(shown.contains("力度偏轻。"));
    }

    @Test
    public void merchantInfoShowsTheCertificatesAndHidesEmptyOnes() {
        open("陈峰");
        click("商家信息");
        Activity merchant = next();
        // A certificate container is hidden when it has nothing to show.
        assertEquals(View.GONE, merchant.findViewById(R.id.storeCertificateContainer).getVisibility());
        assertEquals(View.VISIBLE, merchant.findViewById(R.id.healthCertificateContainer).getVisibility());
        assertEquals(View.GONE, merchant.findViewById(R.id.hygieneLicenseContainer).getVisibility());
    }

    /** Job 23: 查看更多评价 pages 15 reviews at a time by dragging up; a pull-down starts again at page 1. */
    @Test
    public void moreReviewsPageByDraggingUpAndReloadByPullingDown() {
        launch();
        click("人员");
        waitForText("林静"); // the first list, whose late reply would overwrite the new city's
        click("莆田市");
        next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click("福州市");
        click("赵敏");
        next();
        click("查看更多评价");
        Activity reviews = next();
        SmartRefreshLayout layout = reviews.findViewById(R.id.refreshLayout);
        RecyclerView rows = view(reviews, RecyclerView.class, 0);
        // 34 reviews in pages of 15 give 15, then 30, then 34; the first page loads without a
        // drag.
        for (int count : new int[]{15, 30, 34}) {
            if (count > 15) drag(layout, rows, -1500);
            // Waiting for the None state stops the next drag from starting while a load is still
            // running.
            await(() -> rows.getAdapter().getItemCount() == count && layout.getState() == RefreshState.None);
        }
        drag(layout, rows, 1500);
        // Pulling down reloads only page 1, so the count drops back to 15.
        await(() -> rows.getAdapter().getItemCount() == 15 && layout.getState() == RefreshState.None);
    }

    /** The list scrolled to its end, then a finger dragged this far down (positive) or up (negative) across the layout. */
    private static void drag(View layout, RecyclerView rows, int distance) {
        // A drag up starts from the last row so it can load more; a pull-down starts from the top.
        rows.scrollToPosition(distance < 0 ? rows.getAdapter().getItemCount() - 1 : 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long time = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16ms apart, each adding a tenth of the distance: for -1500 the finger moves to
        // -150, then -300, and so on to -1500 at 160ms; it lifts at 176ms.
        for (int i = 1; i <= 10; i++)
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 16, MotionEvent.ACTION_MOVE, x, y + distance * i / 10f, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 176, MotionEvent.ACTION_UP, x, y + distance, 0));
    }

    @Test
    public void favouriteFlipsWithTheServerAndAsksForLoginWhenLoggedOut() {
        open("林静");
        click("收藏");
        // Logged out, the tap only shows the login toast, and the button keeps its label.
        assertEquals("仅支持微信登录,请先安装微信!", toast());
        assertTrue(shows("收藏"));

        signIn("13900000009");
        click("收藏");
        waitForText("取消收藏");
        assertEquals(1, favourites());
        click("取消收藏");
        waitForText("收藏");
        assertEquals(0, favourites());
    }

    /**
     * Waits for the review link, which shows that the profile's data has loaded.
     */
    private void open(String technician) {
        launch();
        click("人员");
        click(technician);
        next();
        waitForText("查看更多评价");
    }

    private static int favourites() {
        // Blocks on the first page of 15, so it counts at most 15 favourites.
        return RetrofitClient.getInstance().create(APIService.class).fetchTechnicianCollectionList(
                new ApiParameterRequest().add("pageSize", 15).add("pageIndex", 1)).blockingFirst().getData().size();
    }
}
