package confirm;

import android.view.View;

import com.fenvania.caldetra.datasource.cahce.ad.AdCache;
import com.fenvania.caldetra.datasource.localset.BaseLocalSet;
import com.fenvania.caldetra.datasource.model.story.StoryInviteFriendsDTO;
import com.fenvania.caldetra.datasource.model.story.StoryInviteUserVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.model.trade.TradeNewOrderVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.datasource.retrofit2.service.trade.TradeService;
import com.fenvania.caldetra.platform.activity.splash.SplashActivity;
import com.fenvania.caldetra.platform.fragment.privacy.PrivacySettingFragment;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import actions.SwitchCallBack;
import app.dispatch.CallbackDispatcher;
import app.logging.ChannelAdapter;
import app.privacy.VipAdSwitchClick;
import app.story.listener.PayResultCallback;
import app.ui.dialog.AppBottomDialogBuilder;
import click.ClickAction;
import story.StoryInviteItemBinder;

/**
 * OK button of the confirm dialogs, by kind. The three objects are those each caller passes:
 * 0/1 (tip flag, task, dialog) records the tip as seen and runs the task; 2/3 (login listener,
 * dialog, login task) and 4 (activity, restore task, dialog) run the task; 5 (splash, dialog,
 * privacy flag) stores the consent and fetches the app config; 6 (pay callback, dialog, order)
 * asks the backend for the payment result; 7 (tag listener, tag, dialog) deletes the tag; 8 (binder,
 * user, row) invites the user to the binder's story; 10
 * (privacy fragment, ad cache, user) opens the splash-ad switch dialog. Story member rows keep
 * binder, member and item.
 */
public final class ConfirmListener extends ClickAction {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public Object fragment;
    public Object cache;
    public Object userInfo;
    public Object binder;
    public Object member;
    public Object item;

    public ConfirmListener(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public ConfirmListener(int kind, PrivacySettingFragment fragment, AdCache cache, Object userInfo) {
        this(fragment, cache, userInfo, kind);
        this.fragment = fragment;
        this.cache = cache;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View view, CallbackDispatcher dispatcher) {
        switch (kind) {
            case 0:
            case 1:
                ((BaseLocalSet) target).setFlag(true);
                ((AppBottomDialogBuilder) extra).dismissDialog();
                ((Runnable) payload).run();
                break;
            case 2:
            case 3:
                ((AppBottomDialogBuilder) payload).dismissDialog();
                ((Runnable) extra).run();
                break;
            case 4: {
                // The saved draft goes back into the editor, as the story note editor restores its own.
                draft.EchoSubmitContext watcher = ((com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity) target).draftWatcher;
                Object saved = watcher.linkCache.getLinks().get(org.conscrypt.a_2.e(watcher.source));
                watcher.editText.setText(saved instanceof String ? (String) saved : null);
                ((AppBottomDialogBuilder) extra).dismissDialog();
                ((Runnable) payload).run();
                break;
            }
            case 5:
                ((BaseLocalSet) extra).setFlag(true);
                ((AppBottomDialogBuilder) payload).dismissDialog();
                ((SplashActivity) target).fetchConfig();
                break;
            case 6: {
                ((AppBottomDialogBuilder) payload).dismissDialog();
                WaitDialog.show("正在查询支付结果");
                HashMap<String, String> params = new HashMap<>();
                params.put("tradeNo", ((TradeNewOrderVO) extra).getOrderNo());
                ((TradeService) Retrofit2Builder.createService(TradeService.class)).getTradeInfo(params).enqueue(new PayResultCallback(1));
                break;
            }
            case 7: {
                ((AppBottomDialogBuilder) extra).dismissDialog();
                TagLayout tagLayout = (TagLayout) ((ChannelAdapter) target).target;
                List<TagVO> tags = new ArrayList<>(tagLayout.getTags());
                tags.remove((TagVO) payload);
                tagLayout.setItems(tags);
                break;
            }
            case 8: {
                // Story invite: the answer (SwitchCallBack 17) marks the row invited, or frees the
                // click on failure.
                StoryInviteFriendsDTO body = new StoryInviteFriendsDTO();
                body.setStoryId(((StoryInviteItemBinder) binder).adapter.inviteStoryId);
                body.setUserId(((StoryInviteUserVO) member).getId());
                Retrofit2Builder.createService(StoryService.class).reqInviteFriends(body).enqueue(new SwitchCallBack(17, this, dispatcher));
                return;
            }
            default: {
                // Turning the splash ad off is for members; VipAdSwitchClick checks and applies it.
                boolean showAd = ((AdCache) cache).isShowAd();
                AppBottomDialogBuilder dialog = new AppBottomDialogBuilder(((PrivacySettingFragment) fragment).getContext());
                dialog.title = "开屏广告设置";
                dialog.content = showAd ? "会员可以关闭开屏广告。" : "开启后启动应用时会展示开屏广告。";
                dialog.okText = showAd ? "关闭广告" : "开启广告";
                dialog.okClickListener = new VipAdSwitchClick(this, dialog, showAd ? 0 : 1);
                dialog.show();
                break;
            }
        }
        dispatcher.setFlag();
    }
}
