/*
 * Handles the reply to a trade plan request for a TradePlanActivity. Both outcomes stop the
 * pull-to-refresh first; an error or an unsuccessful result then only shows a toast. A successful
 * result fills the screen from the TradeResultVO: pay message, VIP expiry label, current user card
 * and the plan list, selecting the first plan when one exists and routing item clicks back to the
 * activity.
 */
package app.trade.ui;

import android.view.View;

import com.fenvania.caldetra.databinding.FragmentTradePlanBinding;
import com.fenvania.caldetra.datasource.model.trade.TradePlanVO;
import com.fenvania.caldetra.datasource.model.trade.TradeResultVO;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.fenvania.caldetra.platform.activity.trade.TradePlanActivity;
import com.fenvania.caldetra.platform.adatper.trade.TradePlanAdapter;

import java.util.List;

import session.UserSession;
import util.StringUtils;
import account.ToastUtil;
import app.agreement.AgreementText;

public final class TradePlanCallback extends CaldetraCallBack {
    public final TradePlanActivity activity;

    @Override
    public void onError(String str) {
        ToastUtil.showError(str);
        int i = TradePlanActivity.defaultValue;
        TradePlanActivity fragmentTradePlanBinding = this.activity;
        ((FragmentTradePlanBinding) fragmentTradePlanBinding.binding).refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(Object obj) {
        Result result = (Result) obj;
        int i = TradePlanActivity.defaultValue;
        TradePlanActivity tradePlanActivity = this.activity;
        ((FragmentTradePlanBinding) tradePlanActivity.binding).refreshLayout.finishRefresh();
        // finishRefresh has already run, so the refresh indicator stops even when the result
        // reports failure.
        if (!result.checkSuccess()) {
            ToastUtil.showMessage(result.getMessage());
            return;
        }
        ((FragmentTradePlanBinding) tradePlanActivity.binding).contentLayout.setVisibility(View.VISIBLE);
        TradeResultVO tradeResultVO = (TradeResultVO) result.getData();
        String payMsg = tradeResultVO.getPayMsg();
        ((FragmentTradePlanBinding) tradePlanActivity.binding).payMsgText.setText(AgreementText.createAgreementText(tradePlanActivity, payMsg));
        String vipExpireTime = tradeResultVO.getVipExpireTime();
        // An empty or missing expiry shows a fixed label; otherwise the expiry string is shown
        // with a fixed suffix appended.
        if (StringUtils.isEmpty(vipExpireTime)) {
            ((FragmentTradePlanBinding) tradePlanActivity.binding).vipExpireText.setText("未开通");
        } else {
            ((FragmentTradePlanBinding) tradePlanActivity.binding).vipExpireText.setText(vipExpireTime + "到期");
        }
        CurrentUserInfo userInfo = UserSession.getCurrentUser();
        // With no current user, userInfoView keeps whatever it showed before.
        if (userInfo != null) {
            ((FragmentTradePlanBinding) tradePlanActivity.binding).userInfoView.bindUser(userInfo, false);
        }
        // planList must not be null, since isEmpty is called on it below.
        List<TradePlanVO> planVOList = tradeResultVO.getPlanList();
        TradePlanAdapter tradePlanAdapter = tradePlanActivity.planAdapter;
        tradePlanAdapter.submitList(planVOList);
        // With at least one plan, the first becomes both the binding's selectedPlan and the
        // adapter's selected position, keeping the two in step; an empty list leaves both
        // unchanged.
        if (!planVOList.isEmpty()) {
            ((FragmentTradePlanBinding) tradePlanActivity.binding).selectedPlan.set(planVOList.get(0));
            tradePlanAdapter.selectPosition(0);
        }
        // Set on each success, replacing any earlier listener; a click passes the adapter and
        // position to the activity's onItemClick.
        tradePlanAdapter.setOnItemClickListener((adapter, view, position) -> tradePlanActivity.onItemClick(adapter, position));
        ((FragmentTradePlanBinding) tradePlanActivity.binding).planRecyclerView.setAdapter(tradePlanAdapter);
    }

    public TradePlanCallback(TradePlanActivity tradePlanActivity) {
        this.activity = tradePlanActivity;
    }
}
