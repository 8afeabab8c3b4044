/*
 * Routes Android Handler messages to one of several unrelated targets, choosing the behaviour by
 * the kind fixed at construction and casting target to the type that kind expects. Kind 4 is
 * intercepted in dispatchMessage and posts a dialog task to its activity's UI thread. Other kinds
 * use the standard dispatch, where handleMessage switches on kind and then on message.what. Kind 1
 * reads status and payload strings from a result map and can forward an order number to the trade
 * screen's handler; kind 2 finishes an activity on timeout; kind 3 submits work to a dispatcher's
 * executor; kinds 5 and 6 drive wheel scrolling. Kind 6 re-posts itself once per frame until its
 * Scroller stops, then moves from a what-0 phase to a what-1 phase.
 */
package app.handler;

import app.channel.ActivityHelper;
import app.channel.TaskExecutor;
import app.dialog2.DialogHolder;
import app.dialog2.DialogTask;
import app.listener.ScrollerHolder;
import app.logging.ChannelAdapter;

import account.ToastUtil;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Scroller;

import task.TaskDispatcher;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.activity.trade.TradePlanActivity;
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;
import com.tencent.connect.common.AssistActivity;
import com.xuexiang.xui.widget.picker.wheelview.WheelView;

import scroll.ScrollRunnable;

import util.ContextDialogs;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import security.trace.TaskRunnable;

public final class MessageHandler extends Handler {
    /**
     * Selects the branch in dispatchMessage and handleMessage; kinds 0 to 6 are handled here, and
     * any other value falls through to the base Handler.
     */
    public final int kind;
    /**
     * Cast on each message to the type its kind expects, so a mismatched target fails with
     * ClassCastException when a message arrives, not at construction.
     */
    public final Object target;

    /**
     * Uses the no-argument Handler constructor, so the handler binds to the Looper of the
     * constructing thread.
     */
    public MessageHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Binds to the given looper instead, so the handler can be built on a thread other than the
     * one that processes its messages.
     */
    public MessageHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 4 is handled before the standard dispatch, so its messages never reach handleMessage
     * and a callback attached to the message is not run.
     */
    @Override // android.os.Handler
    public void dispatchMessage(Message message) {
        switch (this.kind) {
            case 4:
                DialogHolder holder = (DialogHolder) this.target;
                Activity activity = holder.activity;
                // With no activity the message is dropped; otherwise the dialog task runs on that
                // activity's UI thread rather than on this handler's looper.
                if (activity != null) {
                    activity.runOnUiThread(new DialogTask(holder, 1));
                    return;
                }
                return;
            default:
                super.dispatchMessage(message);
                return;
        }
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 reacts to what 1000 by logging the message object; other codes are
                // ignored.
                if (1000 == message.what) {
                    Log.d("LinkTextView", "handleMessage: " + message.obj);
                    Object content = message.obj;
                    if (content instanceof String) {
                        int autoLinkMask = QMUILinkTextView.AUTO_LINK_MASK_REQUIRED;
                        ((QMUILinkTextView) obj).getClass();
                        return;
                    }
                    return;
                }
                return;
            case 1: {
                int what = message.what;
                if (what == 1) {
                    // Payment result: hand the order number to the trade screen
                    Map map = (Map) message.obj;
                    // resultStatus stays null when the map is null or has no such key, and a null
                    // status takes the cancel branch below.
                    String resultStatus = null;
                    String result = null;
                    if (map != null) {
                        for (String key : (Set<String>) map.keySet()) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = (String) map.get(key);
                            } else {
                                if (TextUtils.equals(key, "result")) {
                                    result = (String) map.get(key);
                                } else if (TextUtils.equals(key, "memo")) {
                                    String memo = (String) map.get(key);
                                }
                            }
                        }
                    }
                    // Only status 9000 counts as success; any other status, including null, shows
                    // the cancel toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        try {
                            // result must be JSON holding a nested response object with an
                            // out_trade_no string; the number goes out as obj of a fresh Message,
                            // whose what is 0, to the trade activity's mainHandler.
                            String outTradeNo = new JSONObject(result).getJSONObject("alipay_trade_app_pay_response")
                                    .getString("out_trade_no");
                            Message orderMessage = new Message();
                            orderMessage.obj = outTradeNo;
                            ((TradePlanActivity) obj).mainHandler.sendMessage(orderMessage);
                        } catch (Exception e) {
                            // Any failure while parsing or reading that JSON lands here: the wait
                            // dialog is closed and a toast with the success background is shown
                            // instead of forwarding the order.
                            WaitDialog.dismiss();
                            ToastUtil.showWithIcon("\u652f\u4ed8\u6210\u529f", R.drawable.background_toast_success);
                        }
                    } else {
                        ToastUtil.show("\u652f\u4ed8\u53d6\u6d88");
                    }
                    return;
                } else if (what == 2) {
                    // Auth result
                    Map map = (Map) message.obj;
                    // what 2 reads the same map keys, then parses result as an ampersand-separated
                    // list of key=value pairs.
                    String resultStatus;
                    String resultCode;
                    if (map == null) {
                        resultStatus = null;
                        resultCode = null;
                    } else {
                        String result = null;
                        resultStatus = null;
                        for (String key : (Set<String>) map.keySet()) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = (String) map.get(key);
                            } else {
                                if (TextUtils.equals(key, "result")) {
                                    result = (String) map.get(key);
                                } else if (TextUtils.equals(key, "memo")) {
                                    String memo = (String) map.get(key);
                                }
                            }
                        }
                        resultCode = null;
                        for (String part : result.split("&")) {
                            // Each substring offset is the key length plus one for the equals
                            // sign; for example, 'result_code=200' gives substring(12) = '200'
                            // before parseValue runs.
                            if (part.startsWith("alipay_open_id")) {
                                ContextDialogs.parseValue(part.substring(15, part.length()));
                            } else if (part.startsWith("auth_code")) {
                                ContextDialogs.parseValue(part.substring(10, part.length()));
                            } else if (part.startsWith("result_code")) {
                                resultCode = ContextDialogs.parseValue(part.substring(12, part.length()));
                            }
                        }
                    }
                    // The wait dialog is dismissed whatever the status and result code turn out to
                    // be.
                    WaitDialog.dismiss();
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(resultCode, "200")) {
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            case 2:
                if (message.what == 0) {
                    // Kind 2 treats what 0 as a timeout and, unless the activity is already
                    // finishing, logs a warning and finishes it.
                    AssistActivity assistActivity = (AssistActivity) obj;
                    if (!assistActivity.isFinishing()) {
                        ChannelAdapter.logWarn("openSDK_LOG.AssistActivity", "-->finish by timeout");
                        assistActivity.finish();
                        return;
                    }
                    return;
                }
                return;
            case 3: {
                int what = message.what;
                TaskDispatcher dispatcher = (TaskDispatcher) obj;
                // what 1001 submits a TaskRunnable built with code 19 to the dispatcher's
                // executor, but only when ActivityHelper reports its shared context available;
                // other codes do no work before the base call.
                if (what != 1000) {
                    if (what == 1001) {
                        dispatcher.getClass();
                        Context appContext = ActivityHelper.context;
                        if (ActivityHelper.isAvailable(appContext)) {
                            ((TaskExecutor) dispatcher.executor).execute(new TaskRunnable(19, dispatcher));
                        }
                    }
                } else {
                    dispatcher.getClass();
                }
                // Every kind-3 message ends with the base Handler's handleMessage.
                super.handleMessage(message);
                return;
            }
            case 5: {
                int what = message.what;
                WheelView wheelView = (WheelView) obj;
                // 1000 just redraws the wheel; 2000 runs a(), derives r from p and starts a
                // repeating ScrollRunnable; 3000 and other codes do nothing more.
                if (what == 1000) {
                    wheelView.invalidate();
                    return;
                } else if (what == 2000) {
                    wheelView.a();
                    float offset = wheelView.p;
                    wheelView.r = (int) (((offset % 0.0f) + 0.0f) % 0.0f);
                    int remainder = wheelView.r;
                    if (remainder > 0) {
                        wheelView.r = (int) (0.0f - remainder);
                    } else {
                        wheelView.r = -remainder;
                    }
                    // The ScrollRunnable receives r with its sign flipped and runs every 10 ms on
                    // executor d; the returned ScheduledFuture is kept in e.
                    wheelView.e = wheelView.d.scheduleWithFixedDelay(new ScrollRunnable(wheelView, wheelView.r), 0L, 10L, TimeUnit.MILLISECONDS);
                    return;
                } else if (what != 3000) {
                    return;
                } else {
                    wheelView.getClass();
                    return;
                }
            }
            case 6: {
                // Kind 6 handles one animation frame per message: it advances the scroller,
                // applies the change since the previous frame to the date-picker wheel, and
                // re-posts while the scroller is still running.
                ScrollerHolder scrollerHolder = (ScrollerHolder) obj;
                ((Scroller) scrollerHolder.scroller).computeScrollOffset();
                int currY = ((Scroller) scrollerHolder.scroller).getCurrY();
                // delta is the distance moved since the last frame; for example, lastY 0 and currY
                // -30 give delta 30. lastY is then updated so the next frame measures from here.
                int delta = scrollerHolder.lastY - currY;
                scrollerHolder.lastY = currY;
                if (delta != 0) {
                    com.fenvania.caldetra.utils.dialog.datepicker.view.WheelView.applyScroll(
                            (com.fenvania.caldetra.utils.dialog.datepicker.view.WheelView) ((ChannelAdapter) scrollerHolder.adapter).target,
                            delta);
                }
                // Within one pixel of the target the scroll is forced to finish, so tiny leftover
                // steps do not keep the frame loop alive.
                if (Math.abs(currY - ((Scroller) scrollerHolder.scroller).getFinalY()) < 1) {
                    ((Scroller) scrollerHolder.scroller).getFinalY();
                    ((Scroller) scrollerHolder.scroller).forceFinished(true);
                }
                // The same what is re-sent while scrolling, so the phase carried in what survives
                // across frames.
                if (!((Scroller) scrollerHolder.scroller).isFinished()) {
                    ((MessageHandler) scrollerHolder.handler).sendEmptyMessage(message.what);
                } else if (message.what == 0) {
                    // When a what-0 scroll ends, a leftover offset larger than 1 pixel on the
                    // wheel starts a 400 ms follow-up scroll over that remainder on the wheel's
                    // own scroll holder.
                    com.fenvania.caldetra.utils.dialog.datepicker.view.WheelView pickerWheel =
                            (com.fenvania.caldetra.utils.dialog.datepicker.view.WheelView) ((ChannelAdapter) scrollerHolder.adapter).target;
                    if (Math.abs(pickerWheel.scrollRemainder) > 1) {
                        ScrollerHolder scrollerHolder2 = pickerWheel.scrollHolder;
                        int remainder = pickerWheel.scrollRemainder;
                        ((Scroller) scrollerHolder2.scroller).forceFinished(true);
                        // lastY is reset to 0 because startScroll begins at y 0, so the first
                        // delta of the new scroll is measured from the right place.
                        scrollerHolder2.lastY = 0;
                        ((Scroller) scrollerHolder2.scroller).startScroll(0, 0, 0, remainder, 400);
                        Handler messageHandler = (MessageHandler) scrollerHolder2.handler;
                        // Pending 0 and 1 messages are removed before posting 0, so a single frame
                        // loop drives the new scroll.
                        messageHandler.removeMessages(0);
                        messageHandler.removeMessages(1);
                        ((MessageHandler) scrollerHolder2.handler).sendEmptyMessage(0);
                        // needsReset marks an open scroll session: listeners get
                        // onScrollingStarted only when no session was open, and scrollStarted is
                        // set so the matching finished callback fires later.
                        if (!scrollerHolder2.needsReset) {
                            scrollerHolder2.needsReset = true;
                            com.fenvania.caldetra.utils.dialog.datepicker.view.WheelView restartedWheel =
                                    (com.fenvania.caldetra.utils.dialog.datepicker.view.WheelView) ((ChannelAdapter) scrollerHolder2.adapter).target;
                            restartedWheel.scrollStarted = true;
                            Iterator it = restartedWheel.scrollListeners.iterator();
                            while (it.hasNext()) {
                                ((com.fenvania.caldetra.utils.dialog.datepicker.view.WheelView.ScrollListener) it.next())
                                        .onScrollingStarted(restartedWheel);
                            }
                        }
                    }
                    // With or without a follow-up, queued 0 and 1 messages on this holder's
                    // handler are cleared and a what-1 message is posted, which reaches the
                    // closing branch once its scroller has finished.
                    Handler messageHandler2 = (MessageHandler) scrollerHolder.handler;
                    messageHandler2.removeMessages(0);
                    messageHandler2.removeMessages(1);
                    ((MessageHandler) scrollerHolder.handler).sendEmptyMessage(1);
                } else if (scrollerHolder.needsReset) {
                    // A finished scroll with what other than 0 closes the session:
                    // onScrollingFinished fires if a start was announced, the remainder is zeroed,
                    // the wheel redraws, and needsReset is cleared so the next scroll announces a
                    // start again.
                    com.fenvania.caldetra.utils.dialog.datepicker.view.WheelView finishedWheel =
                            (com.fenvania.caldetra.utils.dialog.datepicker.view.WheelView) ((ChannelAdapter) scrollerHolder.adapter).target;
                    if (finishedWheel.scrollStarted) {
                        Iterator it2 = finishedWheel.scrollListeners.iterator();
                        while (it2.hasNext()) {
                            ((com.fenvania.caldetra.utils.dialog.datepicker.view.WheelView.ScrollListener) it2.next())
                                    .onScrollingFinished(finishedWheel);
                        }
                        finishedWheel.scrollStarted = false;
                    }
                    finishedWheel.scrollRemainder = 0;
                    finishedWheel.invalidate();
                    scrollerHolder.needsReset = false;
                }
                return;
            }
            // Unknown kinds fall through to the base handleMessage, which does nothing.
            default:
                super.handleMessage(message);
                return;
        }
    }

    /**
     * Shortcut for kind 5; like the two-argument constructor, it binds to the constructing
     * thread's Looper.
     */
    public MessageHandler(WheelView wheelView) {
        this.kind = 5;
        this.target = wheelView;
    }
}
