/*
 * Runs one of five Handler.Callback routines, picked once by the type given at construction, and
 * casts target to the class that routine expects. Type 0 turns an upload result into a call to the
 * page's uploadFileResult function and 1 steps a MarqueeTextView. Types 2 and 3 move a
 * BannerLayout or a RecyclerViewBannerBase on by one position, and 4 pages a BaseBanner. Routines
 * 1 to 3 can keep themselves running by posting their message again on a handler held by the
 * target. Types 0, 1 and 4 report the message as handled; 2, 3 and any other type return false, so
 * the owning Handler's own handleMessage also runs.
 */
package app.listener;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.widget.banner.recycler.BannerLayout;
import com.xuexiang.xui.widget.banner.recycler.RecyclerViewBannerBase;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;
import com.xuexiang.xui.widget.banner.widget.loopviewpager.LoopViewPager;
import com.xuexiang.xui.widget.textview.MarqueeTextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jsbridge.AvatarHost;
import marquee.MarqueeItem;

public final class MessageDispatcher implements Handler.Callback {

    /**
     * Fixed per instance; values 0 to 4 have a branch and anything else reaches the final return
     * false.
     */
    public final int type;
    /**
     * Must match the cast in the chosen branch (UploadBridge, MarqueeTextView, BannerLayout,
     * RecyclerViewBannerBase, BaseBanner for 0 to 4); otherwise the first message throws
     * ClassCastException.
     */
    public final Object target;

    public MessageDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (type) {
            case 0: {
                UploadBridge uploadBridge = (UploadBridge) this.target;
                // If the fragment reference has been cleared, no work is done, but the message
                // still counts as handled.
                if (uploadBridge.fragmentRef.get() != null) {
                    AgentWebConfig fragment = (AgentWebConfig) uploadBridge.fragmentRef.get();

                    AvatarHost avatarHost = fragment.avatarHost;
                    // The AvatarHost is built on first use from the fragment's web view with a
                    // main-looper Handler and cached on the fragment, so later results reuse it.
                    if (avatarHost == null) {
                        WebView webView = (WebView) fragment.builder.webView;
                        avatarHost = new AvatarHost(1);
                        avatarHost.webView = webView;
                        avatarHost.handler = new Handler(Looper.getMainLooper());
                        fragment.avatarHost = avatarHost;
                    }

                    Object obj = message.obj;
                    // Only a String payload is used; any other obj leaves result null.
                    String result = obj instanceof String ? (String) obj : null;
                    StringBuilder script = new StringBuilder("javascript:uploadFileResult(");

                    StringBuilder argument = new StringBuilder();
                    // Example: {"url":"a"} parses and goes in raw, giving
                    // javascript:uploadFileResult({"url":"a"}); ok fails JSONObject parsing and is
                    // quoted, giving uploadFileResult("ok"). A bare number such as 5 is also
                    // quoted, because only [ selects the array parser.
                    if (!TextUtils.isEmpty(result)) {
                        try {
                            // 合法 JSON 原样传入，否则按字符串传入
                            if (result.startsWith("[")) {
                                // The parsed object is discarded; parsing only serves to throw
                                // JSONException for text that is not valid JSON.
                                new JSONArray(result);
                            } else {
                                new JSONObject(result);
                            }
                            argument.append(result);
                        } catch (JSONException e) {
                            argument.append(JSONObject.quote(result));
                        }
                    } else {
                        // An empty result becomes an empty quoted string; a null result is written
                        // by StringBuilder as the text null inside the quotes.
                        argument.append("\"");
                        argument.append(result);
                        argument.append("\"");
                    }
                    avatarHost.evaluateJavascript(script.append(argument.toString()).append(")").toString());
                }
                return true;
            }
            case 1: {
                if (message.what == 1) {
                    MarqueeTextView marqueeTextView = (MarqueeTextView) this.target;
                    float offset = marqueeTextView.h;
                    float limit = -marqueeTextView.g;
                    // Example: with g at 100, an h of -101 passes the test and moves to the next
                    // entry of d, while -99 is lowered by j and redrawn.
                    if (offset < limit) {
                        int i = marqueeTextView.e + 1;
                        marqueeTextView.e = i;
                        // e is incremented before this bound test, so once it passes the last
                        // index of d, a() runs instead of c(...).
                        if (i <= marqueeTextView.d.size() - 1) {
                            ArrayList items = marqueeTextView.d;
                            marqueeTextView.c(items != null && i >= 0 && i <= items.size() - 1 ? (MarqueeItem) marqueeTextView.d.get(i) : null);
                        } else {
                            marqueeTextView.a();
                        }
                    } else {
                        marqueeTextView.h = offset - marqueeTextView.j;
                        marqueeTextView.invalidate();
                        // Reposting message 1 every 30 ms keeps this branch looping until c is set
                        // or m is null.
                        if (!marqueeTextView.c) {
                            Handler handler = marqueeTextView.m;
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(1, 30);
                            }
                        }
                    }
                }
                return true;
            }
            case 2: {
                if (message.what == 1000) {
                    BannerLayout bannerLayout = (BannerLayout) this.target;
                    int current = bannerLayout.j;
                    // It advances and reschedules only when j equals g.b(); otherwise nothing is
                    // posted again from here and this cycle stops.
                    if (current == bannerLayout.g.b()) {
                        int next = current + 1;
                        bannerLayout.j = next;
                        bannerLayout.f.smoothScrollToPosition(next);
                        bannerLayout.r.sendEmptyMessageDelayed(1000, bannerLayout.m);
                        bannerLayout.a();
                    }
                }
                // break leads to return false, so the Handler's own handleMessage also receives
                // what 1000.
                break;
            }
            case 3: {
                if (message.what == 1000) {
                    RecyclerViewBannerBase recyclerViewBannerBase = (RecyclerViewBannerBase) this.target;
                    // Unlike branch 2, this branch advances on every 1000 message without any
                    // condition.
                    int next = recyclerViewBannerBase.j + 1;
                    recyclerViewBannerBase.j = next;
                    recyclerViewBannerBase.g.smoothScrollToPosition(next);
                    RecyclerViewBannerBase bannerToSync = (RecyclerViewBannerBase) this.target;
                    // The indicator update runs under the banner's monitor. With i at 3 and j at 7
                    // the position is 7 % 3 = 1, and i of 0 or 1 skips the update, which also
                    // keeps the modulo off zero.
                    synchronized (bannerToSync) {
                        int count = bannerToSync.i;
                        if (count > 1) {
                            int position = bannerToSync.j % count;
                            if (bannerToSync.d) {
                                RecyclerViewBannerBase.IndicatorAdapter indicatorAdapter = bannerToSync.b;
                                indicatorAdapter.a = position;
                                indicatorAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    RecyclerViewBannerBase bannerToSchedule = (RecyclerViewBannerBase) this.target;
                    // Reposting 1000 on k after delay h keeps the cycle going without any
                    // condition.
                    bannerToSchedule.k.sendEmptyMessageDelayed(1000, bannerToSchedule.h);
                }
                break;
            }
            case 4: {
                // This branch ignores message.what.
                BaseBanner baseBanner = (BaseBanner) this.target;
                // g is read before d() and any adapter refresh; the new item is that saved value
                // plus one.
                int current = baseBanner.g;
                if (baseBanner.d()) {
                    if (baseBanner.u) {
                        ViewPager viewPager = baseBanner.d;
                        // A LoopViewPager has its wrapper adapter refreshed; a plain ViewPager
                        // with no adapter is left alone.
                        if (viewPager instanceof LoopViewPager) {
                            ((LoopViewPager) viewPager).getPageAdapterWrapper().notifyDataSetChanged();
                        } else if (viewPager.getAdapter() != null) {
                            baseBanner.d.getAdapter().notifyDataSetChanged();
                        }
                    }
                    baseBanner.d.setCurrentItem(current + 1);
                }
                return true;
            }
            default: {
                // the served library runs its own copy of this branch (private there)
                break;
            }
        }
        return false;
    }
}
