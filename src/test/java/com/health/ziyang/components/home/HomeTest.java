package com.health.ziyang.components.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.health.ziyang.R;

import com.health.ziyang.components.main.view.MainActivity;
import com.health.ziyang.components.order.Orders;
import com.health.ziyang.server.StubServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h1200dp")
public class HomeTest extends Orders {

    /** Job 15: the server's banners and notice and the projects of the stored city (莆田市 by default); a pull reloads, and ends when it fails. */
    @Test
    public void homeShowsBannersNoticeAndTheCitysProjects() {
        MainActivity main = launch();
        waitForText("足部护理");
        waitForText("服务时间每天09:00-21:00，下单后技师按预约时间上门。");
        assertTrue(shows("肩颈理疗") && shows("全身推拿") && shows("已售:320"));
        assertFalse(shows("产后康复"));
        BannerViewPager<?> banner = view(main, BannerViewPager.class, 0);
        waitFor(() -> ((ViewPager2) banner.getChildAt(0)).getAdapter().getItemCount() == 4);
        ImageView cover = banner.findViewById(R.id.iv_cover);
        waitFor(() -> cover.getDrawable() != null); // fetched from the bucket
        signIn("13900000061"); // someone books 肩颈理疗 (101) with 林静 (1001) and pays by WeChat
        bookByWeChat("1001", "101");
        SmartRefreshLayout pull = view(main, SmartRefreshLayout.class, 0);
        pull.autoRefresh();
        await(() -> shows("已售:321")); // the pull animates
        await(() -> pull.getState() == RefreshState.None);
        StubServer.stop(); // no network: a failed pull still ends
        assertTrue(pull.autoRefresh()); // the pull starts at once
        await(() -> pull.getState() == RefreshState.None);
    }
}
