/*
 * Intercepts WebView downloads and, instead of downloading, shows a bottom dialog titled with the
 * file size that offers to open the link in the browser. Its OK button gets a mode 1
 * UrlOpenListener, so accepting leads to a second confirmation before the browser is launched.
 */
package app.webview.dialog;

import android.webkit.DownloadListener;

import app.config2.Constants;
import app.ui.dialog.AppBottomDialogBuilder;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;

import java.text.DecimalFormat;

public final class WebDownloadListener implements DownloadListener {

    public final WebViewActivity activity;

    public WebDownloadListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    /**
     * Only the URL (str) and the content length (j8) are used; the user agent, content disposition
     * and MIME type are ignored.
     */
    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j8) {
        int i8 = WebViewActivity.DEFAULT_MODE;
        WebViewActivity webViewActivity = this.activity;
        AppBottomDialogBuilder appBottomDialogBuilder = new AppBottomDialogBuilder(webViewActivity);
        StringBuilder sb = new StringBuilder("下载文件");
        int i9 = Constants.defaultValue;
        // Human-readable size: the unit index is the base-1024 logarithm of the byte count
        appBottomDialogBuilder.title = sb.append(j8 <= 0 ? "0" : new DecimalFormat("#,##0.#").format(j8 / Math.pow(1024.0d, (int) (Math.log10(j8) / Math.log10(1024.0d)))) + " " + new String[]{"B", "KB", "MB", "GB", "TB"}[(int) (Math.log10(j8) / Math.log10(1024.0d))]).toString();
        appBottomDialogBuilder.content = "检测到文件，是否打开浏览器下载？请仔细甄别恶意链接，谨防受骗。";
        appBottomDialogBuilder.okText = "打开浏览器";
        appBottomDialogBuilder.okClickListener = new UrlOpenListener(webViewActivity, str, appBottomDialogBuilder, 1);
        appBottomDialogBuilder.cancelText = "取消";
        appBottomDialogBuilder.show();
    }
}
