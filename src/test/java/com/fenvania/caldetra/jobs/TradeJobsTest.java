/*
 * Walks through the membership purchase flow: the plan list and its agreement link, creating
 * orders by tapping a plan and a pay option, and reading unpaid orders back in the order list and
 * the order detail. Pay apps are made to look installed by adding their package to Robolectric's
 * package manager, and each pay attempt is expected to stop at a toast, leaving an order with
 * state 0 on the backend. plans() opens the plan screen and idles the main looper so its first
 * load runs before any taps.
 */
package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.activity.trade.TradePlanActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Jobs 10.1 to 10.4: VIP plans, orders and pay (which ends unpaid: no pay app can pay here). */
public class TradeJobsTest extends JobTest {

    /**
     * Besides the three plans, the pay message's agreement link is a ClickableSpan: the span over
     * the first character of the link text is found and clicked, and the started intent must carry
     * the backend's agreement page in its web-url extra.
     */
    @Test
    public void job_10_1_vipPlans() {
        login("13500000020");
        appConfig();
        TradePlanActivity plans = plans();
        waitForText(plans, "月度会员");
        assertNotNull(findText(plans.binding.tradeRecycler, "季度会员"));
        assertNotNull(findText(plans.binding.tradeRecycler, "年度会员"));
        Spanned payMsg = (Spanned) waitForText(plans, "《用户服务协议》").getText();
        int at = payMsg.toString().indexOf("《用户服务协议》");
        payMsg.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(plans.binding.payMsgText);
        Intent page = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(backend.url() + "pages/membershipAgreement", page.getStringExtra("web-url"));
    }

    /**
     * Picks the quarterly plan, opens pay and chooses the 微信支付 option; the order left behind names
     * that plan, with merchant 0 for this option and state 0.
     */
    @Test
    public void job_10_2_payWithWeChatEndsUnpaid() {
        String token = login("13500000021").getSession_token();
        installed("com.tencent.mm");
        TradePlanActivity plans = plans();
        tap(plans, "季度会员");
        tap(plans, "立即开通");
        tap(plans, "微信支付");
        waitUntil("WeChat cannot be woken", () -> "唤醒微信失败".equals(toast()));
        JsonObject order = api("v1/trade/getOrderList", token).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("季度会员", order.getAsJsonObject("tradePlanVO").get("title").getAsString());
        assertEquals(0, order.get("merchant").getAsInt());
        assertEquals(0, order.get("state").getAsInt());
    }

    /**
     * No plan is tapped here; the 支付宝支付 option records merchant 1, and the order stays at state 0.
     */
    @Test
    public void job_10_2_payWithAlipayEndsUnpaid() {
        String token = login("13500000022").getSession_token();
        installed("com.eg.android.AlipayGphone");
        TradePlanActivity plans = plans();
        waitForText(plans, "月度会员");
        tap(plans, "立即开通");
        tap(plans, "支付宝支付");
        waitUntil("pay cancelled", () -> "支付取消".equals(toast()));
        JsonObject order = api("v1/trade/getOrderList", token).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(1, order.get("merchant").getAsInt());
        assertEquals(0, order.get("state").getAsInt());
    }

    /**
     * Opened without the idle in plans(), so the plan list has not loaded and no plan is chosen;
     * paying is refused with a toast and no order is created.
     */
    @Test
    public void job_10_2_payWithNoPlanChosenIsRefused() {
        String token = login("13500000023").getSession_token();
        installed("com.tencent.mm");
        TradePlanActivity plans = open(TradePlanActivity.class, new Intent());
        tap(plans, "立即开通");
        tap(plans, "微信支付");
        assertEquals("请选择方案", toast());
        assertEquals(0, api("v1/trade/getOrderList", token).getAsJsonArray().size());
    }

    @Test
    public void job_10_3_orderListShowsUnpaid() {
        String token = login("13500000024").getSession_token();
        // The order is made through the backend with plan 3 and merchant 1 before the screen
        // opens; the list must show it as 年度会员 with the waiting-state icon.
        api("v1/trade/reqNewOrder", token, "planId", "3", "merchant", 1);
        TradePlanActivity plans = plans();
        click(plans.binding.topbar.binding.toolbarRight);
        Activity orders = follow();
        waitForText(orders, "年度会员");
        ImageView state = orders.findViewById(R.id.state);
        assertEquals(R.drawable.ic_pay_state_wait, Shadows.shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void job_10_4_orderDetailShowsUnpaid() {
        String token = login("13500000025").getSession_token();
        // Plan 1 with merchant 0 must show on the detail page as the order number the backend
        // returned, the unpaid state and the 微信 channel label.
        String orderNo = api("v1/trade/reqNewOrder", token, "planId", "1", "merchant", 0).getAsJsonObject().get("orderNo").getAsString();
        TradePlanActivity plans = plans();
        click(plans.binding.topbar.binding.toolbarRight);
        Activity orders = follow();
        tap(orders, "月度会员");
        Activity detail = follow();
        // The detail page gets two seconds of main-looper time to finish its load before the order
        // number is searched for.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitForText(detail, orderNo);
        assertNotNull(findText(detail.getWindow().getDecorView(), "待支付"));
        assertNotNull(findText(detail.getWindow().getDecorView(), "微信"));
    }

    /** The device has the pay app's package (it cannot pay: nothing here answers paid). */
    private static void installed(String packageName) {
        // Registers the package with one signature in Robolectric's package manager, so the app's
        // package checks can see it.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.signatures = new Signature[]{new Signature("00")};
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Opens the plans screen and lets its pull-refresh animation (started on create) run. */
    private static TradePlanActivity plans() {
        TradePlanActivity plans = open(TradePlanActivity.class, new Intent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return plans;
    }
}
