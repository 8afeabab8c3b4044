/*
 * Holds one named cookie's value, domain and raw header, loading them from ContextDialogs.prefs
 * when created and writing them back with save. The name is part of every key, so cookies with
 * different names do not overwrite each other. When prefs is null, the fields stay null and save
 * does nothing.
 */
package cookie;

import android.content.SharedPreferences;

import http.ContextDialogs;

/** The one cookie the network layer keeps: named by the stored target name, saved in the network prefs. */
public final class CookieStore {
    public final String name;
    public String value;
    public String domain;
    public String rawHeader;

    public CookieStore(String name) {
        this.name = name;
        SharedPreferences prefs = ContextDialogs.prefs;
        if (prefs != null) {
            value = prefs.getString("networksdk_cookie_value_" + name, null);
            domain = prefs.getString("networksdk_cookie_domain_" + name, null);
            rawHeader = prefs.getString("networksdk_cookie_raw_" + name, null);
        }
    }

    public void save() {
        SharedPreferences prefs = ContextDialogs.prefs;
        if (prefs == null) return;
        // apply writes in the background without reporting failure.
        prefs.edit()
                .putString("networksdk_cookie_value_" + name, value)
                .putString("networksdk_cookie_domain_" + name, domain)
                .putString("networksdk_cookie_raw_" + name, rawHeader)
                .apply();
    }
}
