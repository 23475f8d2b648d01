/*
 * Drives the checkout screen after booking from a technician's profile. The tests check the shown
 * price and the fare added by a chosen address, and the coupon discount. They also cover the
 * add-time quantity stepper, the order of pay-time checks, a refused booked slot, and WeChat
 * payment. The private helpers go from launch to the checkout activity, pick an address from the
 * address list, and tap a day and time slot in the time dialog. The outcome is then read back
 * through the API as orders and balance.
 */
package com.health.ziyang.components.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.health.ziyang.R;
import com.health.ziyang.WeChat;
import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.components.schedule.model.TechniciansSchedulingModel;
import com.health.ziyang.server.StubServer;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** 林静 (1001, 高级技师 ×1.25): 肩颈理疗 210.00, 全身推拿 372.50; the address 李四 is 5.1 km from her, a fare of 16. */
@Config(qualifiers = "w360dp-h2000dp")
public class CheckoutTest extends Orders {

    @Test
    public void projectBookedFromTheTechniciansListIsPricedForHerAtCheckout() {
        signIn("13900000009");
        Activity pay = checkout("全身推拿");
        for (String shown : new String[]{"林静", "90分钟", "¥372.50", "应付: ¥372.50"}) assertTrue(shown, shows(pay, shown));
    }

    @Test
    public void chosenAddressAddsItsFareToTheTotal() {
        Activity pay = checkoutWithAddress();
        Activity addresses = chooseAddress("李四");
        assertTrue(addresses.isFinishing());
        // 210.00 for the project plus the fare of 16 gives 226.
        await(() -> shows(pay, "应付: ¥226"));
        assertTrue(shows(pay, "16"));
    }

    @Test
    public void timeMustBeChosenAndABookedOneIsRefused() {
        order("1001", "101");
        TechniciansSchedulingModel.ServiceInfo booked = null;
        // Scans technician 1001's schedule for a slot with ServiceStatus 3. The order placed just
        // above takes a slot, and paying for a status-3 slot is refused below.
        for (TechniciansSchedulingModel day : ok(api().fetchSchedulingByTechnicianId(new ApiParameterRequest().add("technicianId", "1001"))))
            for (TechniciansSchedulingModel.ServiceInfo slot : day.ServiceInfo) if (slot.ServiceStatus == 3) booked = slot;
        Activity pay = checkout("肩颈理疗");
        chooseAddress("张三");
        click("服务时间");
        // Confirming the time dialog with no slot tapped is rejected with a toast.
        click("确定");
        assertEquals("请选择时间!", toast());
        pickTime(booked.ServiceDate, booked.ServiceTime);
        click("余额支付");
        click("立即支付");
        // The refusal comes back with the server's reply, so this waits rather than reading the
        // toast at once.
        waitFor(() -> "该时间已被预约".equals(toast()));
        assertFalse(pay.isFinishing());

        click("服务时间");
        pickTime(day(2), "10:00");
        // The chosen time is shown as text ending in "/MM-dd/10:00".
        assertTrue(texts().stream().anyMatch(text -> text.endsWith("/" + day(2) + "/10:00")));
    }

    @Test
    public void couponLowersTheTotal() {
        signIn("13900000009");
        Activity pay = checkout("肩颈理疗");
        click("优惠券");
        Activity coupons = next();
        await(() -> shows(coupons, "￥20"));
        clickNear("￥20", "去使用");
        // 210 minus the 20 coupon gives 190, the total with no address chosen.
        await(() -> shows(pay, "应付: ¥190"));
        assertTrue(shows(pay, "-20"));
    }

    /** The quantity row shows only when adding time (陈峰's 足部护理, 140.80): it stops at 1, and two are charged twice. */
    @Test
    public void quantityStopsAtOneAndMultipliesWhatIsPaid() {
        // Three service steps put the order in service, the state in which the order list offers
        // 加钟.
        advance("13800000002", order("1002", "101"), 3);
        double before = balance();
        showOrders(launch(), "进行中");
        click("加钟");
        clickNear("足部护理", "预约");
        Activity pay = next();
        await(() -> shows(pay, "应付: ¥140.80"));
        // At quantity 1 the minus button leaves both the count and the total unchanged.
        pay.findViewById(R.id.iv_sub).performClick();
        assertTrue(shows(pay, "1") && shows(pay, "应付: ¥140.80"));
        pay.findViewById(R.id.iv_add).performClick();
        // Two units at 140.80 give 281.60, and the same amount later leaves the balance.
        await(() -> shows(pay, "2") && shows(pay, "应付: ¥281.60"));
        click("余额支付");
        click("立即支付");
        waitFor(() -> "支付成功!".equals(toast()));
        assertEquals(before - 281.6, balance(), 0.001);
    }

    @Test
    public void payChecksAddressTimeAndMethodInOrderThenTheBalanceMustCoverTheTotal() {
        Activity pay = checkoutWithAddress();
        // Each press stops at the first missing choice: address, then time, then payment method,
        // and only then the balance.
        click("立即支付");
        assertEquals("请选择地址!", toast());
        chooseAddress("李四");
        await(() -> shows(pay, "应付: ¥226"));
        click("立即支付");
        assertEquals("请选择时间!", toast());
        click("服务时间");
        pickTime(day(2), "10:00");
        click("立即支付");
        assertEquals("请选择支付方式!", toast());
        click("余额支付");
        click("立即支付");
        waitFor(() -> "余额不足,请先充值".equals(toast()));
        assertFalse(pay.isFinishing());
        // A refused balance payment creates no order.
        assertTrue(orders().isEmpty());

        // Tops up 1000 by WeChat and gives the server the paid notice. The final balance check of
        // 1000 − 226 shows the balance was 0 before this.
        StubServer.wxPaid(ok(api().userRecharge(new ApiParameterRequest().add("rechargeAmount", 1000).add("paymentMethod", 2))).PrepayId);
        click("立即支付");
        waitFor(() -> "支付成功!".equals(toast()));
        assertTrue(pay.isFinishing());
        assertEquals(1000 - 226, balance(), 0.001);
        assertEquals("肩颈理疗", orders().get(0).ProjectName);
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaidUntilWeChatSaysPaid() {
        WeChat.install();
        Activity pay = checkoutWithAddress();
        chooseAddress("李四");
        await(() -> shows(pay, "应付: ¥226"));
        click("服务时间");
        pickTime(day(2), "10:00");
        click("微信支付");
        click("立即支付");
        // Delivers WeChat's answer to the pending pay request. It is not marked paid yet, so the
        // app reports a cancelled payment and keeps the screen open.
        WeChat.answerPay();
        assertEquals("用户取消支付!", toast());
        assertFalse(pay.isFinishing());
        assertTrue(orders().isEmpty());

        WeChat.setPaid(true);
        click("立即支付");
        WeChat.answerPay();
        assertEquals("支付成功!", toast());
        assertTrue(pay.isFinishing());
        assertEquals(1, orders().size());
    }

    /**
     * Saves address 李四 for the signed-in user, 5.1 km from the technician, which gives a fare of
     * 16. It is not preselected: checkout still asks for an address until chooseAddress is used.
     */
    private Activity checkoutWithAddress() {
        signIn("13900000009");
        AddressEntity address = new AddressEntity();
        address.Contacts = "李四";
        address.ContactMobile = "13900000009";
        address.ContactAddress = "莆田市荔城区";
        address.Latitude = 25.5;
        address.Longitude = 119.0078;
        ok(api().saveUserAddressByToken(address));
        return checkout("肩颈理疗");
    }

    /** Books the project from 林静's profile and returns the checkout screen. */
    private Activity checkout(String project) {
        // Opens the technician list tab, then technician 1001's profile, then taps 预约 in the row
        // of the named project. The checkout screen is ready once it shows both the project and
        // the pay button.
        launch();
        click("人员");
        click("林静");
        next();
        clickNear(project, "预约");
        Activity pay = next();
        await(() -> shows(pay, project) && shows(pay, "立即支付"));
        return pay;
    }

    /**
     * Returns the address list activity so callers can check that choosing an address closed it.
     */
    private static Activity chooseAddress(String name) {
        click("服务地址");
        Activity addresses = next();
        await(() -> shows(addresses, name));
        click(name);
        return addresses;
    }

    /** Taps the slot of the day (MM-dd) in the time dialog, then 确定. */
    private static void pickTime(String day, String time) {
        // The dialog's list shows each day as a TextView header ending in MM-dd, followed by a row
        // whose first child holds the time slot views. When the day is absent nothing is tapped
        // before 确定.
        ExpandableListView days = ShadowDialog.getLatestDialog().findViewById(R.id.timeListView);
        // More than one child means at least a day header and its slot row are laid out.
        await(() -> days.getChildCount() > 1);
        for (int i = 0; i < days.getChildCount(); i++) {
            if (!(days.getChildAt(i) instanceof TextView) || !((TextView) days.getChildAt(i)).getText().toString().endsWith(day)) continue;
            ViewGroup slots = (ViewGroup) ((ViewGroup) days.getChildAt(i + 1)).getChildAt(0);
            for (int j = 0; j < slots.getChildCount(); j++)
                if (time.contentEquals(((TextView) slots.getChildAt(j)).getText())) slots.getChildAt(j).performClick();
        }
        click("确定");
    }

    private static String day(int fromToday) {
        return LocalDate.now().plusDays(fromToday).format(DateTimeFormatter.ofPattern("MM-dd"));
    }
}
