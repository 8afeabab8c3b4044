/*
 * Builds one comma-separated log line from the public fields, which callers fill in before calling
 * toString(). The columns are a millisecond timestamp from the current clock, appId, deviceId, a
 * fixed SDK name and version tag, and then the three extra values. A null appId or deviceId shows
 * up as the text "null", because string concatenation is used.
 */
package security.trace;

import app.support.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SecurityLogRecord {
    public String appId;
    public String deviceId;
    public String extra1;
    public String extra2;
    public String extra3;

    @Override
    public final String toString() {
        // A new formatter is made on every call. The pattern gives 17 digits: year, month, day,
        // hour, minute, second and milliseconds, with no separators.
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer dateBuffer = new StringBuffer(simpleDateFormat.format(Calendar.getInstance().getTime())).append("," + this.appId).append("," + this.deviceId).append(",APPSecuritySDK-ALIPAYSDK,3.4.0.202311031119");
        String str = ",";
        // Each extra value is cut to its first 20 characters.
        if (AppUtils.isBlank(this.extra1) || this.extra1.length() < 20) {
            dateBuffer.append(str + this.extra1);
        } else {
            // Only values of 20 characters or more reach here, so a 25-character value keeps its
            // first 20 and drops 5.
            dateBuffer.append(str + this.extra1.substring(0, 20));
        }
        if (AppUtils.isBlank(this.extra2) || this.extra2.length() < 20) {
            dateBuffer.append(str + this.extra2);
        } else {
            dateBuffer.append(str + this.extra2.substring(0, 20));
        }
        if (AppUtils.isBlank(this.extra3) || this.extra3.length() < 20) {
            dateBuffer.append(str + this.extra3);
        } else {
            dateBuffer.append(str + this.extra3.substring(0, 20));
        }
        return dateBuffer.toString();
    }
}
