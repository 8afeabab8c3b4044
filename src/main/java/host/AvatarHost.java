package host;

import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserProfileService;
import com.fenvania.caldetra.platform.activity.question.QuestionSubmitActivity;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.HashMap;

import org.json.JSONObject;

import account.ToastUtil;
import actions.SwitchCallBack;
import app.cache.timeline.TimelineSegment;
import app.callback.DispatchHandler;
import app.dispatch.CallbackDispatcher;
import app.imageupload.ImageListener;
import app.net.NetworkRequest;
import event.EventListener2;
import publish.PublishCallback;
import request.JsonRequest;
import result.ResultListener;
import validation.InputValidator;

/**
 * Host object shared by several flows; target and payload are what the kind's constructor got:
 * 2 checks a new email for the account security page (target the page, payload the text-entry
 * page), 4 takes the uploaded cover of a new question (the activity, the title), 9 ends the
 * "mkfile" request of an upload (the request, its listener), 11 is the story choice of the
 * publish page (the publish callback, the dialog), 12 the finishing step of a resumable upload
 * (its connection, its callback), 13 an uploaded image (the upload callback, the prepared upload)
 * and 15 an ad request (the AdLoader, the render callback).
 */
public final class AvatarHost implements InputValidator, ImageListener, ResultListener {
    public final int kind;
    public final Object target;
    public final Object payload;
    /** The same objects under the names the flows read them by. */
    public final Object secureFragment, hostFragment, enterFragment, callbackHolder, callback, preparedUpload;
    public final Object instance;
    public final boolean flag;

    public AvatarHost(int kind, Object target, Object payload) {
        this(kind, target, payload, null, false);
    }

    /** Kind 11: the story choice answers the publish click behind callback, then closes dialog. */
    public AvatarHost(DispatchHandler callback, FullScreenDialog dialog, int kind, boolean flag) {
        this(kind, new PublishCallback(callback.target), null, dialog, flag);
    }

    private AvatarHost(int kind, Object target, Object payload, Object instance, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.secureFragment = this.hostFragment = this.callbackHolder = this.callback = target;
        this.enterFragment = this.preparedUpload = payload;
        this.instance = instance;
        this.flag = flag;
    }

    /** Kind 2: asks for the bind state of the email; SwitchCallBack 1 goes on to the code. */
    @Override
    public void submit(String email, CallbackDispatcher callbackDispatcher) {
        callbackDispatcher.setFlag();
        WaitDialog.show("请稍候");
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        ((UserProfileService) Retrofit2Builder.createService(UserProfileService.class)).getEmailBindState(params)
                .enqueue(new SwitchCallBack(1, this, email));
    }

    /** Kind 4: the cover url goes into the question draft and the question is submitted. */
    public void update(String coverUrl) {
        QuestionSubmitActivity activity = (QuestionSubmitActivity) target;
        activity.draft.setCover(coverUrl);
        activity.submitQuestion((String) payload);
    }

    @Override
    public void onImageLoaded(URLImage image) {
        update(image.getContentUrl());
    }

    @Override
    public void onError(String msg) {
        WaitDialog.dismiss();
        ToastUtil.showError(msg);
    }

    /** Kind 9: the answer of the "mkfile" request ends the request's transaction. */
    @Override
    public void forwardResult(JsonRequest response, TimelineSegment segment, JSONObject json) {
        ((NetworkRequest) target).finishRequest(response, segment, json, (EventListener2) payload);
    }
}
