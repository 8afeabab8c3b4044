package auth;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserProfileService;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import actions.ResponseCallback;
import app.ads.mediation.DispatchTask;
import app.dispatch.CallbackDispatcher;
import validation.InputValidator;

/**
 * Holder shared by several flows, picked by kind: 2 loads a url into a WebView with its headers,
 * 3 checks a new phone number for the account security page (target the page, payload the
 * text-entry page), 5 is the search page's load callback (the activity, its search listener),
 * 9 parses a comment as Properties into value; the QQ sign-in keeps its token and login handler
 * here, and the Alipay data report its rpc service and last result.
 */
public final class AuthClientHolder implements InputValidator {
    /** Result of the last Alipay data report. */
    public static DataReportResult lastResult;

    public final int kind;
    public final Object target;
    public final Object payload;
    /** target and payload under the names the flows read them by. */
    public final Object host, hostFragment, secureFragment, activity, enterFragment, listener;
    public Object value;
    public Object connection;
    public WebView webView;
    public Object headers;
    public Object token;
    public Object loginHandler;
    public Object rpcService;

    public AuthClientHolder(int kind) {
        this(kind, null, null);
    }

    public AuthClientHolder(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.host = this.hostFragment = this.secureFragment = this.activity = target;
        this.enterFragment = this.listener = payload;
    }

    /** Sends the data report held in value through the rpc service; the answer is lastResult. */
    public static void execute(AuthClientHolder holder) {
        new DispatchTask(1, holder, holder.value).run();
    }

    /** Kind 3: asks for the bind state of the phone number; ResponseCallback 0 goes on to the code. */
    @Override
    public void submit(String phoneNumber, CallbackDispatcher callbackDispatcher) {
        callbackDispatcher.setFlag();
        WaitDialog.show("请稍候");
        UserProfileService service = (UserProfileService) Retrofit2Builder.createService(UserProfileService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("phoneNumber", phoneNumber);
        service.getPhoneNumberBindState(params).enqueue(new ResponseCallback(this, phoneNumber, service));
    }

    /** Kind 9: reads data as Properties into value. */
    public void load(byte[] data) throws IOException {
        ((Properties) value).load(new ByteArrayInputStream(data));
    }

    /** Kind 2: loads url with its headers, on the main thread. */
    public void bindUrl(final String url, final Map headers) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> bindUrl(url, headers));
            return;
        }
        if (headers == null || headers.isEmpty()) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url, headers);
        }
    }
}
