/*
 * Drives a two-step flow for opening a URL outside the WebView. A listener in any non-zero mode,
 * such as the one WebDownloadListener attaches, checks the URL and shows a new bottom dialog
 * asking to open the browser. That dialog's OK button carries a mode 0 listener, which fires a
 * browsable VIEW intent. In both steps the dialog that owns the clicked button is dismissed
 * afterwards.
 */
package app.webview.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import account.ToastUtil;
import app.ui.dialog.AppBottomDialogBuilder;
import app.dispatch.CallbackDispatcher;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;

import app.common.ActionReporter;

import click.ClickAction;

import util.StringUtils;

public final class UrlOpenListener extends ClickAction {

    public final int mode;
    public final String url;
    public final WebViewActivity activity;
    public final AppBottomDialogBuilder dialog;

    public UrlOpenListener(WebViewActivity activity, String url, AppBottomDialogBuilder dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view, CallbackDispatcher callbackDispatcher) {
        AppBottomDialogBuilder appBottomDialogBuilder = this.dialog;
        String str = this.url;
        WebViewActivity webViewActivity = this.activity;
        // Mode 0 opens the URL in the system browser; other modes first ask for confirmation
        switch (this.mode) {
            case 0:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // CATEGORY_BROWSABLE limits the match to activities that declare they can be
                    // opened from a link.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(str));
                    webViewActivity.startActivity(intent);
                } catch (Exception e) {
                    ActionReporter.copyText(webViewActivity.getContext(), str);
                    ToastUtil.showLong("唤醒系统下载失败,下载地址已复制到剪切板");
                }
                // Runs after both the success path and the fallback path.
                appBottomDialogBuilder.dismissDialog();
                return;
            default:
                // An empty URL stops the flow with a short toast and no second dialog, but the
                // current dialog is still dismissed below.
                if (StringUtils.isEmpty(str)) {
                    ToastUtil.showShort("指向地址为空");
                } else {
                    AppBottomDialogBuilder appBottomDialogBuilder2 = new AppBottomDialogBuilder(webViewActivity);
                    appBottomDialogBuilder2.title = "提示";
                    appBottomDialogBuilder2.content = "是否立即打开系统浏览器访问该链接?";
                    appBottomDialogBuilder2.okText = "打开浏览器";
                    // The new dialog is handed to its own listener so that the mode 0 click can
                    // dismiss it.
                    appBottomDialogBuilder2.okClickListener = new UrlOpenListener(webViewActivity, str, appBottomDialogBuilder2, 0);
                    appBottomDialogBuilder2.cancelText = "取消";
                    appBottomDialogBuilder2.show();
                }
                // The first dialog is dismissed only after show() has been called on the second
                // one.
                appBottomDialogBuilder.dismissDialog();
                return;
        }
    }
}
