/*
 * Handles replies for four different requests, chosen by kind. Kind 0 handles a request made from
 * the account security settings page and opens a follow-up page. Kind 1 stores the app login
 * configuration, kind 2 loads recommended questions into a banner, and the default kind finishes
 * an image by handing it to its upload listener. What owner, target and payload mean changes with
 * kind, so each branch casts them to the types its caller stored.
 */
package actions;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.databinding.DialogPlatformPlusBinding;
import com.fenvania.caldetra.datasource.cahce.app.AppLoginConfigCache;
import com.fenvania.caldetra.datasource.model.app.AppLoginConfigVO;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.question.QuestionRecommendVO;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.retrofit2.Result;
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack;
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserProfileService;
import com.fenvania.caldetra.platform.adatper.banner.SheetPanelAdapter;
import com.fenvania.caldetra.platform.fragment.user.AccountSecureSettingFragment;

import java.util.List;

import account.ToastUtil;
import app.imageupload.UploadCallback;
import auth.AuthClientHolder;
import app.listener2.MultiListener;
import message.MessageCallback;
import navigation.PageNavigator;
import host.AvatarHost;

/**
 * 通用网络响应回调，通过构造参数复用多个场景的请求结果处理逻辑。
 */
public final class ResponseCallback extends CaldetraCallBack {
    /**
     * Values 0, 1 and 2 select their own branches; any other value, including the 3 set by the
     * image constructor, takes the default image branch.
     */
    public final int kind;
    public final Object owner, target, payload;

    public ResponseCallback(int kind, Object target, Object payload, Object owner) {
        this.kind = kind; this.target = target; this.payload = payload; this.owner = owner;
    }
    /**
     * Kind 0 expects owner to be a holder whose host is the AccountSecureSettingFragment whose
     * context is used for navigation.
     */
    public ResponseCallback(AuthClientHolder a, String data, UserProfileService service) {
        kind = 0; owner = a; target = data; payload = service;
    }
    /**
     * Kind 3 keeps the color string in target, and the default branch stores it on the image.
     */
    public ResponseCallback(AvatarHost host, URLImage img, String color) {
        kind = 3; owner = host; payload = img; target = color;
    }

    @Override
    public void onSuccess(Object data) {
        switch (kind) {
            case 0: {
                Result r = (Result) data;
                // The wait dialog is closed on both outcomes before the branch chooses between a
                // message and navigation.
                WaitDialog.dismiss();
                if (!r.checkSuccess()) { ToastUtil.showMessage(r.getMessage());
                } else { PageNavigator.navigate(((AccountSecureSettingFragment) ((AuthClientHolder) owner).host).getContext(), new MultiListener(4, this)); }
                return;
            }
            case 1: {
                Result r = (Result) data;
                MessageCallback cb = (MessageCallback) target;
                // On kind 1 every failure path, including a null config, dismisses the wait dialog
                // and reports through the callback; on success the config is cached and the dialog
                // is left as it is while PageNavigator gets the callback.
                if (!r.checkSuccess()) { WaitDialog.dismiss(); cb.onFailure(r.getMessage());
                } else {
                    AppLoginConfigVO vo = (AppLoginConfigVO) r.getData();
                    if (vo == null) { WaitDialog.dismiss(); cb.onFailure("服务器配置错误");
                    } else { ((AppLoginConfigCache) payload).update(vo); PageNavigator.navigate((Context) owner, cb); }
                }
                return;
            }
            case 2: {
                Result r = (Result) data;
                // A failed reply only shows a toast and leaves the banner hidden or unchanged.
                if (!r.checkSuccess()) { ToastUtil.show(r.getMessage()); return; }
                QuestionRecommendVO vo = (QuestionRecommendVO) r.getData();
                SheetPanelAdapter adapter = new SheetPanelAdapter((Context) target);
                List<QuestionVO> list = vo.getRecommendList();
                DialogPlatformPlusBinding plusBinding = (DialogPlatformPlusBinding) payload;
                // The banner is configured, registered with the owner lifecycle and given the
                // adapter before it receives the list and is made visible.
                plusBinding.bannerViewPager.g.a().l.gravity = 4;
                ((Lifecycle) owner).addObserver(plusBinding.bannerViewPager);
                plusBinding.bannerViewPager.m = (Lifecycle) owner;
                plusBinding.bannerViewPager.i = adapter;
                plusBinding.bannerViewPager.b(list);
                plusBinding.bannerViewPager.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                Result r = (Result) data;
                URLImage img = (URLImage) payload;
                // The color and MIME type are copied onto the image before the upload listener
                // receives it; the Result itself is not checked in this branch.
                img.setPrimaryColor((String) target);
                UploadCallback uploadCallback = (UploadCallback) ((AvatarHost) owner).callback;
                img.setMimeType(uploadCallback.mimeType);
                uploadCallback.listener.onImageLoaded(img);
            }
        }
    }

    @Override
    public void onError(String msg) {
        switch (kind) {
            case 0:
                // Kind 0 shows the message and closes the wait dialog, kind 1 reports through its
                // callback, and kind 2 only shows the message without touching the wait dialog.
                ToastUtil.show(msg);
                WaitDialog.dismiss();
                return;
            case 1:
                ((MessageCallback) target).onFailure(msg);
                WaitDialog.dismiss();
                return;
            case 2:
                ToastUtil.show(msg);
                return;
            default:
                // On error the image still reaches onImageLoaded, but without the color and MIME
                // type that the success branch sets.
                URLImage img = (URLImage) payload;
                ((UploadCallback) ((AvatarHost) owner).callback).listener.onImageLoaded(img);
        }
    }
}
