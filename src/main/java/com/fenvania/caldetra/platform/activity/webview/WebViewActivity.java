/*
 * Hosts a single web page inside the app. A link arrives through the "web-url" extra or a deep
 * link's "url" query parameter. Non-http scheme links are handed to other apps through openUrl.
 * Anything else is loaded in a WebView that onCreate builds by hand and then records in agentWeb.
 * onKeyDown, onPause, onResume and onDestroy each reach that WebView through agentWeb and its
 * lifecycle, and they do nothing while agentWeb is still null.
 */
package com.fenvania.caldetra.platform.activity.webview;

import auth.AuthClientHolder;

import app.listener.ScrollerHolder;
import app.listener.BackHandler;
import app.listener.AgentWebBuilder;
import app.listener.AgentWebConfig;
import webagent.WebAgent;
import app.listener.UploadBridge;
import app.listener.ChromeClientDelegate;
import app.listener.WebChromeClientImpl;
import app.listener.WebViewClientImpl;
import app.listener.WebUtils;

import app.webview.dialog.IntentLaunchListener;
import app.webview.dialog.WebDownloadListener;
import app.callback.DispatchHandler;
import app.jsbridge.WebAppBridge;
import app.logging.ChannelAdapter;
import lifecycle.WebLifecycle;
import intercept.DefaultInterceptor;
import http.HeaderStore;

import util.StringUtils;

import account.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.just.agentweb.AgentWebView;
import com.just.agentweb.LollipopFixedWebView;
import com.just.agentweb.WebIndicator;
import com.just.agentweb.WebParentLayout;
import com.kongzue.dialogx.dialogs.PopTip;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityWebviewBinding;
import com.fenvania.caldetra.datasource.retrofit2.api.ServiceAPI;
import com.fenvania.caldetra.platform.activity.BaseActivity;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {
    public WebAgent agentWeb;
    // Held here because the page bridge keeps it only weakly.
    public AgentWebConfig agentWebConfig;

    /**
     * Both clients are built with this activity and handed to the WebAgent in onCreate, so page
     * navigation and chrome events come back to it.
     */
    public final WebViewClientImpl webViewClient = new WebViewClientImpl(this);

    public final WebChromeClientImpl chromeClient = new WebChromeClientImpl(this);

    public static final int DEFAULT_MODE = 0;

    /**
     * An empty url only shows a toast, and no activity is started. Otherwise the url travels in
     * the "web-url" extra that onCreate reads first.
     */
    public static void start(Context context, String url) {
        if (StringUtils.isEmpty(url)) {
            ToastUtil.show("指向地址为空");
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("web-url", url);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String url = intent.getStringExtra("web-url");
        Uri data = intent.getData();
        // The deep-link query parameter is consulted only when no "web-url" extra was supplied, so
        // an explicit extra always wins.
        if (data != null && StringUtils.isEmpty(url)) {
            url = data.getQueryParameter("url");
            // A link from outside the app opens only the service's own pages, as they get the bridges.
            Uri service = Uri.parse(ServiceAPI.SERVICE_URL);
            // The scheme and the host must both equal those of the service base URL. A target that
            // differs only in scheme, such as http versus https, is dropped. A missing parameter
            // leaves url null, and the empty check below then finishes the activity.
            Uri target = url == null ? null : Uri.parse(url);
            if (target != null && !(service.getScheme().equals(target.getScheme()) && service.getHost().equals(target.getHost()))) {
                url = null;
            }
        }

        if(StringUtils.isEmpty(url)) {
            ToastUtil.show("指向的地址为空");
            finish();
            return;
        }
        if(!url.startsWith("http") && !url.equals("about:blank") && url.contains("://")) {
            openUrl(url, true);
            return;
        }

        binding.toolbar.setTitle(url);
        ViewGroup rootView = binding.webRootView;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);

        // Most builder fields start null or at defaults. progressEnabled and javascriptEnabled are
        // true, and they are set to true again further down.
        final WebAgent builder = new WebAgent();
        ArrayMap javaObjects = builder.javaObjects = new ArrayMap<>();
        builder.interceptor = null;
        builder.uiController = null;
        builder.videoHandler = null;
        builder.progressEnabled = true;
        builder.javascriptEnabled = true;
        builder.indicatorColor = -1;
        builder.middleware = null;
        builder.activity = this;
        builder.eventHandler = null;
        ScrollerHolder creator = new ScrollerHolder();
        creator.parentLayout = null;
        creator.webViewType = 1;
        creator.activity = this;
        creator.showIndicator = false;
        creator.webView = null;
        builder.creator = creator;
        builder.indicatorController = null;
        builder.chromeClient = this.chromeClient;
        builder.webViewClient = this.webViewClient;
        builder.settings = null;
        builder.securityType = 1;

        // 创建承载 WebView 的父布局
        Activity activity = (Activity) creator.activity;
        // The activity check runs only after construction, so the constructor receives the
        // activity before it is validated.
        WebParentLayout parentLayout = new WebParentLayout(activity, null, -1);
        parentLayout.a = null;
        parentLayout.c = -1;
        parentLayout.f = null;
        if (activity == null) {
            throw new IllegalArgumentException("WebParentLayout context must be activity or activity sub class .");
        }
        parentLayout.b = com.just.agentweb.R.layout.agentweb_error_page;
        String tag = WebUtils.TAG;
        parentLayout.setId(com.just.agentweb.R.id.web_parent_layout_id);
        parentLayout.setBackgroundColor(-1);
        // creator.webView was set to null just above, so this step always creates a new
        // LollipopFixedWebView and marks type 1. Type 3 is reserved for a WebView supplied up
        // front. Type 2 is set below when the view is an AgentWebView.
        WebView createdWebView = (WebView) creator.webView;
        if (createdWebView != null) {
            creator.webViewType = 3;
        } else {
            Activity creatorActivity = (Activity) creator.activity;
            createdWebView = new LollipopFixedWebView(creatorActivity);
            creator.webViewType = 1;
        }
        creator.webView = createdWebView;
        parentLayout.addView(createdWebView, new FrameLayout.LayoutParams(-1, -1));
        WebView attachedWebView = (WebView) creator.webView;
        if (parentLayout.e == null) {
            parentLayout.e = attachedWebView;
        }
        if (attachedWebView instanceof AgentWebView) {
            creator.webViewType = 2;
        }
        // The stub takes the same full-size slot as the WebView and sits above it in child order.
        View errorStub = new ViewStub(activity);
        errorStub.setId(com.just.agentweb.R.id.mainframe_error_viewsub_id);
        parentLayout.addView(errorStub, new FrameLayout.LayoutParams(-1, -1));
        // showIndicator was set to false above, so no WebIndicator is added here.
        if (creator.showIndicator) {
            WebIndicator indicator = new WebIndicator(activity);
            int indicatorHeight = indicator.j;
            FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(-1, indicatorHeight);
            indicatorParams.gravity = 48;
            creator.indicator = indicator;
            parentLayout.addView(indicator, indicatorParams);
            indicator.setVisibility(View.GONE);
        }
        creator.parentLayout = parentLayout;
        // The parent layout must be attached to webRootView before loading, otherwise the WebView
        // is never on screen.
        rootView.addView(parentLayout, params);

        WebView loaderWebView = (WebView) creator.webView;
        // The loader shares the same WebView and owns a HeaderStore, which is read below to find
        // the request headers for the page's origin.
        AuthClientHolder urlLoader = new AuthClientHolder(2);
        urlLoader.webView = loaderWebView;
        urlLoader.headers = null;
        urlLoader.headers = new HeaderStore();
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper);
        FrameLayout container = (FrameLayout) creator.parentLayout;
        if (container instanceof WebParentLayout) {
            WebParentLayout webParentLayout = (WebParentLayout) container;
            ChromeClientDelegate uiDelegate = new ChromeClientDelegate();
            webParentLayout.a = uiDelegate;
            Activity context = (Activity) webParentLayout.getContext();
            // The ready flag, checked under the delegate's lock, makes attach run at most once per
            // delegate.
            synchronized (uiDelegate) {
                if (!uiDelegate.ready) {
                    uiDelegate.ready = true;
                    uiDelegate.attach(webParentLayout, context);
                }
            }
            webParentLayout.c = -1;
            webParentLayout.b = com.just.agentweb.R.layout.agentweb_error_page;
            webParentLayout.setErrorView(null);
        }
        Object lock = WebLifecycle.lock;
        WebView lifecycleWebView = (WebView) creator.webView;
        // The lifecycle keeps the WebView that onPause, onResume and onDestroy later pause, resume
        // and tear down.
        WebLifecycle lifecycle = new WebLifecycle(2);
        lifecycle.webView = lifecycleWebView;
        builder.lifecycle = lifecycle;
        builder.progressEnabled = true;
        builder.javascriptEnabled = true;
        // The bridge holds the config and this activity only through weak references, so neither
        // is kept alive by the bridge itself. It is exposed to pages under the name "agentWeb".
        UploadBridge jsInterface = new UploadBridge();
        jsInterface.fragmentRef = null;
        jsInterface.activityRef = null;
        jsInterface.fragmentRef = new WeakReference<>(agentWebConfig = new AgentWebConfig(creator));
        jsInterface.activityRef = new WeakReference<>(this);
        javaObjects.put("agentWeb", jsInterface);
        // interceptor was set to null above, so DefaultInterceptor is always installed here.
        if (builder.interceptor == null) {
            builder.interceptor = new DefaultInterceptor(1);
        }
        AgentWebBuilder configHelper = new AgentWebBuilder();
        configHelper.isReady = false;
        configHelper.agentWeb = builder;
        // ready() is called once more if isReady is still false after the first call.
        configHelper.ready();
        if (!configHelper.isReady) {
            configHelper.ready();
        }

        // 按链接的 scheme://authority 取出对应的请求头
        HeaderStore headerStore = (HeaderStore) urlLoader.headers;
        String origin = "";
        if (TextUtils.isEmpty(url)) {
            origin = url;
        } else {
            Uri uri = null;
            try {
                uri = Uri.parse(url);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            if (uri != null && !TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getAuthority())) {
                origin = uri.getScheme() + "://" + uri.getAuthority();
            }
        }
        Map allHeaders = (ArrayMap) headerStore.headers;
        Map headers;
        // Header maps are created on first use for each origin and kept in the store, so later
        // loads from the same origin share one map.
        if (allHeaders.get(origin) == null) {
            headers = new ArrayMap<>();
            allHeaders.put(origin, headers);
        } else {
            headers = (Map) allHeaders.get(origin);
        }
        urlLoader.bindUrl(url, headers);
        if (!TextUtils.isEmpty(url)) {
            ChannelAdapter indicatorController = builder.indicatorController;
            if (indicatorController != null) {
                WebIndicator indicator = (WebIndicator) indicatorController.target;
                if (indicator != null) {
                    indicator.a();
                }
            }
        }
        // agentWeb is assigned only here, after setup has finished. An early return above leaves
        // it null, which the lifecycle and key methods check for.
        this.agentWeb = builder;
        ((WebSettings) builder.settings.webSettings).setJavaScriptEnabled(true);
        WebView ref = (WebView) this.agentWeb.creator.webView;

        // Compatibility mode lets an https page load some http subresources. Layer type 2 is
        // View.LAYER_TYPE_HARDWARE. LOAD_NO_CACHE fetches every resource from the network.
        ref.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        ref.setLayerType(2, null);
        ref.getSettings().setJavaScriptEnabled(true);
        ref.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts reach WebAppBridge as the global "clientJS", in addition to the "agentWeb"
        // object registered above.
        ref.addJavascriptInterface(new WebAppBridge(), "clientJS");
        ref.setDownloadListener(new WebDownloadListener(this));
        // Pull-to-refresh is routed to a ChannelAdapter that holds the same WebView.
        binding.refreshLayout.setOnRefreshListener(new ChannelAdapter(17, ref)::accept);
    }

    /**
     * Parses an "intent:" link and clears the component and selector, so only activities accepting
     * a browsable implicit intent can match. If any match, a prompt names the first one, and the
     * launch happens only if the user taps the button. It returns true whenever the link parses,
     * even when no activity matched, and false only on URISyntaxException.
     */
    public static boolean tryOpenIntent(WebViewActivity activity, String link) {
        boolean successFlag = false;
        try {
            final PackageManager pm = activity.getPackageManager();
            Intent shouldOverrideUrlLoadingIntent = Intent.parseUri(link, Intent.URI_INTENT_SCHEME);
            shouldOverrideUrlLoadingIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            shouldOverrideUrlLoadingIntent.setComponent(null);
            shouldOverrideUrlLoadingIntent.setSelector(null);

            List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(shouldOverrideUrlLoadingIntent, 0);
            if (!list.isEmpty()) {
                final ResolveInfo info = list.get(0);
                CharSequence label = info.loadLabel(pm);
                PopTip.show(R.drawable.ic_warn, "是否打开" + label + "?")
                        .setTintIcon(false)
                        .setButton("打开")
                        .setButton(new IntentLaunchListener(activity, shouldOverrideUrlLoadingIntent, 2));
            }
            successFlag = true;
        } catch (URISyntaxException ex) {
            ex.printStackTrace();
        }
        return successFlag;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The same release call runs in onPause, so it runs again here.
        WebUtils.release(this);
        WebAgent temp = agentWeb;
        if (temp == null) {
            return;
        }
        WebLifecycle lifecycle = temp.lifecycle;
        if (lifecycle == null) {
            return;
        }
        WebView webView = (WebView) lifecycle.webView;
        if (webView != null) {
            // Timers are resumed before the main-thread check. pauseTimers in onPause stops
            // JavaScript timers for every WebView in the process, not just this one.
            webView.resumeTimers();
        }
        // Teardown happens only on the main thread, since WebView methods must be called from the
        // thread that created it.
        if (webView == null || Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        // Loading a blank page and stopping first ends any running script. Detaching from the
        // parent before destroy() follows WebView's requirement that it be out of the view tree
        // when destroyed.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        if (webView.getHandler() != null) {
            webView.getHandler().removeCallbacksAndMessages(null);
        }
        webView.removeAllViews();
        ViewGroup parent = (ViewGroup)webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setTag(null);
        webView.clearHistory();
        webView.destroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        WebAgent config = this.agentWeb;
        if (config == null) {
            return super.onKeyDown(keyCode, event);
        }
        // The key dispatcher is built lazily on the first key press. backHandler is taken from
        // videoHandler only when that object is a BackHandler, and it is then cached on the
        // config.
        if (config.eventHandler == null) {
            WebView webView = (WebView) config.creator.webView;
            BackHandler backHandler = config.backHandler;
            if (backHandler == null) {
                Object videoHandler = config.videoHandler;
                if (videoHandler instanceof BackHandler) {
                    backHandler = (BackHandler) videoHandler;
                    config.backHandler = backHandler;
                } else {
                    backHandler = null;
                }
            }
            DispatchHandler handler = new DispatchHandler(1);
            handler.webView = webView;
            handler.backHandler = backHandler;
            config.eventHandler = handler;
        }
        DispatchHandler eventHandler = config.eventHandler;
        // Back first closes a custom view (for example a full-screen video) if one is showing.
        // Next it steps back through the page history. Only when neither applies does the default
        // behavior run and close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BackHandler backHandler = (BackHandler) eventHandler.backHandler;
            if (backHandler != null && backHandler.customView != null) {
                backHandler.onBack();
                return true;
            }
            WebView webView = (WebView) eventHandler.webView;
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 使用链接打开链接
     * @param url 路径
     * @param closePage 关闭当前页面
     * @return 链接为 about:blank 时返回 false
     */
    public final boolean openUrl(String url, boolean closePage) {
        PackageManager pm;
        Intent intent;
        try {
            // Returns false only for about:blank; every other path returns true, including
            // failures that only show a toast.
            if("about:blank".equals(url)) {
                return false;
            }
            pm = getPackageManager();
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets the target start in its own task, and SINGLE_TOP reuses the target if
            // it is already on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("您所打开的第三方App未安装");
            return true;
        }
        try {
            ResolveInfo info = pm.resolveActivity(intent, 0);
            // When nothing resolves, the user is still offered a launch through the listener in
            // mode 1.
            if (info == null) {
                PopTip.show(R.drawable.ic_warn, "当前网页尝试唤醒三方应用,是否立即打开三方应用?")
                        .setTintIcon(false)
                        .setButton("打开")
                        .setButton(new IntentLaunchListener(this, intent, 1));
                return true;
            }
            CharSequence label = info.activityInfo.loadLabel(pm);
            String packageName = info.activityInfo.packageName;
            // With closePage false, a link owned by this app is started directly, and a link owned
            // by another app asks the user first, naming its label. In both cases this page stays
            // open.
            if (!closePage) {
                if (Objects.equals(this.getPackageName(), packageName)) {
                    try {
                        startActivity(intent);
                    } catch (Exception ignored) {
                        ToastUtil.show("唤醒失败");
                    }
                } else {
                    PopTip.show(R.drawable.ic_warn, "当前网页尝试唤醒" + label + ",是否立即打开" + label + "?")
                            .setTintIcon(false)
                            .setButton("打开")
                            .setButton(new IntentLaunchListener(this, intent, 0));
                }
                return true;
            }
        } catch (Exception ignored) {
            return true;
        }
        try {
            // This step is reached only when closePage is true and an activity resolved. It starts
            // the target, then finishes this page.
            startActivity(intent);
            finish();
        } catch (Exception ignored) {
            ToastUtil.show("唤醒失败");
        }
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the options menu, but no items are added.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        WebUtils.release(this);
        WebAgent config = this.agentWeb;
        if (config == null) {
            return;
        }
        WebLifecycle lifecycle = config.lifecycle;
        if (lifecycle != null) {
            WebView webView = (WebView) lifecycle.webView;
            if(webView != null) {
                webView.onPause();
                // pauseTimers is process-wide, so onResume must call resumeTimers for any other
                // WebView to run scripts again.
                webView.pauseTimers();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        WebAgent config = this.agentWeb;
        if (config == null) {
            return;
        }
        WebLifecycle lifecycle = config.lifecycle;
        if (lifecycle != null) {
            WebView webView = (WebView) lifecycle.webView;
            if (webView != null) {
                webView.onResume();
                webView.resumeTimers();
            }
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Views are bound by hand. id always holds the last id looked up, so the exception names
        // the first required view that is missing. For example, if the toolbar is absent, id is
        // R.id.toolbar when the throw happens.
        View view = getLayoutInflater().inflate(R.layout.activity_webview, null, false);
        int id = R.id.refresh_layout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
        if (refreshLayout != null) {
            id = R.id.roo_progress;
            HorizontalProgressView rooProgress = ViewBindings.findChildViewById(view, id);
            if (rooProgress != null) {
                id = R.id.toolbar;
                TopBar toolbar = ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    id = R.id.web_root_view;
                    RelativeLayout webRootView = ViewBindings.findChildViewById(view, id);
                    if (webRootView != null) {
                        return new ActivityWebviewBinding((ConstraintLayout) view, refreshLayout, rooProgress, toolbar, webRootView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onInit() {
        // The toolbar's back button closes the page directly, without stepping back through web
        // history as the hardware back key does.
        binding.toolbar.setBackClickListener(v -> finish());
    }

    @Override
    public final void addInitialFragment() { }
}
