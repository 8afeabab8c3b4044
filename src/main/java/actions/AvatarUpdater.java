/*
 * Sends a new avatar URL to the profile service during the upload flow. AvatarUploadListener
 * builds this updater, takes its DTO and passes it to ResultCallback. The failure handler and the
 * done handler both close the wait dialog, and only the failure handler shows the message.
 */
package actions;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.datasource.model.user.UserProfileUpdateDTO;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;

import app.dispatch.CallbackDispatcher;
import account.ToastUtil;

public final class AvatarUpdater extends ProfileUpdater {

    public AvatarUpdater(AccountSettingFragment settingFragment, String avatarUrl, CallbackDispatcher callbackDispatcher) {
        super(settingFragment, avatarUrl, callbackDispatcher);
    }

    @Override
    public void onUpdateFailed(String msg) {
        WaitDialog.dismiss();
        ToastUtil.show(msg);
    }

    @Override
    public void onUpdateDone() {
        WaitDialog.dismiss();
    }

    @Override
    public UserProfileUpdateDTO buildDto(String value) {
        UserProfileUpdateDTO dto = new UserProfileUpdateDTO();
        dto.setAvatar(value);
        return dto;
    }
}
