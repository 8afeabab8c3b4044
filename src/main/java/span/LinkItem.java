package span;

import agreement.AgreementItem;

import app.follow.AgreementClickListener;

/**
 * An agreement linked from the login text by its title (matched literally), opened by its click
 * listener rather than by a URL.
 */
public final class LinkItem extends AgreementItem {
    public final AgreementClickListener listener;

    public LinkItem(String title, AgreementClickListener listener) {
        super(title, null);
        this.listener = listener;
    }
}
