package message;

import com.fenvania.caldetra.datasource.model.captcha.CaptchaVO;

/**
 * Receives the outcome of the captcha step before a verification code is sent: the solved
 * captcha goes on to request the code, a failure is shown as an error.
 */
public interface MessageCallback {

    default void showError(String message) {
    }

    default void showMessage(String message) {
        showError(message);
    }

    default void onFailure(String message) {
        showError(message);
    }

    default void requestSmsCode(CaptchaVO captcha) {
    }

    default void sendSmsCode(CaptchaVO captcha) {
        requestSmsCode(captcha);
    }

    default void onCaptcha(CaptchaVO captcha) {
        sendSmsCode(captcha);
    }
}
