/*
 * Tests the invoice title list, the add and edit form, and the delete confirmation. Titles are
 * seeded through the API with title(), which signs in as CUSTOMER. invoices() signs in, opens the
 * list from Mine and waits until the list's view model reports its first load done. Form inputs
 * are found through their label: field() takes the second child of the label's parent, and edit()
 * clicks the edit icon inside the row holding a title.
 */
package com.health.ziyang.components.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.health.ziyang.R;
import com.health.ziyang.components.invoice.viewModel.InvoiceListViewModel;
import com.health.ziyang.components.order.Orders;
import com.health.ziyang.service.data.http.request.SubmitInvoiceRequest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@Config(qualifiers = "h1000dp") // the whole Mine list on screen
public class InvoiceTitleTest extends Orders {

    @Test
    public void titlesAreListed() {
        // One personal title with no tax number (type 0) and one company title with a tax number
        // (type 1), so the list is checked for both kinds.
        title("张三", null, 0);
        title("莆田某某公司", "91350300MA0001", 1);
        Activity list = invoices();
        await(() -> shows(list, "张三"));
        assertTrue(shows(list, "发票管理"));
        assertTrue(shows(list, "新增发票"));
        assertTrue(shows(list, "莆田某某公司"));
        assertTrue(shows(list, " 91350300MA0001")); // bank account (none) and tax number
    }

    @Test
    public void newTitleNeedsATitleAndACompanyItsTaxNumberThenEditSavesIt() {
        Activity list = invoices();
        click("新增发票");
        Activity form = next();
        // The tax number row is hidden for a personal title. Clicking 单位 shows it, and only then
        // is the tax number required.
        assertFalse(shows(form, "单位税号"));
        click("保存");
        assertEquals("请输入发票抬头", toast());
        type(field(form, "发票抬头"), "莆田某某公司");
        click("单位");
        click("保存");
        assertEquals("请输入单位税号", toast());
        type(field(form, "单位税号"), "91350300MA0001");
        click("保存");
        waitFor(() -> "操作成功!".equals(toast()));
        assertTrue(form.isFinishing());
        waitFor(() -> shows(list, "莆田某某公司"));

        // edit() only clicks, so next() is called here to get the form it opened.
        edit(list, "莆田某某公司");
        Activity change = next();
        assertEquals("莆田某某公司", field(change, "发票抬头").getText().toString());
        type(field(change, "发票抬头"), "莆田新公司");
        click("保存");
        waitFor(() -> shows(list, "莆田新公司"));
        assertFalse(shows(list, "莆田某某公司"));
        // Only the title was retyped, yet the tax number still shows after the save.
        assertTrue(shows(list, " 91350300MA0001")); // kept from the entity
    }

    @Test
    public void deleteAsksFirst() {
        title("莆田某某公司", "91350300MA0001", 1);
        Activity list = invoices();
        edit(list, "莆田某某公司");
        Activity form = next();
        click("删除");
        // 取消 leaves the form open. The second 删除 waits for the dialog text before confirming.
        click("取消");
        assertFalse(form.isFinishing());
        click("删除");
        waitForText("是否删除?");
        click("确定");
        waitFor(() -> "删除成功!".equals(toast()));
        assertTrue(form.isFinishing());
        waitFor(() -> !shows(list, "莆田某某公司"));
        // Fetching the signed-in user's titles returns none, which checks the server and not just
        // the list.
        assertEquals(0, ok(api().fetchInvoiceByToken()).size());
    }

    /**
     * Saves a title for CUSTOMER through the API, bypassing the form. taxNo is null for the
     * personal title in titlesAreListed.
     */
    private static void title(String name, String taxNo, int titleType) {
        signIn(CUSTOMER);
        SubmitInvoiceRequest title = new SubmitInvoiceRequest();
        title.invoiceTitle = name;
        title.taxNo = taxNo;
        title.titleType = titleType;
        ok(api().saveInvoice(title));
    }

    /** Mine › 发票管理, signed in. */
    private Activity invoices() {
        signIn(CUSTOMER);
        launch();
        click("我的");
        click("发票管理");
        Activity list = next();
        // The view model is read by reflection from the private field "viewModel" of the list's
        // first fragment. Renaming that field or adding an earlier fragment breaks this lookup.
        InvoiceListViewModel model = ReflectionHelpers.getField(((FragmentActivity) list).getSupportFragmentManager().getFragments().get(0), "viewModel");
        await(() -> Boolean.TRUE.equals(model.stopRefresh.get())); // loaded: a late first answer would overwrite a reload
        return list;
    }

    private static TextView field(Activity form, String label) {
        await(() -> shows(form, label));
        // Waits for the label, then takes child 1 of its parent as the input beside it.
        return (TextView) ((ViewGroup) find(form, label).getParent()).getChildAt(1);
    }

    private static void edit(Activity list, String title) {
        await(() -> shows(list, title));
        // The title's parent is its row. Searching for invoiceEdit only inside that row clicks
        // that title's icon and no other.
        View row = (View) find(list, title).getParent();
        row.findViewById(R.id.invoiceEdit).performClick();
    }
}
