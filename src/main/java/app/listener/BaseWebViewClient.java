package app.listener;

import android.webkit.WebViewClient;

/** Base of the app's page clients; what a subclass does not handle keeps WebViewClient's behaviour. */
public class BaseWebViewClient extends WebViewClient {
}
