/*
 * Handles messages on a given looper in one of two modes fixed at construction. Mode 0 takes a
 * trade number string from the message, shows a wait dialog and asks the trade service for that
 * trade's info, with a PayResultCallback receiving the reply. Any other mode answers message what
 * 11 by reading one identifier row from a content provider, storing it in DiffConfig.idValue and
 * notifying DiffConfig.lock, so a thread waiting on that lock can then read the value.
 */
package app.trade.ui;

import app.story.listener.PayResultCallback;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.trade.TradeService;

import java.util.HashMap;

import vivo.DiffConfig;
import app.listener2.MultiListener;

public final class MessageHandler extends Handler {
    /**
     * Chooses the branch of handleMessage; 0 means the trade query, any other value the identifier
     * query.
     */
    public final int mode;

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                Object obj = message.obj;
                // A non-String obj, including null, is ignored without showing the dialog.
                if (obj instanceof String) {
                    String tradeNo = (String) obj;
                    WaitDialog.show("\u6b63\u5728\u67e5\u8be2\u652f\u4ed8\u7ed3\u679c");
                    TradeService service = (TradeService) Retrofit2Builder.createService(TradeService.class);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("tradeNo", tradeNo);
                    // enqueue returns at once, so handleMessage does not wait; the reply is
                    // delivered to PayResultCallback built with 1.
                    service.getTradeInfo(map).enqueue(new PayResultCallback(1));
                    return;
                }
                return;
            default:
                if (message.what == 11) {
                    // type picks the path: 0 gives the OAID path, 1 VAID_ plus appid, 2 AAID_ plus
                    // appid, 4 OAIDSTATUS; any other value leaves uri null. For example, type 2
                    // with appid "x" queries .../AAID_x.
                    int i2 = message.getData().getInt("type");
                    String string = message.getData().getString("appid");
                    MultiListener multiListener = DiffConfig.client;
                    // Throws NullPointerException here when DiffConfig.client is null, before any
                    // query runs.
                    multiListener.getClass();
                    ContentResolver contentResolver = ((Context) multiListener.target).getContentResolver();
                    Uri uri = i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 4 ? null : Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS") : Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + string) : Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + string) : Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                    Cursor query = contentResolver.query(uri, null, null, null, null);
                    // Stays null when the cursor is null or has no rows, so the waiter then reads
                    // a null idValue.
                    String string2 = null;
                    if (query != null) {
                        boolean moveToNext = query.moveToNext();
                        if (moveToNext) {
                            string2 = query.getString(query.getColumnIndex("value"));
                        }
                        query.close();
                    } else {
                        Log.d("VMS_IDLG_SDK_DB", "return cursor is null,return");
                    }
                    // Assigned before notify, so the woken thread sees this result.
                    DiffConfig.idValue = string2;
                    // Wake the thread waiting for the queried id
                    synchronized (DiffConfig.lock) {
                        DiffConfig.lock.notify();
                    }
                } else {
                    // Any other what is only logged; nothing is notified, so a thread waiting on
                    // the lock is not woken by this message.
                    Log.e("VMS_IDLG_SDK_Client", "message type valid");
                }
                return;
        }
    }

    public MessageHandler(Looper looper, int i) {
        super(looper);
        this.mode = i;
    }
}
