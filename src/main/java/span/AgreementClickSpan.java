package span;

import android.graphics.Color;
import android.view.View;

import agreement.AgreementItem;

import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;
import com.qmuiteam.qmui.span.QMUITouchableSpan;

/**
 * A tappable agreement title, in the normal colour and the pressed colour while touched, without
 * background; a click opens the agreement.
 */
public final class AgreementClickSpan extends QMUITouchableSpan {
    public final AgreementItem item;

    public AgreementClickSpan(int normalColor, int pressedColor, AgreementItem item) {
        super(normalColor, pressedColor, Color.TRANSPARENT, Color.TRANSPARENT);
        this.item = item;
    }

    @Override
    public void onSpanClick(View widget) {
        if (item instanceof LinkItem) {
            ((LinkItem) item).listener.onClick(widget);
        } else if (item.url != null) {
            WebViewActivity.start(widget.getContext(), item.url);
        }
    }
}
