/*
 * Turns server responses into UI steps for three flows: kind picks the flow, and option and target
 * carry its inputs. Every error and every response closes the wait dialog. Kind 0 applies a
 * confirmed story-state change to the StoryInfoActivity held by the DialogClickListener inside
 * target. Kind 1 starts payment for a new order, either through the WeChat SDK followed by a
 * prompt asking whether payment finished, or by running a DispatchRunnable on a new thread. Kind 2
 * stores the returned app config and opens one agreement link chosen by option.
 */
package app.story.listener;

import android.content.Context;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.datasource.cahce.app.AppConfigCache;
import com.fenvania.caldetra.datasource.model.app.AppAcceptedVO;
import com.fenvania.caldetra.datasource.model.app.AppConfigVO;
import com.fenvania.caldetra.datasource.model.trade.TradeNewOrderVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;
import com.fenvania.caldetra.platform.activity.trade.TradePlanActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import confirm.ConfirmListener;
import app.ui.dialog.AppBottomDialogBuilder;
import app.bridge.TaggedCallback;
import util.StringUtils;
import ui.edit.DispatchRunnable;
import account.ToastUtil;

public final class MultiResultCallback extends CaldetraCallBack {

    // 0: story state update, 1: new trade order, 2: app config / agreement links
    public final int kind;
    /**
     * For kind 0 this is the new state value; for kind 1 it is 0 for WeChat payment or 1 for the
     * background runnable; for kind 2 it is the agreement link to open.
     */
    public final int option;
    /**
     * For kind 0 this is a TaggedCallback wrapping a DialogClickListener; for kind 1 it is the
     * TradePlanActivity; for kind 2 it is a Context.
     */
    public final Object target;

    public MultiResultCallback(Object target, int option, int kind) {
        this.kind = kind;
        this.target = target;
        this.option = option;
    }

    /**
     * Shortcut for kind 2, where option is the clicked link and target is the context used to open
     * it.
     */
    public MultiResultCallback(int clickType, Context context) {
        this.kind = 2;
        this.option = clickType;
        this.target = context;
    }

    @Override
    public final void onError(String errMsg) {
        switch (this.kind) {
            case 0:
                WaitDialog.dismiss();
                ToastUtil.showError(errMsg);
                break;
            case 1:
                WaitDialog.dismiss();
                ToastUtil.showError(errMsg);
                break;
            // Kind 2 reports the failure as a plain toast instead of an error toast, and dismisses
            // the wait dialog after showing it.
            default:
                ToastUtil.show(errMsg);
                WaitDialog.dismiss();
                break;
        }
    }

    @Override
    public final void onSuccess(Object data) {
        final int action = this.option;
        final Object target = this.target;

        switch (this.kind) {
            case 0: {
                final Result result = (Result) data;
                WaitDialog.dismiss();
                // A failed result shows the server message and leaves the activity unchanged.
                if (!result.checkSuccess()) {
                    ToastUtil.show(result.getMessage());
                    return;
                }

                final TaggedCallback handler = (TaggedCallback) target;
                // The DialogClickListener built for the state sheet holds the activity in owner,
                // the String in secondary and the UserVO in callback.
                final DialogClickListener listener = (DialogClickListener) handler.target;
                // The option given at construction is boxed and passed as the new state.
                final Integer targetState = action;

                ((StoryInfoActivity) listener.owner).bindUpdateState((String) listener.secondary, targetState, (UserVO) listener.callback);
                ToastUtil.show("更新成功");
                return;
            }
            case 1: {

                final Result result = (Result) data;
                WaitDialog.dismiss();
                if (!result.checkSuccess()) {
                    ToastUtil.showWarning(result.getMessage());
                    return;
                }
                // The order data is used without a null check, so it is assumed present whenever
                // checkSuccess is true.
                final TradeNewOrderVO newOrder = (TradeNewOrderVO) result.getData();
                final int launchAction = action;
                if (launchAction == 0) {
                    final String appId = newOrder.getAppid();
                    final TradePlanActivity outerActivity = (TradePlanActivity) target;
                    // The API object is created for the order's app id; the true argument asks the
                    // SDK to check the app signature.
                    final IWXAPI api = WXAPIFactory.createWXAPI(outerActivity, appId, true);
                    final PayReq request = new PayReq();
                    request.appId = newOrder.getAppid();
                    request.partnerId = newOrder.getPartnerId();
                    request.prepayId = newOrder.getPrepayId();
                    request.nonceStr = newOrder.getNonceStr();
                    request.timeStamp = newOrder.getTimeStamp();

                    // WeChat's app-payment request expects this fixed package value; every other
                    // field comes from the server's order.
                    request.packageValue = "Sign=WXPay";
                    request.sign = newOrder.getSign();

                    // When sendReq returns false the WeChat app could not be reached, so no
                    // confirmation prompt appears.
                    if (!api.sendReq(request)) {
                        ToastUtil.showError("唤醒微信失败");
                        return;
                    }
                    // After the hand-off the user is asked whether payment finished. The ok button
                    // runs a ConfirmListener that carries this callback, the builder and the
                    // order.
                    final AppBottomDialogBuilder builder = new AppBottomDialogBuilder(outerActivity);
                    builder.title = "提示";
                    builder.content = "您是否完成了支付?";
                    final ConfirmListener confirm = new ConfirmListener(MultiResultCallback.this, builder, newOrder, 6);
                    builder.okClickListener = confirm;
                    builder.okText = "已经支付完成";
                    builder.cancelText = "未完成支付";
                    builder.show();
                }
                else if (launchAction == 1) {
                    // Option 1 hands the order to a DispatchRunnable on its own thread; any other
                    // option does nothing after the wait dialog closes.
                    final DispatchRunnable utilRunnable = new DispatchRunnable(1, MultiResultCallback.this, newOrder);
                    new Thread(utilRunnable).start();
                }
                return;
            }
            default: {
                final Result result = (Result) data;
                WaitDialog.dismiss();
                if (!result.checkSuccess()) {
                    ToastUtil.show(result.getMessage());
                    return;
                }

                // A successful result with no config shows a message and caches nothing.
                final AppConfigVO appConfig = (AppConfigVO) result.getData();
                if (appConfig == null) {
                    ToastUtil.show("服务器未配置");
                    return;
                }
                // The cache is updated before option is examined, so even option 3 or an unlisted
                // value refreshes it.
                final AppConfigCache configCache = AppConfigCache.create();
                configCache.update(appConfig);
                // The agreement links are read from the cache after the update.
                final AppAcceptedVO acceptedVO = configCache.getAccepted();

                final Context outerContext = (Context) target;
                String targetUrl;
                // 1 opens the privacy policy link, 2 the disclaimer and 4 the membership
                // agreement, each handed to d_2.j with the context. A missing accepted block or an
                // empty link shows a server configuration error message instead.
                switch (action) {
                    case 1: {
                        if (acceptedVO == null) {
                            ToastUtil.show("服务器配置异常");
                            return;
                        }
                        targetUrl = acceptedVO.getPrivacyPolicyAgreed();
                        if (StringUtils.isNotEmpty(targetUrl)) {
                            com.bumptech.glide.d_2.j(outerContext, targetUrl);
                        } else {
                            ToastUtil.show("服务器配置异常");
                        }
                        return;
                    }
                    case 2: {
                        if (acceptedVO == null) {
                            ToastUtil.show("服务器配置异常");
                            return;
                        }
                        targetUrl = acceptedVO.getDisclaimerAgreed();
                        if (StringUtils.isNotEmpty(targetUrl)) {
                            com.bumptech.glide.d_2.j(outerContext, targetUrl);
                        } else {
                            ToastUtil.show("服务器配置异常");
                        }
                        return;
                    }
                    // Unlisted values fall through into case 3 and return without opening
                    // anything.
                    default: {
                    }

                    case 3: {
                        return;
                    }

                    case 4: {
                        if (acceptedVO == null) {
                            ToastUtil.show("服务器配置异常");
                            return;
                        }
                        targetUrl = acceptedVO.getMembershipAgreementAccepted();
                        if (StringUtils.isNotEmpty(targetUrl)) {
                            com.bumptech.glide.d_2.j(outerContext, targetUrl);
                        } else {
                            ToastUtil.show("服务器配置异常");
                        }
                        return;
                    }
                }
            }
        }
    }
}
