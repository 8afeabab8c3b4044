package ui.edit;

import app.story.listener.MultiResultCallback;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstaller;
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
                Map<String, String> map = new PayTask(activity = (TradePlanActivity) ((MultiResultCallback) this.target).target)
                        .payV2(((TradeNewOrderVO) this.payload).getBodyStr(), true);
                Message message = new Message();
                message.what = 1;
                message.obj = map;
                activity.delayHandler.sendMessage(message);
                return;
            }
            case 2: {
                // constraintlayout's own tag lambda (private fields), never built here: the served ViewTransition runs its own
                return;
            }
            case 3: {
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
                return;
            }
            case 4: {
                // lifecycle's own enqueue lambda (private enqueue), never built here: the served DispatchQueue runs its own
                return;
            }
            case 5: {
                // profileinstaller's own delayed-install lambda, never built here: the public call that writes the profile
                ProfileInstaller.writeProfile((Context) this.payload);
                return;
            }
            case 6: {
                String[] tables = (String[]) this.payload;
                ((MultiInstanceInvalidationClient) this.target).getInvalidationTracker().notifyObserversByTableNames(tables);
                return;
            }
            case 7: {
                // room's own execute lambda, never built here: the same run-then-scheduleNext through the public API
                try { ((Runnable) this.target).run(); } finally { ((TransactionExecutor) this.payload).scheduleNext(); }
                return;
            }
            case 8: {
                // fragment's own strict-mode listener call, never built here: the served fragment 1.3.6 has no strict mode
                return;
            }
            default: {
                // fragment's own PENALTY_DEATH lambda, never built here (served fragment 1.3.6 has no strict mode): same log and throw
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + this.payload, (RuntimeException) this.target);
                throw (RuntimeException) this.target;
            }
        }
    }

    public DispatchRunnable(String fullFileName, RuntimeException violation) {
        this.payload = fullFileName;
        this.target = violation;
        this.type = 9;
    }
}
