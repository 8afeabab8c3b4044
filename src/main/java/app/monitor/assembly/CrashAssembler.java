/*
 * Carries what a crash report needs: its type, the app context, environment and battery readers,
 * and a layout kind. fillBase writes the fields every report shares.
 */
package app.monitor.assembly;

import android.content.Context;

import app.device.BatteryInfo;
import app.monitor.CrashType;
import app.monitor.crash.CrashBody;

/** Assembles reports of one crash type; kind picks the body layout (0 custom, 1 java, 2 anr). */
public final class CrashAssembler {
    public final CrashType crashType;
    public final Context context;
    public final CrashContext environment;
    public final BatteryInfo battery;
    public final int kind;

    public CrashAssembler(CrashType crashType, Context context, CrashContext environment, BatteryInfo battery, int kind) {
        this.crashType = crashType;
        this.context = context;
        this.environment = environment;
        this.battery = battery;
        this.kind = kind;
    }

    public void fillBase(CrashBody body) {
        // The enum name is lower-cased, so CUSTOM_JAVA becomes custom_java.
        body.put("data_type", crashType.name().toLowerCase());
        // The stamp is when the body is filled, not when the crash happened.
        body.put("timestamp", System.currentTimeMillis());
        body.put("package", context.getPackageName());
    }
}
