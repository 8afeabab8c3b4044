/*
 * Handles taps on the about screen's rows, choosing the action by the index given at construction.
 */
package listener;

import android.view.View;

import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;
import com.fenvania.caldetra.platform.fragment.about.AboutSettingFragment;
import com.fenvania.caldetra.platform.fragment.about.ContactSettingFragment;

/** Rows of the about screen: 0 back, 1 contact page, 2 the ICP filing lookup. */
public final class IndexedClickListener implements View.OnClickListener {
    public static final String ICP_URL = "https://beian.miit.gov.cn/";

    public final AboutSettingFragment fragment;
    public final int index;

    public IndexedClickListener(AboutSettingFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (index) {
            case 0:
                fragment.popOrFinish();
                break;
            case 1:
                // A new contact fragment is built on every tap and handed to the fragment's host.
                fragment.showInHost(new ContactSettingFragment());
                break;
            // Every index other than 0 and 1 falls here and opens the filing lookup in the in-app
            // web view, using the fragment's current context.
            default:
                WebViewActivity.start(fragment.getContext(), ICP_URL);
                break;
        }
    }
}
