/*
 * Checks that each home-screen banner opens the screen its type names and that the merchant join
 * page closes from its back button. The static tapBanner helper locates the banner pager anywhere
 * in the main window and scrolls it without animation. It idles the main looper so the page is
 * laid out, then clicks that page's cover image. It is public static so other tests can drive the
 * banner the same way. After a tap, the tests take the started activity with next() and wait for
 * text that only the target screen shows.
 */
package com.health.ziyang.components.merchant_join;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.health.ziyang.AppTest;
import com.health.ziyang.R;
import com.health.ziyang.components.main.view.MainActivity;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MerchantJoinTest extends AppTest {

    /** Swipes the home banner to page n (the server's order: ImgType 1, 2, 3, 0) and taps it. */
    public static void tapBanner(MainActivity main, int n) {
        View home = main.getWindow().getDecorView();
        // Waits for the banner view to exist and for its inner ViewPager2 to hold all four server
        // banners; before that, an index such as 3 would have no page to scroll to.
        waitFor(() -> pager(home) != null && ((ViewPager2) pager(home).getChildAt(0)).getAdapter().getItemCount() == 4);
        ViewPager2 pager = (ViewPager2) pager(home).getChildAt(0);
        pager.setCurrentItem(n, false);
        // Runs the queued layout pass. findViewHolderForAdapterPosition only returns holders for
        // laid-out positions, so without this the lookup below could return null.
        shadowOf(Looper.getMainLooper()).idle();
        // The ViewPager2's first child is its internal RecyclerView, which holds one view holder
        // per banner position.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.iv_cover).performClick();
        // Idles again so the click's work, such as starting an activity, has run before the caller
        // inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree that returns the first BannerViewPager found, or null
     * when there is none. Children are only walked for ViewGroups, so leaf views end the search at
     * once.
     */
    private static BannerViewPager<?> pager(View view) {
        if (view instanceof BannerViewPager) return (BannerViewPager<?>) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            BannerViewPager<?> found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Job 16: a banner opens the screen its ImgType names (1 recruitment, 2 proof); type 0 opens nothing. */
    @Test
    public void bannersOpenTheScreenOfTheirType() {
        MainActivity main = launch();
        // Position 0 holds ImgType 1, the recruitment screen, which shows the 入驻区域 field.
        tapBanner(main, 0);
        next();
        waitForText("入驻区域");
        // Position 1 holds ImgType 2, the proof screen.
        tapBanner(main, 1);
        next();
        waitForText("证明类型");
        waitForText("健康证");
        // Position 3 holds ImgType 0. Null below means no activity start is left queued after this
        // tap.
        tapBanner(main, 3);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Job 57: banner ImgType 3 opens the merchant join page; its back button closes it. */
    @Test
    public void merchantJoinPageAndBack() {
        MainActivity main = launch();
        // Position 2 in the server order 1, 2, 3, 0 is ImgType 3.
        tapBanner(main, 2);
        Activity page = next();
        waitForText("商家入驻请联系客服");
        assertTrue(shows("商家入驻"));
        click("返回");
        assertTrue(page.isFinishing());
    }
}
