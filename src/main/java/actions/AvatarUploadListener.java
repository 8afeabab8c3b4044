/*
 * Receives the result of an avatar image upload and turns a successful upload into a profile
 * update request. The task passed in is expected to be the one built by NavigationAction mode 0,
 * holding that action and its CallbackDispatcher, which is what the casts here rely on.
 */
package actions;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserProfileService;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;

import account.ToastUtil;
import app.callbacks.ResultCallback;
import app.dispatch.CallbackDispatcher;
import app.imageupload.ImageListener;
import app.network.MultiPurposeHolder;

public final class AvatarUploadListener implements ImageListener {
    public final MultiPurposeHolder task;

    public AvatarUploadListener(MultiPurposeHolder srcTask) {
        this.task = srcTask;
    }

    @Override
    public void onImageLoaded(URLImage image) {
        // Closed as soon as the upload finishes; the AvatarUpdater handlers dismiss it again after
        // the profile request returns.
        WaitDialog.dismiss();
        String avatarUrl = image.getContentUrl();
        CallbackDispatcher callbackDispatcher = (CallbackDispatcher) task.payload;
        AccountSettingFragment accountSettingFragment =
                ((NavigationAction) task.holder).fragment;
        AvatarUpdater avatarUpdater =
                new AvatarUpdater(accountSettingFragment, avatarUrl, callbackDispatcher);
        UserProfileService service = (UserProfileService) Retrofit2Builder.createService(UserProfileService.class);
        // The DTO comes from AvatarUpdater.buildDto, so only the avatar field is sent, and
        // ResultCallback is given that same updater for the reply.
        service.update(avatarUpdater.buildDto(avatarUrl)).enqueue(new ResultCallback(5, avatarUpdater));
    }

    @Override
    public void onError(final String msg) {
        WaitDialog.dismiss();
        // On failure no profile request is sent, and the dispatcher gets setFlag instead.
        ToastUtil.show(msg);
        ((CallbackDispatcher) task.payload).setFlag();
    }
}
