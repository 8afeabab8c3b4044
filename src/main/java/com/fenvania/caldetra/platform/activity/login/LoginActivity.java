/*
 * Runs the login screen: it binds the layout, wires the login buttons, sets up the QQ SDK
 * singletons and the cached device model, asks the server for login settings, and links the
 * agreement text. QQ authorization results come back through onActivityResult. That method decodes
 * the returned Intent into onComplete, onError or onCancel, either on a listener registered for
 * the request code or on this activity itself. onComplete passes the access token and openid to
 * loginWithQq, which starts the server-side login. The loginInProgress flag and the shared
 * WaitDialog link these steps: each outcome handler updates the flag and the dialog so that
 * results arriving twice are ignored.
 */
package com.fenvania.caldetra.platform.activity.login;

import app.listener.AuthError;

import util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.a_2;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityLoginBinding;
import com.fenvania.caldetra.databinding.ViewLoginPanelBinding;
import com.fenvania.caldetra.datasource.model.login.UserOauthLoginDTO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.app.AppService;
import com.fenvania.caldetra.datasource.retrofit2.service.login.LoginService;
import com.fenvania.caldetra.platform.activity.BaseActivity;
import com.fenvania.caldetra.platform.views.edittext.EditTextWithText;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

import app.channel.ActivityHelper;
import app.channel.ConfigReader;
import app.channel.SdkInfo;

import app.bridge.ApiListener;
import app.bridge.TaggedCallback;
import auth.AuthClientHolder;
import qqlogin.QqLoginClient;
import qqsdk.LoginHandler;
import qqsdk.QqToken;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import account.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.AuthClient;
import app.network.MultiPurposeHolder;
import app.logging.ChannelAdapter;
import app.policy.AgreementList;
import agreement.AgreementItem;
import span.AgreementClickSpan;
import event.EventBus;
import login.LoginCallback;
import login.LoginClickListener;
import login.WeChatLoginListener;
import theme.ThemeUtils;
import app.support.AppUtils;

/**
 * Implements ApiListener so the activity itself can act as the authorization listener when none is
 * registered for a request code.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements ApiListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set true when an authorization response arrives. It is cleared on a failed response, on
     * error and on cancel, but stays set after a successful hand-off to loginWithQq. While it is
     * set, onActivityResult drops results for request 11101.
     */
    public final AtomicBoolean loginInProgress = new AtomicBoolean(false);
    /**
     * Assigned only after permission detection succeeds in onCreate. While it is null, every
     * onCreate runs the SDK and device-model setup again.
     */
    public TaggedCallback tencent;
    /**
     * Built in the same step as tencent, so it is null whenever tencent is null.
     */
    public QqLoginClient qqClient;

    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and attachToRoot false, so the inflated view
        // becomes the binding root and is attached later by whoever uses the binding.
        View root = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        int rootId = R.id.login_panel;
        View panelView = ViewBindings.findChildViewById(root, rootId);
        // The labeled blocks act as a goto to the two throw statements. rootId and panelId are
        // reassigned before each lookup, so a failed lookup reports the exact view that is
        // missing. For example, if login_data is absent, panelId still holds R.id.login_data when
        // the block breaks, and the exception names that id.
        rootMissing:
        {
            if (panelView == null) {
                break rootMissing;
            }
            // The cast assumes the login_panel view is a ConstraintLayout. Any other type fails
            // here with ClassCastException rather than with the missing-view exception.
            ConstraintLayout panelRoot = (ConstraintLayout) panelView;
            int panelId = R.id.login_channel_layout;
            panelMissing:
            {
                // Every view looked up below must exist in the layout, or inflation throws. This
                // includes views that are not passed to ViewLoginPanelBinding, so removing any of
                // them from the XML breaks the screen.
                LinearLayoutCompat loginChannelLayout = ViewBindings.findChildViewById(panelView, panelId);
                if (loginChannelLayout == null) {
                    break panelMissing;
                }
                panelId = R.id.login_check_box;
                SmoothCheckBox loginCheckBox = ViewBindings.findChildViewById(panelView, panelId);
                if (loginCheckBox == null) {
                    break panelMissing;
                }
                panelId = R.id.login_data;
                LinearLayoutCompat loginData = ViewBindings.findChildViewById(panelView, panelId);
                if (loginData == null) {
                    break panelMissing;
                }
                panelId = R.id.login_detail_text;
                QMUISpanTouchFixTextView loginDetailText = ViewBindings.findChildViewById(panelView, panelId);
                if (loginDetailText == null) {
                    break panelMissing;
                }
                panelId = R.id.login_doubt;
                AppCompatTextView loginDoubt = ViewBindings.findChildViewById(panelView, panelId);
                if (loginDoubt == null) {
                    break panelMissing;
                }
                panelId = R.id.login_more_type;
                ConstraintLayout loginMoreType = ViewBindings.findChildViewById(panelView, panelId);
                if (loginMoreType == null) {
                    break panelMissing;
                }
                panelId = R.id.login_more_type_title;
                XUIAlphaTextView loginMoreTypeTitle = ViewBindings.findChildViewById(panelView, panelId);
                if (loginMoreTypeTitle == null) {
                    break panelMissing;
                }
                panelId = R.id.login_phone_number_input;
                EditTextWithText loginPhoneNumberInput = ViewBindings.findChildViewById(panelView, panelId);
                if (loginPhoneNumberInput == null) {
                    break panelMissing;
                }
                panelId = R.id.login_phone_number_layout;
                LinearLayoutCompat loginPhoneNumberLayout = ViewBindings.findChildViewById(panelView, panelId);
                if (loginPhoneNumberLayout == null) {
                    break panelMissing;
                }
                panelId = R.id.login_sender_verify_code_button;
                AppCompatButton loginSenderVerifyCodeButton = ViewBindings.findChildViewById(panelView, panelId);
                if (loginSenderVerifyCodeButton == null) {
                    break panelMissing;
                }
                panelId = R.id.login_title_text;
                MaterialTextView loginTitleText = ViewBindings.findChildViewById(panelView, panelId);
                if (loginTitleText == null) {
                    break panelMissing;
                }
                panelId = R.id.login_type_qq;
                QMUIAlphaImageButton loginTypeQq = ViewBindings.findChildViewById(panelView, panelId);
                if (loginTypeQq == null) {
                    break panelMissing;
                }
                panelId = R.id.login_type_wx;
                QMUIAlphaImageButton loginTypeWx = ViewBindings.findChildViewById(panelView, panelId);
                if (loginTypeWx == null) {
                    break panelMissing;
                }
                // The panel binding takes eight views, in this order: panel root, check box,
                // detail text, more-type layout, phone input, verify-code button, QQ button and
                // WeChat button.
                ViewLoginPanelBinding loginPanel = new ViewLoginPanelBinding(panelRoot, loginCheckBox,
                        loginDetailText, loginMoreType, loginPhoneNumberInput, loginSenderVerifyCodeButton,
                        loginTypeQq, loginTypeWx);
                // rootId is reused for the last lookup, which searches the outer root rather than
                // the panel.
                rootId = R.id.top_cover;
                AppCompatImageView topCover = ViewBindings.findChildViewById(root, rootId);
                if (topCover != null) {
                    return new ActivityLoginBinding((ConstraintLayout) root, loginPanel, topCover);
                }
                // Execution only reaches here when top_cover is missing. Breaking out of
                // rootMissing reports rootId, which now holds R.id.top_cover.
                break rootMissing;
            }
            // A view inside the login panel is missing
            String resourceName = panelView.getResources().getResourceName(panelId);
            // getResourceName returns the full package:type/entry name, so the message identifies
            // the missing view exactly.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // This throw is reached when either login_panel or top_cover could not be found.
        String resourceName = root.getResources().getResourceName(rootId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onInit() {
        // Four click handlers are attached. The three LoginClickListener instances share one class
        // and differ only by the index passed in, while the WeChat button uses its own listener
        // class.
        ViewLoginPanelBinding bindingPanel = binding.loginPanel;
        bindingPanel.loginSenderVerifyCodeButton.setOnClickListener(new LoginClickListener(this, 0));
        bindingPanel.loginTypeQq.setOnClickListener(new LoginClickListener(this, 1));
        bindingPanel.loginTypeWx.setOnClickListener(new WeChatLoginListener(this));
        bindingPanel.loginMoreType.setOnClickListener(new LoginClickListener(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs only while tencent is null, so a successful first pass is not repeated for
        // this activity instance.
        if (tencent == null) {
            Context context = getApplicationContext();
            final String appId = "YOUR_QQ_APP_ID";
            // Locking on the TaggedCallback class serializes the singleton creation and the static
            // fields written below, such as ActivityHelper.appContext, across activities.
            synchronized (TaggedCallback.class) {
                ActivityHelper.appContext = context.getApplicationContext();
                ChannelAdapter.logInfo("openSDK_LOG.Tencent", "createInstance()  -- start, appId = " + appId);
                // An empty app id only logs an error. tencent then stays null, yet the
                // device-model steps after the synchronized block still run.
                if (TextUtils.isEmpty(appId)) {
                    ChannelAdapter.logError("openSDK_LOG.Tencent", "appId should not be empty!");
                } else {
                    // The singleton is created on the first call only. Later calls just log the
                    // app id and report it through EventBus.
                    if (TaggedCallback.instance == null) {
                        TaggedCallback.instance = new TaggedCallback(context);
                    } else {
                        String mTAppId = appId;
                        ChannelAdapter.logInfo("openSDK_LOG.Tencent", "getAppId() appid =" + mTAppId);
                        EventBus.getInstance().report("getAppId", "", mTAppId);
                    }
                    // If detectPermissions returns false, nothing is assigned to tencent or
                    // qqClient, and the next onCreate tries again.
                    if (TaggedCallback.detectPermissions(context)) {
                        TaggedCallback.report("createInstance", "appid", appId);
                        ConfigReader configReader = ConfigReader.load(context, appId);
                        MultiPurposeHolder staticHolder = MultiPurposeHolder.getInstance();
                        // The loaded config is stored as the shared holder's payload, and
                        // applyTimeouts is then called on that same holder.
                        staticHolder.payload = configReader;
                        staticHolder.applyTimeouts();
                        ChannelAdapter.logInfo("openSDK_LOG.Tencent", "createInstance()  -- end");
                        tencent = TaggedCallback.instance;
                        // The holder receives its token and login handler before it is wrapped, so
                        // the QqLoginClient is created with both already in place.
                        AuthClientHolder qqHolder = new AuthClientHolder(0);
                        qqHolder.token = new QqToken();
                        qqHolder.loginHandler = new LoginHandler();
                        qqClient = new QqLoginClient(qqHolder);
                    }
                }
            }

            // Mark the permission as granted and store the device model
            ChannelAdapter.logInfo("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true");
            // This step runs whenever tencent was null on entry, whether or not the permission
            // branch above succeeded.
            MultiPurposeHolder sdkInfo = SdkInfo.deviceInfo;
            sdkInfo.loadDeviceInfo(ActivityHelper.appContext);

            // The model comes from the holder's saved value, or from Build.MODEL if that is null
            // or empty. A blank result becomes "unknown". For example, with a null holder and an
            // empty Build.MODEL, the model is "unknown".
            String model = (String) sdkInfo.holder;
            if (model == null || model.isEmpty()) model = Build.MODEL;
            ChannelAdapter.logInfo("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true, model = " + model);
            if (model == null || model.trim().isEmpty()) {
                ChannelAdapter.logError("openSDK_LOG.Tencent", "setIsPermissionGranted error! model= [" + model + "]");
                model = "unknown";
            }
            // sdkReady is set unconditionally here, even if the setup above left tencent null.
            TaggedCallback.sdkReady = true;
            Context activity = ActivityHelper.appContext;
            ChannelAdapter.logInfo("openSDK_LOG.DeviceInfoUtils", "setBuildModel, model = ".concat(model));
            if (model.trim().isEmpty()) {
                sdkInfo.holder = "";
                if (activity != null) {
                    activity.getSharedPreferences("device_info_file", 4).edit().remove("build_model").commit();
                }
            } else if ((String) sdkInfo.holder == null || !((String) sdkInfo.holder).equals(model)) {
                sdkInfo.holder = model;
                if (activity != null) {
                    // Mode 4 is Context.MODE_MULTI_PROCESS. commit() writes synchronously on the
                    // calling thread.
                    activity.getSharedPreferences("device_info_file", 4).edit().putString("build_model", (String) sdkInfo.holder).commit();
                    ChannelAdapter.logInfo("openSDK_LOG.DeviceInfoUtils", "setBuildModel, update sp.");
                }
            } else {
                ChannelAdapter.logInfo("openSDK_LOG.DeviceInfoUtils", "setBuildModel, needn't update sp.");
            }
        }
        ((AppService) Retrofit2Builder.createService(AppService.class)).getLoginConfig().enqueue(new LoginCallback(this, 0));
    }

    @Override
    public final void addInitialFragment() {
        // AgreementList is a lazily created process-wide singleton. Later calls reuse the first
        // instance and do not apply the constructor argument again.
        if (AgreementList.instance == null) {
            AgreementList.instance = new AgreementList(3);
        }
        AgreementList groupName = AgreementList.instance;
        QMUISpanTouchFixTextView controller = binding.loginPanel.loginDetailText;
        Context ctx = controller.getContext();
        // Despite their names, both variables hold theme colors: secondStart holds the secondary
        // text color and startOffset the primary one. They are passed to AgreementClickSpan in the
        // order primary, secondary.
        int secondStart = ThemeUtils.resolveColor(R.attr.appTextSecondaryColor, ctx);
        int startOffset = ThemeUtils.resolveColor(R.attr.appTextPrimaryColor, ctx);
        // The fixed Chinese sentence says that logging in means the user has read and agreed to
        // the Privacy Policy and the User Service Agreement. Each agreement's pattern must match
        // text inside it.
        String text = "登录使用即表示您已阅读并同意示例工作室《隐私政策》及《用户服务协议》";
        SpannableString spannable = new SpannableString(text);
        Iterator<AgreementItem> it = groupName.items.iterator();
        while (it.hasNext()) {
            AgreementItem item = it.next();
            // Each item's pattern is compiled as a regular expression, so an invalid pattern
            // throws PatternSyntaxException. Only the first match is linked, and an item whose
            // pattern never matches gets no link.
            Matcher match = Pattern.compile(item.pattern).matcher(text);
            if (match.find()) {
                int start = match.start();
                int end = match.end();
                // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of a span joins it,
                // while text inserted at the end does not.
                spannable.setSpan(new AgreementClickSpan(startOffset, secondStart, item), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // Without a link movement method, the click spans would not receive touch events.
        controller.setMovementMethod(com.qmuiteam.qmui.link.QMUILinkTouchMovementMethod.getInstance());
        controller.setText(spannable);
        binding.loginPanel.loginPhoneNumberInput.setPrefix("+86");
    }

    @Override
    public final void onComplete(JSONObject response) {
        // Setting the flag first makes onActivityResult ignore a repeated 11101 result while this
        // response is being handled.
        loginInProgress.set(true);
        WaitDialog.setMessage("授权成功");
        try {
            // getInt and getString throw JSONException when a key is missing, so all three reads
            // must succeed before ret is checked. For example, {"ret":0,"openid":"a"} has no
            // access_token and lands in the catch with the "authorization failed" toast. A
            // non-zero ret without openid also lands there, not in the msg branch.
            int ret = response.getInt("ret");
            String openId = response.getString("openid");
            String accessToken = response.getString("access_token");
            // On success the flag stays set and the wait dialog stays open, because loginWithQq
            // continues the flow.
            if (ret == 0) {
                loginWithQq(accessToken, openId);
                return;
            }
            // For a non-zero ret, the server's msg is shown when present, otherwise a generic
            // "authorization failed" error.
            WaitDialog.dismiss();
            loginInProgress.set(false);
            if (response.has("msg")) {
                ToastUtil.showMessage(response.getString("msg"));
            } else {
                ToastUtil.showError("授权失败");
            }
        } catch (JSONException e) {
            loginInProgress.set(false);
            ToastUtil.showError("授权失败");
            WaitDialog.dismiss();
        }
    }

    public final void loginWithQq(String accessToken, String openId) {
        // The wait dialog message changes to "logging in" while the server request runs.
        WaitDialog.setMessage("正在登录");
        LoginService loginService = Retrofit2Builder.createService(LoginService.class);
        UserOauthLoginDTO param = new UserOauthLoginDTO();
        // The DTO's mobile field carries the device info string built by AppUtils, not a phone
        // number taken from the input.
        param.setMobile(AppUtils.buildDeviceInfo());
        param.setAccessToken(accessToken);
        param.setOpenId(openId);
        param.setChannel("QQ");
        // LoginCallback with index 1 handles the server's reply to the OAuth login.
        loginService.oauth2Login(param).enqueue(new LoginCallback(this, 1));
    }

    @Override
    public final void onError(AuthError e) {
        // The flag is cleared and the dialog dismissed before any toast. A null or empty detail
        // shows nothing at all.
        loginInProgress.set(false);
        WaitDialog.dismiss();
        String msg = (String) e.detail;
        if (StringUtils.isNotEmpty(msg)) ToastUtil.showError(msg);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first, so the base class sees every result, including those this method
        // ignores.
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 11101 is decoded here. For any other code, handling ends after super.
        if (requestCode != 11101) return;
        // Results arriving while a login is already being handled are dropped, which prevents a
        // second onComplete or onLoginWithQq call.
        if (loginInProgress.get()) return;
        ChannelAdapter.logInfo(
                "openSDK_LOG.Tencent",
                a_2.s(requestCode, resultCode, "onActivityResultData() reqcode = ", ", resultcode = ", ", data = null ? ")
                        .append(intent == null)
                        .append(", listener = null ? false")
                        .toString()
        );
        TaggedCallback.report(
                "onActivityResultData",
                "requestCode",
                requestCode,
                "resultCode",
                resultCode
        );
        AuthClient authClient = AuthClient.getInstance();
        ChannelAdapter.logInfo("openSDK_LOG.UIListenerManager", "onActivityResult req=" + requestCode + " res=" + resultCode);
        // A listener registered with AuthClient for this request code takes priority. Without one,
        // this activity handles the result through its own ApiListener methods.
        ApiListener callback = authClient.getListener(requestCode);
        if (callback == null) {
            // No registered listener for this request: fall back to this activity
            if (requestCode == 11101) {
                ChannelAdapter.logError("openSDK_LOG.UIListenerManager",
                        "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在");
            } else if (requestCode == 11105) {
                ChannelAdapter.logError("openSDK_LOG.UIListenerManager",
                        "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
            } else if (requestCode == 11106) {
                ChannelAdapter.logError("openSDK_LOG.UIListenerManager",
                        "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
            }
            callback = this;
        }
        // -1 is Activity.RESULT_OK. Any other result code, including a back press that returns
        // RESULT_CANCELED, is treated as a cancel.
        if (resultCode == -1) {
            if (intent == null) {
                // Error code -6 is used when the result is OK but carries no Intent data.
                callback.onError(new AuthError(-6, "onActivityResult intent data is null.", "onActivityResult intent data is null."));
                return;
            }
            String action = intent.getStringExtra("key_action");
            // A login result has three cases: an ignore flag means no callback at all, a non-zero
            // key_error_code becomes onError, and otherwise key_response is parsed and passed to
            // onComplete.
            if ("action_login".equals(action)) {
                int errCode;
                if (intent.getBooleanExtra("key_auth_ignore_on_activity_result", false)) {
                    ChannelAdapter.logInfo("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, ignoreOnActivityResult");
                } else if ((errCode = intent.getIntExtra("key_error_code", 0)) != 0) {
                    ChannelAdapter.logError("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + errCode);
                    String errMsg = intent.getStringExtra("key_error_msg");
                    String errDetail = intent.getStringExtra("key_error_detail");
                    callback.onError(new AuthError(errCode, errMsg, errDetail));
                } else {
                    String response = intent.getStringExtra("key_response");
                    // A missing response becomes error -4 with a message saying the server
                    // returned data in the wrong format.
                    if (response == null) {
                        ChannelAdapter.logDebug("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
                        callback.onError(new AuthError(-4, "服务器返回数据格式有误!", "response is null"));
                        return;
                    }
                    try {
                        JSONObject json = ActivityHelper.parseJson(response);
                        callback.onComplete(json);
                    } catch (JSONException e) {
                        callback.onError(new AuthError(-4, "服务器返回数据格式有误!", response));
                        ChannelAdapter.logErrorWithThrowable("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e);
                        return;
                    }
                }
                // This return keeps a login result from also falling into the share and channel
                // branches below.
                return;
            }
            // Share, avatar, emotion and guild actions report their outcome through the "result"
            // and "response" extras instead of key_response.
            if ("action_share".equals(action)
                    || "action_request_avatar".equals(action)
                    || "action_request_dynamic_avatar".equals(action)
                    || "action_request_set_emotion".equals(action)
                    || "guildOpen".equals(action))
            {
                String resultVal = intent.getStringExtra("result");
                String detail = intent.getStringExtra("response");
                // A result value other than cancel, error or complete, including null, invokes no
                // callback, so the flag and the dialog are left as they were.
                if ("cancel".equals(resultVal)) {
                    callback.onCancel();
                } else if ("error".equals(resultVal)) {
                    callback.onError(new AuthError(-6, "unknown error", a_2.l(detail, "")));
                } else if ("complete".equals(resultVal)) {
                    try {
                        // A complete result with no detail is treated as {"ret": 0}.
                        JSONObject json = new JSONObject(detail == null ? "{\"ret\": 0}" : detail);
                        callback.onComplete(json);
                    } catch (JSONException e) {
                        ChannelAdapter.logErrorWithThrowable("openSDK_LOG.UIListenerManager", "JSONException", e);
                        callback.onError(new AuthError(-4, "json error", a_2.l(detail, "")));
                    }
                }
            } else if ("action_common_channel".equals(action)) {
                int errCode;
                if ((errCode = intent.getIntExtra("key_error_code", 0)) == 0) {
                    String response = intent.getStringExtra("response");
                    if (response != null) {
                        try {
                            String message = intent.getStringExtra("message");
                            JSONObject json = ActivityHelper.parseJson(response);
                            json.put("message", message);
                            callback.onComplete(json);
                        } catch (JSONException e) {
                            callback.onError(new AuthError(-4, "服务器返回数据格式有误!", response));
                        }
                    } else {
                        // A null response yields an empty JSONObject. When this activity is the
                        // callback, getInt("ret") then throws, and the flow ends with the
                        // "authorization failed" toast.
                        callback.onComplete(new JSONObject());
                    }
                } else {
                    String errMsg = intent.getStringExtra("key_error_msg");
                    String errDetail = intent.getStringExtra("key_error_detail");
                    callback.onError(new AuthError(errCode, errMsg, errDetail));
                }
            } else {
                // Any other action follows the common-channel path, but reads key_response and
                // adds no message.
                int errCode;
                if ((errCode = intent.getIntExtra("key_error_code", 0)) == 0) {
                    String response = intent.getStringExtra("key_response");
                    if (response != null) {
                        try {
                            JSONObject json = ActivityHelper.parseJson(response);
                            callback.onComplete(json);
                        } catch (JSONException e) {
                            callback.onError(new AuthError(-4, "服务器返回数据格式有误!", response));
                        }
                    } else {
                        callback.onComplete(new JSONObject());
                    }
                } else {
                    String errMsg = intent.getStringExtra("key_error_msg");
                    String errDetail = intent.getStringExtra("key_error_detail");
                    callback.onError(new AuthError(errCode, errMsg, errDetail));
                }
            }
        } else {
            // The "cancel" branch of the share actions and any non-OK result code both end up
            // here.
            callback.onCancel();
        }
    }

    @Override
    public final void onCancel() {
        // Clearing the flag lets a later authorization result be processed. The toast says
        // authorization was cancelled.
        loginInProgress.set(false);
        ToastUtil.showMessage("取消授权");
        WaitDialog.dismiss();
    }
}
