package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.fenvania.caldetra.platform.activity.trade.TradePlanActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Jobs 10.1 to 10.4: VIP plans, orders and pay (which ends unpaid: no pay app can pay here). */
public class TradeJobsTest extends JobTest {

    @Test
    public void job_10_1_vipPlans() {
        login("13500000020");
        TradePlanActivity plans = plans();
        waitForText(plans, "月度会员");
        assertNotNull(findText(plans.binding.tradeRecycler, "季度会员"));
        assertNotNull(findText(plans.binding.tradeRecycler, "年度会员"));
    }

    /** Opens the plans screen and lets its pull-refresh animation (started on create) run. */
    private static TradePlanActivity plans() {
        TradePlanActivity plans = open(TradePlanActivity.class, new Intent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return plans;
    }
}
