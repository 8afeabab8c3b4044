/*
 * Runs one startup job picked by the task type, using a flag and an untyped payload whose meaning
 * depends on that type. Type 0 treats the payload as a Context. It opens a writable database for
 * the shared MultiCallback, attaches a new PelbeNoStore, and posts a StartupRunnable on
 * PriceFormatter's handler when running in the main process. When the flag is set, it also creates
 * the shared AdCallbackHandler once and subscribes its config state once. Type 1 does nothing, and
 * any other type passes the flag to method a of a CircleProgressView payload.
 */
package app.monitor;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.api.plugin.zw_2;
import com.xuexiang.xui.widget.progress.CircleProgressView;

import holder.ActivityHolder;

import app.ads.bridge.AdCallbackHandler;
import app.ads.bridge.ConfigState;
import app.ads.bridge.ConfigSubscriber;

import app.pelbeno.PelbeNoStore;

import price.PriceFormatter;

import lifecycle.LifecycleHelper;

import startup.StartupRunnable;

import app.upload.MultiCallback;
import app.upload.NpthDbHelper;

public final class DispatchTask implements Runnable {
    public final boolean enabled;
    public final Object payload;
    public final int taskType;

    public DispatchTask(boolean enabled, Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                Context context = (Context) this.payload;
                MultiCallback exceptionJsonCallback = MultiCallback.getInstance();
                try {
                    NpthDbHelper dbHelper = new NpthDbHelper(new zw_2(context), "npth_log.db", null, 1);
                    // A failure opening the database is swallowed and leaves target unchanged,
                    // while the store below is still attached.
                    exceptionJsonCallback.target = dbHelper.getWritableDatabase();
                } catch (Throwable th) {
                    Context context1 = NpthHolder.context;
                }
                exceptionJsonCallback.payload = new PelbeNoStore();
                // Post the startup task in the main process, or when the process check fails
                boolean mainProcess = true;
                try {
                    Object target = NpthHolder.eventListener.target;
                    // If the process name lookup throws, mainProcess stays true, so the startup
                    // runnable is still posted.
                    mainProcess = ActivityHolder.getProcessName().equals(context.getPackageName());
                } catch (Exception exception) {
                }
                if (mainProcess) {
                    Handler handler = PriceFormatter.getHandler();
                    StartupRunnable startupRunnable = new StartupRunnable();
                    startupRunnable.context = context;
                    // A zero delay queues the runnable on the handler's thread instead of running
                    // it here.
                    handler.postDelayed(startupRunnable, 0);
                }
                // With the flag off, only the database, store and startup steps run.
                if (!this.enabled) return;
                Context context2 = (Context) this.payload;
                // Double-checked creation under the class lock yields one shared handler even when
                // several tasks reach this point.
                if (AdCallbackHandler.sharedInstance == null) {
                    synchronized (AdCallbackHandler.class) {
                        if (AdCallbackHandler.sharedInstance == null) {
                            AdCallbackHandler.sharedInstance = new AdCallbackHandler(context2);
                        }
                    }
                }
                ConfigState cs = (ConfigState) AdCallbackHandler.sharedInstance.target;
                // The initialized flag ensures the subscriber is created only once per config
                // state.
                if (cs.initialized) return;
                new ConfigSubscriber(cs);
                cs.initialized = true;
                return;
            case 1:
                // the served library runs its own copy of this branch (private there)
                return;
            default:
                int i = CircleProgressView.z;
                ((CircleProgressView) this.payload).a(this.enabled);
        }
    }
}
