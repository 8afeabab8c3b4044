/*
 * Base class for profile updaters and time-span holders. Its two Object fields hold either Dates,
 * set by markStart and markEnd and read by elapsedMillis, or an owner page plus a dispatcher or
 * entry page, depending on the subclass. As an InputValidator, submit sends the entered text to
 * the profile service through a DelegatingProfileUpdater, which takes its DTO from this object's
 * buildDto.
 */
package actions;

import com.fenvania.caldetra.datasource.model.user.UserProfileUpdateDTO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserProfileService;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;

import java.util.Date;

import app.callbacks.ResultCallback;
import app.dispatch.CallbackDispatcher;
import validation.InputValidator;
import time.DateUtils;

public abstract class ProfileUpdater implements InputValidator {
    // 既用作起止时间，也用于保存所属页面及回调或输入页面
    public Object startTime, endTime;

    /**
     * Returns the span between the two Dates, or 0 when either one is null; both fields must hold
     * Date values, as markStart and markEnd set them.
     */
    public long elapsedMillis() {
        Date end = (Date) endTime;
        if (end != null) {
            Date start = (Date) startTime;
            if (start != null) {
                return DateUtils.between(end, start);
            }
        }
        return 0L;
    }

    @Override
    public void submit(final String input, CallbackDispatcher callbackDispatcher) {
        // A new delegate is made for each submit and carries that call's dispatcher, so repeated
        // submits do not share reply state.
        ProfileUpdater profileUpdater =
                new DelegatingProfileUpdater(this, input, callbackDispatcher);
        UserProfileService userProfileService =
                (UserProfileService) Retrofit2Builder.createService(UserProfileService.class);
        // The DTO is built through the delegate, which forwards to this object's buildDto to pick
        // the field, and ResultCallback is given the delegate rather than this updater.
        userProfileService.update(profileUpdater.buildDto(input)).enqueue(new ResultCallback(5, profileUpdater));
    }

    public ProfileUpdater(AccountSettingFragment fragment, String currentValue, CallbackDispatcher callbackDispatcher) {
        this.startTime = fragment;
        this.endTime = callbackDispatcher;
    }

    public ProfileUpdater() {
        endTime = null;
        startTime = null;
    }

    public ProfileUpdater(int i) {}

    public void markStart() {
        startTime = new Date();
    }

    public void markEnd() {
        endTime = new Date();
    }

    // Profile updaters override these; the timeline classes sharing this base never update a
    // profile, and a text updater hands its replies to the DelegatingProfileUpdater it creates.
    public void onUpdateFailed(String msg) {}

    public void onUpdateDone() {}

    public UserProfileUpdateDTO buildDto(String v) {
        // Updaters whose DTO is sent to the profile service override this; calling the base
        // version throws.
        throw new UnsupportedOperationException();
    }
}
