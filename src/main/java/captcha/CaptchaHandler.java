package captcha;

/** Holds what a captcha step is solved for: target is the phone number the code goes to. */
public final class CaptchaHandler {
    public final Object target;

    public CaptchaHandler(Object target) {
        this.target = target;
    }
}
