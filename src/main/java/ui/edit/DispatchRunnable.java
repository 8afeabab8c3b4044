package ui.edit;

import app.story.listener.MultiResultCallback;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Message;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.TransactionExecutor;

import com.alipay.sdk.app.PayTask;
import com.fenvania.caldetra.datasource.model.trade.TradeNewOrderVO;
import com.fenvania.caldetra.platform.activity.trade.TradePlanActivity;
import com.fenvania.caldetra.platform.views.edittext.EnterEditText;

import java.util.Map;

import util.StringUtils;

/**
 * @describe 按类型分派目标与参数的Runnable
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int type, Object target, Object payload) {
        super();
        this.target = target;
        this.payload = payload;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ((EnterEditText) this.target).binding.input.setSelection(StringUtils.orDefault((String) this.payload, "").length());
                return;
            }
            case 1: {
                TradePlanActivity activity;
                Map<String, String> map = new PayTask(activity = (TradePlanActivity) ((MultiResultCallback) this.target).owner)
                        .payV2(((TradeNewOrderVO) this.payload).getBodyStr(), true);
                Message message = new Message();
                message.what = 1;
                message.obj = map;
                activity.handler.sendMessage(message);
                return;
            }
            case 2: {
                ViewTransition.a((ViewTransition) this.target, (View[]) this.payload);
                return;
            }
            case 3: {
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback)this.target, (Typeface)this.payload);
                return;
            }
            case 4: {
                DispatchQueue.a((DispatchQueue)this.target, (Runnable)this.payload);
                return;
            }
            case 5: {
                ProfileInstallerInitializer.a((ProfileInstallerInitializer)this.target, (Context)this.payload);
                return;
            }
            case 6: {
                String[] tables = (String[]) this.payload;
                ((MultiInstanceInvalidationClient) this.target).getInvalidationTracker().notifyObserversByTableNames(tables);
                return;
            }
            case 7: {
                TransactionExecutor.a((Runnable) this.target, (TransactionExecutor) this.payload);
                return;
            }
            case 8: {
                FragmentStrictMode.a((FragmentStrictMode.Policy) this.target, (Violation) this.payload);
                return;
            }
            default: {
                FragmentStrictMode.b((String) this.payload, (Violation) this.target);
                return;
            }
        }
    }

    public DispatchRunnable(String fullFileName, Violation violation) {
        this.payload = fullFileName;
        this.target = violation;
        this.type = 9;
    }
}
