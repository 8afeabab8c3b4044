/*
 * Receives broadcasts and, for kind 1 only, copies the battery extras of ACTION_BATTERY_CHANGED
 * into the BatteryInfo passed as target. Other kinds and other actions change nothing.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import app.device.BatteryInfo;

/** Broadcast receiver whose kind picks what the broadcast updates; kind 1 copies ACTION_BATTERY_CHANGED into a BatteryInfo. */
public final class CallbackReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public CallbackReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 1 && intent != null && Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            BatteryInfo info = (BatteryInfo) target;
            // A missing extra leaves a marker value: -1 for level and scale, 0 for the rest. The
            // charge fraction is level over scale, e.g. 45 of 100.
            info.level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            info.scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            info.status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
            info.plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            info.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        }
    }
}
