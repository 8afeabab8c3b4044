// Stand-in for the unserved AgentWeb library's AgentWebView: a WebView whose page state (a: title
// received, chrome client) the app's web clients keep.
package com.just.agentweb;

import android.content.Context;

import app.listener.NetHttpClient;

public class AgentWebView extends LollipopFixedWebView {
    /** The library's log switch (R8 name c); 0 is off. */
    public static int c;
    public NetHttpClient a;

    public AgentWebView(Context context) {
        super(context);
    }
}
