/*
 * Click handler whose constructor argument picks which agreement page to open in a web view. The
 * page addresses come from the cached app configuration. Type 0 does nothing, 1 opens the privacy
 * policy, 2 opens the disclaimer, and any other value opens the membership agreement. When the
 * cached configuration has no accepted-agreements entry, a toast is shown instead of opening a
 * page.
 */
package app.follow;

import account.ToastUtil;

import android.view.View;

import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.model.app.AppAcceptedVO;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;
import com.fenvania.caldetra.platform.views.user.UserHeaderView;

public final class AgreementClickListener implements View.OnClickListener {
    public final int type;

    @Override
    public final void onClick(View view) {
        // The type is fixed at construction, so one instance always performs the same action.
        switch (this.type) {
            case 0:
                // Only reads UserHeaderView's static state; no action
                return;
            case 1:
                // The cache is queried on every click, so a configuration that loads later is
                // picked up without recreating the listener.
                AppAcceptedVO accepted = AppConfigCache.create().getAccepted();
                if (accepted == null) {
                    ToastUtil.show("服务器配置错误");
                    return;
                } else {
                    WebViewActivity.start(view.getContext(), accepted.getPrivacyPolicyAgreed());
                    return;
                }
            case 2:
                AppAcceptedVO accepted2 = AppConfigCache.create().getAccepted();
                if (accepted2 == null) {
                    ToastUtil.show("服务器配置错误");
                    return;
                } else {
                    WebViewActivity.start(view.getContext(), accepted2.getDisclaimerAgreed());
                    return;
                }
            // Covers 3 and every other value, including negative ones.
            default:
                AppAcceptedVO accepted3 = AppConfigCache.create().getAccepted();
                if (accepted3 == null) {
                    ToastUtil.show("服务器配置错误");
                    return;
                } else {
                    WebViewActivity.start(view.getContext(), accepted3.getMembershipAgreementAccepted());
                    return;
                }
        }
    }

    public AgreementClickListener(int i) {
        this.type = i;
    }
}
