/*
 * Wraps one self-rendered GDT native ad for the mediation side and reports its price, level and
 * whether the ad data is still valid.
 */
package app.ads.mediation;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.HashMap;
import java.util.Map;

/** A loaded self-rendered GDT native ad and its price. */
public class AdHolder extends NativeAdBridge {
    public NativeUnifiedADData adData;

    public double getCpm() {
        return cpm;
    }

    public Object getAdInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("adn", "gdt");
        info.put("cpm", cpm);
        // False while adData is still unset, so no call is made on a null ad.
        info.put("valid", adData != null && adData.isValid());
        return info;
    }

    public Object getExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("cpm_level", cpmLevel);
        return info;
    }
}
