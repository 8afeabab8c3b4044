/*
 * Acts as the input validator of a text-entry page and builds the profile DTO for one text field.
 * Mode 0 writes echoText, mode 1 the username, and any other value the signature. Submitting from
 * the page goes through ProfileUpdater.submit, which wraps this updater in a
 * DelegatingProfileUpdater.
 */
package actions;

import com.fenvania.caldetra.datasource.model.user.UserProfileUpdateDTO;
import com.fenvania.caldetra.platform.fragment.enter.EnterTextFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;

/**
 * 文本字段资料更新器，通过构造参数复用 EchoText / Username / Signature 三种文本字段的更新逻辑。
 */
public final class ProfileTextUpdater extends ProfileUpdater {
    public final int mode;

    public ProfileTextUpdater(AccountSettingFragment fragment, EnterTextFragment enterTextFragment, int mode) {
        // The int constructor leaves both fields null. They are then reused to hold the owner page
        // and the entry page, which DelegatingProfileUpdater reads back.
        super(0);
        this.mode = mode;
        this.startTime = fragment;
        this.endTime = enterTextFragment;
        enterTextFragment.inputValidator = this;
    }

    @Override
    public UserProfileUpdateDTO buildDto(String text) {
        switch (mode) {
            case 0: {
                UserProfileUpdateDTO dto = new UserProfileUpdateDTO();
                dto.setEchoText(text);
                return dto;
            }
            case 1: {
                UserProfileUpdateDTO dto = new UserProfileUpdateDTO();
                dto.setUsername(text);
                return dto;
            }
            default: {
                UserProfileUpdateDTO dto = new UserProfileUpdateDTO();
                dto.setSignature(text);
                return dto;
            }
        }
    }
}
