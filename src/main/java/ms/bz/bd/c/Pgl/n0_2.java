/*
 * Keeps framework state: the init flag a, plugin info registered under its uuid in b, and the set
 * c. c(Context) runs one-time setup: it stores the app context in pblv.b, loads the native library
 * through e1_2.a, registers handler objects with pbly.a under numeric codes, then calls v0_2.b and
 * w0.a. d serializes a plugin's info into a JSONArray for pgla.a and records it only on success. a
 * and b build an m0_2 request for the plugin stored under the empty key and report through
 * ReportCallback.
 */
package ms.bz.bd.c.Pgl;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;

import app.plugin.request.ReportCallback;
import app.plugin.request.ReportLock;

public final class n0_2 {

    /**
     * Volatile so that the unlocked check in d sees the value written by c.
     */
    public static volatile boolean a;
    public static final ConcurrentHashMap<String, Object> b = new ConcurrentHashMap<>();
    public static final CopyOnWriteArraySet<Object> c = new CopyOnWriteArraySet<>();

    public interface pgla {
    }

    public static synchronized m0_2 a() {
        // Returns null until c has run, when pgla.a code 67108866 yields null, or when no plugin
        // is stored under the empty key.
        if (!n0_2.a) {
            return null;
        }
        SparseArray handlers = pbly.a;
        Object handle = com.volcengine.mobsecBiz.matrix.pgla.a(67108866, 0, 0L, "", null);
        if (handle == null) {
            return null;
        }
        pblu plugin = (pblu) b.get("");
        if (plugin == null) {
            return null;
        }
        // The handle is cast to Long, so a result of another type throws ClassCastException.
        return new m0_2(plugin, pblv.b.a, (Long) handle);
    }

    public static synchronized void b() {
        // Does nothing until a context has been stored.
        if (pblv.b.a != null) {
            pblu plugin = (pblu) b.get("");
            // a() is called here as a gate and again under the ReportLock class lock, where it can
            // still return null.
            if (a() != null && plugin != null) {
                // The set ignores duplicates, so repeated calls do not grow it with the same
                // entries.
                c.addAll(plugin.j);
                ReportCallback callback;
                synchronized (ReportLock.class) {
                    m0_2 snapshot = a();
                    if (snapshot != null) {
                        callback = new ReportCallback(snapshot);
                    } else {
                        callback = null;
                    }
                }
                if (callback != null) {
                    callback.onResult((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                            new byte[]{}));
                }
            }
        }
    }

    /**
     * Initializes the framework once.
     */
    public static synchronized void c(Context context) {
        // The flag is set only at the end, so if any step throws, a later call repeats the whole
        // setup.
        if (!a) {
            Context applicationContext = context.getApplicationContext();
            pblv holder = pblv.b;
            Context appContext;
            // Stores the application context's own application context, or null when there is
            // none.
            if (applicationContext != null) {
                appContext = applicationContext.getApplicationContext();
            } else {
                appContext = null;
            }
            holder.a = appContext;

            // A null applicationContext makes e1_2.a throw IllegalArgumentException before any
            // handler is registered.
            e1_2.a(applicationContext);

            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            // Each pbly.a call registers a handler object under a numeric code; e_2, for instance,
            // goes under 16777239.
            pbly.a(16777218, new j_2());
            pbly.a(16777217, new u_2());
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            pbly.a(16777219, new f0());
            pbly.a(16777221, new g0());
            pbly.a(16777222, new h0_2());
            pbly.a(16777223, new i0_2());
            pbly.a(16777224, new j0_2());
            pbly.a(16777225, new k0_2());
            pbly.a(16777226, new l0_2());
            pbly.a(16777228, new pblz());
            pbly.a(16777232, new a_2());
            pbly.a(16777233, new b());
            pbly.a(16777235, new c());
            pbly.a(16777238, new d_2());
            pbly.a(16777239, new e_2());
            pbly.a(16777241, new f_2());
            pbly.a(16777242, new g_2());
            pbly.a(16777243, new h_2());
            pbly.a(16777244, new i_2());
            pbly.a(16777245, new k_2());
            pbly.a(16777246, new l_2());
            pbly.a(16777247, new m_2());
            pbly.a(16777248, new n_2());
            pbly.a(16777249, new o_2());
            pbly.a(16777250, new p_2());
            pbly.a(16777251, new q_2());
            pbly.a(16777240, new r_2());
            pbly.a(16777252, new s_2());
            pbly.a(16777253, new t());
            pbly.a(16777254, new v_2());
            pbly.a(16777255, new w_2());
            pbly.a(16777256, new x_2());
            pbly.a(16777257, new y_2());
            pbly.a(16777258, new z_2());
            pbly.a(16777259, new a0_2());
            pbly.a(16777261, new b0_2());
            pbly.a(16777266, new c0_2());
            pbly.a(16777272, new d0_2());
            pbly.a(33554435, new e0_2());

            v0_2.b();

            w0.a();

            // The last pgla.a call receives the application context under code 16777219 just
            // before the flag is set.
            com.volcengine.mobsecBiz.matrix.pgla.a(16777219, 0, 0L, null, applicationContext);
            a = true;
        }
    }

    /**
     * Registers a plugin.
     *
     * @return whether the plugin was newly registered
     */
    public static synchronized boolean d(Context context, pblu.pgla info) {
        // A null context, a null info, or an empty info.b each throw NullPointerException with a
        // message from pgla.a; a null info.b throws from length() instead.
        if (context == null) {
            throw new NullPointerException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                    new byte[]{}));
        }

        if (info == null) {
            throw new NullPointerException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                    new byte[]{}));
        }

        String uuid = info.b;
        if (uuid.length() <= 0) {
            throw new NullPointerException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "",
                    new byte[]{}));
        }

        // Since d and c are both static synchronized on n0_2.class, this block re-enters a lock
        // already held.
        if (!n0_2.a) {
            synchronized (n0_2.class) {
                if (!n0_2.a) {
                    c(context);
                    n0_2.a = true;
                }
            }
        }

        // A uuid already registered returns false without calling pgla.a; duplicates are detected
        // by info.b alone.
        if (b.containsKey(uuid)) {
            return false;
        }

        // Positional layout: indexes 0 to 9 go through pblu.a, 10 to 12 are decimal strings with
        // -1 at index 11, perms sits at 13 and metas at 14.
        JSONArray params = new JSONArray();
        params.put(pblu.a(""));
        params.put(pblu.a(info.c));
        params.put(pblu.a(info.b));
        params.put(pblu.a(info.d));
        params.put(pblu.a(n1_2.a));
        params.put(pblu.a(""));
        params.put(pblu.a(info.a));
        params.put(pblu.a(""));
        params.put(pblu.a(""));
        params.put(pblu.a(""));
        params.put(String.valueOf(info.f));
        params.put(String.valueOf(-1));
        params.put(String.valueOf(info.g));

        JSONArray perms = new JSONArray();
        // Each entry becomes two consecutive elements, key then value, as [k1, v1, k2, v2]; null
        // or empty keys are skipped, and a key that is not a CharSequence throws
        // ClassCastException.
        for (Object item : info.h.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (TextUtils.isEmpty((CharSequence) entry.getKey())) {
                continue;
            }

            perms.put(pblu.a(entry.getKey()));
            perms.put(pblu.a(entry.getValue()));
        }
        params.put(perms);

        JSONArray metas = new JSONArray();
        for (Object item : info.i.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (TextUtils.isEmpty((CharSequence) entry.getKey())) {
                continue;
            }

            // A matching pair also copies info.e into a1_2.b, and the pair is still added to
            // metas.
            if (((String) entry.getKey()).equals("")
                    && TextUtils.equals((CharSequence) entry.getValue(), "")) {
                a1_2.b = info.e;
            }
            metas.put(pblu.a(entry.getKey()));
            metas.put(pblu.a(entry.getValue()));
        }
        params.put(metas);

        SparseArray handlers = pbly.a;
        // The result is unboxed, so a null result throws NullPointerException; only success stores
        // info under its uuid, which lets a failed registration be retried.
        boolean isSuccess = (boolean) com.volcengine.mobsecBiz.matrix.pgla.a(67108865, 0, 0L, params.toString(), null);
        if (isSuccess) {
            b.put(uuid, info);
            return true;
        }
        return false;
    }
}
