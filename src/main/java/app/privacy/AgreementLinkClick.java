/*
 * Click action for the agreement links on the privacy settings page. Each click calls setFlag on
 * the dispatcher, reads the accepted-config data from AppConfigCache and opens one link in
 * WebViewActivity with the fragment's context. Type 0 opens the privacy policy, 1 the membership
 * agreement, 2 the children's privacy policy, and any other value the permission explanation. If
 * nothing is cached, it shows an error toast and opens nothing.
 */
package app.privacy;

import app.dispatch.CallbackDispatcher;
import click.ClickAction;
import account.ToastUtil;

import android.view.View;

import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.model.app.AppAcceptedVO;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;
import com.fenvania.caldetra.platform.fragment.privacy.PrivacySettingFragment;

/**
 * 功能描述：隐私设置页中各协议链接的点击，按类型打开对应的网页
 */
public final class AgreementLinkClick extends ClickAction {

    public final int type;

    public final PrivacySettingFragment fragment;

    public AgreementLinkClick(PrivacySettingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v, CallbackDispatcher dispatcher) {
        switch (type) {
            case 0: {
                // setFlag runs before the cache check, so the flag is set even when the click ends
                // in the error toast.
                dispatcher.setFlag();
                AppAcceptedVO appAccepted = AppConfigCache.create().getAccepted();
                if (appAccepted == null) {
                    ToastUtil.showError("服务配置错误");
                } else {
                    // Unlike AgreementLinkOpener, a missing config does not trigger fetchConfig
                    // here, and the link is passed on without a check for emptiness.
                    WebViewActivity.start(fragment.getContext(), appAccepted.getPrivacyPolicyAgreed());
                }
                break;
            }
            case 1: {
                dispatcher.setFlag();
                AppAcceptedVO appAccepted = AppConfigCache.create().getAccepted();
                if (appAccepted == null) {
                    ToastUtil.showError("服务配置错误");
                } else {
                    WebViewActivity.start(fragment.getContext(), appAccepted.getMembershipAgreementAccepted());
                }
                break;
            }
            case 2: {
                dispatcher.setFlag();
                AppAcceptedVO appAccepted = AppConfigCache.create().getAccepted();
                if (appAccepted == null) {
                    ToastUtil.showError("服务配置错误");
                } else {
                    WebViewActivity.start(fragment.getContext(), appAccepted.getChildrenPrivacyPolicyAgreed());
                }
                break;
            }
            default: {
                dispatcher.setFlag();
                AppAcceptedVO appAccepted = AppConfigCache.create().getAccepted();
                if (appAccepted == null) {
                    ToastUtil.showError("服务配置错误");
                } else {
                    WebViewActivity.start(fragment.getContext(), appAccepted.getPermissionExplanationAgreed());
                }
                break;
            }
        }
    }
}
