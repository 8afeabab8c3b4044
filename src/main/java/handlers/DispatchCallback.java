package handlers;

import com.fenvania.caldetra.datasource.model.captcha.CaptchaVO;
import com.fenvania.caldetra.datasource.model.sms.SmsSendDTO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.sms.SmsService;
import com.kongzue.dialogx.dialogs.WaitDialog;

import account.ToastUtil;
import actions.ResponseCallback;
import callback.SmsSendCallback;
import message.MessageCallback;

/**
 * Captcha outcome of a step that sends a verification code. kind 4: the phone number is the
 * target of the ResponseCallback that opened the captcha; the solved captcha requests the SMS.
 */
public final class DispatchCallback implements MessageCallback {
    public final int kind;
    public final Object owner;

    public DispatchCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void showError(String message) {
        WaitDialog.dismiss();
        ToastUtil.showError(message);
    }

    @Override
    public void requestSmsCode(CaptchaVO captcha) {
        WaitDialog.show("正在请求验证码");
        SmsSendDTO dto = new SmsSendDTO();
        dto.setPhoneNumber((String) ((ResponseCallback) owner).target);
        dto.setVerifyStr(captcha.getVerifyStr());
        ((SmsService) Retrofit2Builder.createService(SmsService.class)).reqSend(dto).enqueue(new SmsSendCallback(4, this));
    }
}
