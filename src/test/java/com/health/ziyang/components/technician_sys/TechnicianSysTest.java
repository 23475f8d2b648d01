/*
 * Checks the technician workspace: after a 200 recharge marked paid on the stub server and fifteen
 * 2-yuan cash requests, it reads the balance, pages the balance-detail records with a load-more,
 * then switches tabs, which all fill one RecyclerView inside a SmartRefreshLayout; each item count
 * is two items besides the records plus the records themselves.
 */
package com.health.ziyang.components.technician_sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.AppTest;
import com.health.ziyang.server.StubServer;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.api.APIService;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.request.CashRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

public class TechnicianSysTest extends AppTest {

    /** The list that holds the view showing this text. */
    private static RecyclerView list(String text) {
        // Walks up the parents until it reaches a RecyclerView, so the text must sit inside one.
        View view = find(text);
        while (!(view instanceof RecyclerView)) view = (View) view.getParent();
        return (RecyclerView) view;
    }

    @Test
    public void workspaceShowsMoneyAndPagesEachTabsRecords() {
        signIn("13800000001");
        APIService api = RetrofitClient.getInstance().create(APIService.class);
        StubServer.wxPaid(api.userRecharge(new ApiParameterRequest().add("rechargeAmount", 200).add("paymentMethod", 2))
                .blockingFirst().getData().PrepayId);
        CashRequest cash = new CashRequest();
        cash.amount = "2";
        cash.accountName = "林静";
        cash.accountNum = "lj@example.com";
        // Tag 1 means the request was accepted; the fifteen requests take 30 off the 200.
        for (int i = 0; i < 15; i++) assertEquals(1, (int) api.submitApplyCash(cash).blockingFirst().getTag());
        launch();
        click("我的");
        click("技师端");
        next();
        // 170.00 is 200 − 15 × 2, and 30.00 is the sum withdrawn.
        waitForText("170.00");
        assertTrue(shows("30.00"));
        RecyclerView rows = list("余额明细");
        // The first page holds fifteen of the sixteen records, leaving the recharge for the next
        // page.
        await(() -> rows.getAdapter().getItemCount() == 2 + 15);
        assertTrue(shows("-2.00"));
        SmartRefreshLayout layout = (SmartRefreshLayout) rows.getParent();
        // autoLoadMore only starts from the idle state, so any refresh must end first.
        await(() -> layout.getState() == RefreshState.None);
        layout.autoLoadMore();
        await(() -> rows.getAdapter().getItemCount() == 2 + 16);
        // Only bound rows show text, so the last row is scrolled into view.
        rows.scrollToPosition(2 + 15);
        waitForText("+200.00");
        rows.scrollToPosition(0);
        await(() -> layout.getState() == RefreshState.None);
        click("提现记录");
        waitForText("审核中");
        await(() -> rows.getAdapter().getItemCount() == 2 + 15);
        click("收入明细");
        // No income records exist, which leaves only the two other items.
        await(() -> rows.getAdapter().getItemCount() == 2);
    }
}
