/*
 * Carries one submitted text value through the profile update request created in
 * ProfileUpdater.submit. It reuses the parent's owner page and DTO building. A failed update shows
 * a toast, and a successful one closes the text-entry page the parent holds.
 */
package actions;

import com.fenvania.caldetra.datasource.model.user.UserProfileUpdateDTO;
import com.fenvania.caldetra.platform.fragment.enter.EnterTextFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;

import account.ToastUtil;
import app.dispatch.CallbackDispatcher;

public final class DelegatingProfileUpdater extends ProfileUpdater {
    public final ProfileUpdater parent;

    public DelegatingProfileUpdater(ProfileUpdater parent, String oldValue, CallbackDispatcher callbackDispatcher) {
        // For a text updater the parent's startTime holds the AccountSettingFragment, so this cast
        // relies on the parent being built the way ProfileTextUpdater builds it.
        super((AccountSettingFragment) parent.startTime, oldValue, callbackDispatcher);
        this.parent = parent;
    }

    @Override
    public void onUpdateFailed(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onUpdateDone() {
        // The parent's endTime is the EnterTextFragment set by ProfileTextUpdater; this object's
        // own endTime holds the dispatcher instead.
        EnterTextFragment enterTextFragment = (EnterTextFragment) this.parent.endTime;
        enterTextFragment.popOrFinish();
    }

    @Override
    public UserProfileUpdateDTO buildDto(String newValue) {
        return this.parent.buildDto(newValue);
    }
}
