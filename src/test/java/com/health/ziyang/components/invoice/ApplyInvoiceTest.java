/*
 * Creates a served order and a saved company invoice title through the API, then applies for an
 * invoice from the 待评价 list. The chooser lists saved titles and closes on a pick, opening the
 * apply form. There the mail is checked first for emptiness, then for format, before a valid one
 * is sent. Afterwards the order no longer offers an invoice but can still be reviewed.
 */
package com.health.ziyang.components.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.health.ziyang.components.order.Orders;
import com.health.ziyang.service.data.http.request.SubmitInvoiceRequest;

import org.junit.Test;

public class ApplyInvoiceTest extends Orders {

    @Test
    public void invoiceForAnOrderTakesAChosenTitleAndAValidMail() {
        String id = order("1002", "103");
        advance("13800000002", id, 4);
        SubmitInvoiceRequest title = new SubmitInvoiceRequest();
        title.invoiceTitle = "莆田某某公司";
        // titleType 1 with a tax number makes this a company title.
        title.titleType = 1;
        title.taxNo = "91350300MA0001";
        ok(api().saveInvoice(title));
        Activity main = launch();
        showOrders(main, "待评价");
        click("申请发票");
        Activity chooser = next();
        await(() -> shows(chooser, "莆田某某公司"));
        assertTrue(shows(chooser, "选择发票"));
        click("莆田某某公司");
        assertTrue(chooser.isFinishing());

        Activity apply = next();
        click("提交");
        assertEquals("请输入邮箱!", toast());
        // A text without "@" passes the empty check and gets the format error, which shows the
        // order of the two checks.
        type(view(apply, EditText.class, 0), "li.mail.example.com");
        click("提交");
        assertEquals("邮箱格式错误!", toast());
        type(view(apply, EditText.class, 0), "li@mail.example.com");
        click("提交");
        waitFor(() -> "提交成功!".equals(toast()));
        assertTrue(apply.isFinishing());
        waitFor(() -> !shows(main, "申请发票")); // the list reloads: an invoiced order offers no more
        assertTrue(shows(main, "评价"));
    }
}
