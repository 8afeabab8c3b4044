/*
 * Click listener that opens one of three agreement links from the cached app config, chosen by the
 * type given at construction. When the cache holds accepted-config data, it reads the matching
 * link and passes it with the context to d_2.j, or shows a toast if the link is empty. When
 * nothing is cached, it calls AgreementText.fetchConfig with a code for the type, which starts a
 * network request and leaves the next step to MultiResultCallback.
 */
package app.agreement;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.model.app.AppAcceptedVO;
import account.ToastUtil;
import util.StringUtils;

/**
 * 功能描述：加载指定配置项检测是否需要网络请求再打开对应的页面
 */
public final class AgreementLinkOpener implements View.OnClickListener {
    public final Context context;

    /**
     * 0:免责声明, 1:隐私协议, 其他:用户服务协议
     */
    public final int type;

    public AgreementLinkOpener(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        String link;
        AppAcceptedVO configAccepted;
        // The cache is read again on every click rather than at construction, so a value cached
        // after this listener was built is still seen. Type 0 uses fetch code 2, type 1 uses code
        // 1, and any other value, such as the 2 that AgreementText passes, uses code 4.
        switch (type) {
            case 0:
                configAccepted = AppConfigCache.create().getAccepted();
                if (configAccepted != null) {
                    link = configAccepted.getDisclaimerAgreed();
                    // A config can exist but lack this link; in that case an empty link shows the
                    // toast instead of opening anything.
                    if (StringUtils.isNotEmpty(link)) {
                        d_2.j(context, link);
                    } else {
                        ToastUtil.show("服务器配置异常");
                    }
                } else {
                    // 加载配置文件
                    AgreementText.fetchConfig(2, context);
                }
                break;
            case 1:
                configAccepted = AppConfigCache.create().getAccepted();
                if (configAccepted != null) {
                    link = configAccepted.getPrivacyPolicyAgreed();
                    if (StringUtils.isNotEmpty(link)) {
                        d_2.j(context, link);
                    } else {
                        ToastUtil.show("服务器配置异常");
                    }
                } else {
                    // 加载配置文件
                    AgreementText.fetchConfig(1, context);
                }
                break;
            default:
                configAccepted = AppConfigCache.create().getAccepted();
                if (configAccepted != null) {
                    link = configAccepted.getMembershipAgreementAccepted();
                    if (StringUtils.isNotEmpty(link)) {
                        d_2.j(context, link);
                    } else {
                        ToastUtil.show("服务器配置异常");
                    }
                } else {
                    // 加载配置文件
                    AgreementText.fetchConfig(4, context);
                }
                break;
        }
    }
}
