/*
 * Checks the app's web view activity. A deep link with a url parameter loads that page and exposes
 * a JavaScript bridge whose app, user and sign JSON must match the logged-in user and app version.
 * A link to another host, or one with no url, is refused with a toast and the activity finishes.
 * The splash consent dialog's two links are followed through their spans into the web view, and
 * d_2.j given an empty string must toast and start nothing.
 */
package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.platform.activity.splash.SplashActivity;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.TreeMap;

import app.jsbridge.WebAppBridge;
import app.support.ActivityUtils;
import info.AppInfo;

/** Jobs 11.1 and 11.2: the in-app web view, opened from a link and through the app's URL helper. */
public class WebViewJobsTest extends JobTest {

    @Test
    public void job_11_1_inAppBrowserWithBridge() throws Exception {
        CurrentUserInfo user = login("13000001101");
        String page = backend.url() + "pages/privacyPolicy";
        // The page URL is encoded into the custom scheme's url query parameter and delivered as a
        // VIEW intent.
        WebViewActivity web = open(WebViewActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("caldetra://web?url=" + Uri.encode(page))));
        WebView view = (WebView) web.agentWeb.creator.webView;
        assertEquals(page, Shadows.shadowOf(view).getLastLoadedUrl());
        waitForText(web, page);

        // The bridge is fetched from the shadow web view under the name clientJS it was registered
        // with; its getters return JSON text.
        WebAppBridge bridge = (WebAppBridge) Shadows.shadowOf(view).getJavascriptInterface("clientJS");
        assertEquals(AppInfo.versionName, new JSONObject(bridge.getApp()).getString("version_name"));
        assertEquals(user.getId(), new JSONObject(bridge.getUser()).getString("id"));
        JSONObject sign = new JSONObject(bridge.getSign());
        assertEquals(user.getSession_token(), sign.getString("authorization"));
        // The signature is recomputed from the same three entries: authorization, p_sign (null
        // when absent) and the entry under the empty-string key, whose value is also passed as
        // createSign's second argument; the result must equal the bridge's sign.
        TreeMap<String, String> signed = new TreeMap<>();
        signed.put("authorization", sign.getString("authorization"));
        signed.put("p_sign", sign.optString("p_sign", null));
        signed.put("", sign.getString(""));
        assertEquals(ActivityUtils.createSign(signed, sign.getString("")), sign.getString("sign"));
        assertEquals(AppInfo.versionName, sign.getString("version_name"));
    }

    /** The links in the splash's consent dialog: config fetched (first link), then d_2.j opens the page each names. */
    @Test
    public void job_11_2_openUrlHelper() {
        SplashActivity splash = open(SplashActivity.class, null);
        String[][] links = {{"《用户服务协议》", "membershipAgreement"}, {"《隐私协议》", "privacyPolicy"}};
        for (String[] link : links) {
            TextView content = waitForText(splash, link[0]);
            Spanned text = (Spanned) content.getText();
            int at = text.toString().indexOf(link[0]);
            // The span over the link text's first character is clicked directly, as a tap on that
            // word would do.
            text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);
            // peek rather than get leaves the started intent in place for follow() to take.
            waitUntil("the web view", () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            WebViewActivity web = (WebViewActivity) follow();
            assertEquals(backend.url() + "pages/" + link[1], Shadows.shadowOf((WebView) web.agentWeb.creator.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void job_11_2_emptyUrlRefused() {
        // d_2.j is called directly with an empty string; the test expects a toast and no started
        // activity.
        d_2.j(RuntimeEnvironment.getApplication(), "");
        settle();
        assertEquals("指向地址为空", toast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void job_11_1_linkToAnotherSiteRefused() {
        // A page on a host other than the backend is passed in the same deep link form; the
        // activity must toast and finish.
        String page = "https://elsewhere.example/page";
        WebViewActivity web = open(WebViewActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("caldetra://web?url=" + Uri.encode(page))));
        assertEquals("指向的地址为空", toast());
        assertTrue(web.isFinishing());
    }

    @Test
    public void job_11_1_linkWithoutUrlCloses() {
        // The link has a query but no url parameter; the result is the same toast and the activity
        // finishing.
        WebViewActivity web = open(WebViewActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("caldetra://web?x=1")));
        assertEquals("指向的地址为空", toast());
        assertTrue(web.isFinishing());
    }
}
