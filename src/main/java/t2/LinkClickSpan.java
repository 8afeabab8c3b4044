package t2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.agreement.AgreementSpan;

/**
 * A tappable agreement title in the given colour, without underline, handing the click to the
 * agreement's listener.
 */
public final class LinkClickSpan extends ClickableSpan {
    public final int color;
    public final AgreementSpan span;

    public LinkClickSpan(int color, AgreementSpan span) {
        this.color = color;
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        span.listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(false);
    }
}
