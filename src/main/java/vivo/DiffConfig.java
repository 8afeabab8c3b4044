package vivo;

import android.content.Context;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;

import app.listener2.MultiListener;
import app.trade.ui.MessageHandler;

/**
 * Reads the advertising id (OAID) from the vivo id provider. Queries run on a worker thread
 * (MessageHandler, message 11), which stores the answer in idValue and wakes the caller waiting on
 * lock.
 */
public final class DiffConfig {
    public static final Object lock = new Object();
    public static volatile DiffConfig instance;
    public static Context context;
    public static boolean supported;
    public static MultiListener client;
    public static MessageHandler handler;
    public static VivoIdObserver observer;
    public static String oaid;
    public static String idValue;

    public static DiffConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (DiffConfig.class) {
                if (instance == null) {
                    Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    DiffConfig.context = appContext;
                    supported = appContext.getPackageManager().resolveContentProvider("com.vivo.vms.IdProvider", 0) != null;
                    client = new MultiListener(0, appContext);
                    HandlerThread thread = new HandlerThread("SqlWorkThread");
                    thread.start();
                    handler = new MessageHandler(thread.getLooper(), 1);
                    instance = new DiffConfig();
                }
            }
        }
        return instance;
    }

    /** Asks the provider for the id of type (0 is the OAID) and waits up to two seconds. */
    public static void refreshId(int type) {
        synchronized (lock) {
            Message message = handler.obtainMessage(11);
            Bundle data = new Bundle();
            data.putInt("type", type);
            message.setData(data);
            handler.sendMessage(message);
            long start = System.currentTimeMillis();
            try {
                lock.wait(2000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (System.currentTimeMillis() - start < 2000L && type == 0) {
                oaid = idValue;
            }
        }
    }
}
