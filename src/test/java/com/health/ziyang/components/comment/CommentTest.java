/*
 * Creates an order and advances it to the 待评价 state, then reviews it in the UI with three ratings
 * and a text. The stored comment is read back through the API for the technician and checked field
 * by field. The order lists are checked too: the order appears under 已完成 and is gone from 待评价.
 */
package com.health.ziyang.components.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RatingBar;

import com.health.ziyang.components.comment.model.CommentListEntity;
import com.health.ziyang.components.order.Orders;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;

import org.junit.Test;

public class CommentTest extends Orders {

    @Test
    public void reviewSendsThreeRatingsAndTextAndLeavesTheToReviewList() {
        String id = order("1002", "103");
        advance("13800000002", id, 4); // served: 待评价
        Activity main = launch();
        showOrders(main, "待评价");
        click("评价");
        Activity review = next();
        await(() -> shows(review, "足部护理") && shows(review, "陈峰"));
        // RatingBars 0 to 2 map to looks, skills and service quality. The distinct values 3, 5 and
        // 4 make any swapped mapping fail the assertions below.
        view(review, RatingBar.class, 0).setRating(3); // 仪容仪表
        view(review, RatingBar.class, 1).setRating(5); // 专业技能
        view(review, RatingBar.class, 2).setRating(4); // 服务质量
        type(view(review, EditText.class, 0), "准时专业");
        click("提交");
        waitFor(() -> "提交成功!".equals(toast()));
        assertTrue(review.isFinishing());

        // Reads page 1, size 15, of technician 1002's comments and takes the first entry as this
        // review.
        CommentListEntity comment = ok(api().fetchComments(new ApiParameterRequest()
                .add("technicianId", "1002").add("pageIndex", 1).add("pageSize", 15))).get(0);
        assertEquals("准时专业", comment.CommentContent);
        assertEquals(3, comment.Looks);
        assertEquals(5, comment.Skills);
        assertEquals(4, comment.ServiceQuality);

        // The order must now be under 已完成 and absent from 待评价, so a review moves it between the
        // lists.
        showOrders(main, "已完成");
        assertTrue(shows(main, "足部护理"));
        showOrders(main, "待评价");
        assertFalse(shows(main, "足部护理"));
    }
}
