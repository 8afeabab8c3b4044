/*
 * Fills the order header when its view stub inflates: reads the fragment's order info, writes its
 * title body and detail into the header's text view where each is set, and attaches an
 * OrderClickListener so a tap runs the fragment's header action.
 */
package refresh.listener;

import android.view.View;
import android.view.ViewStub;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;
import com.fenvania.caldetra.platform.views.text.BodyTextView;

import app.adapter2.OrderItem;

/**
 * When a list's order header is inflated, shows the order text already known and makes it clickable.
 */
public final class InflateListener implements ViewStub.OnInflateListener {
    public final BaseRefreshFragment<?> fragment;

    public InflateListener(BaseRefreshFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        OrderItem orderInfo = fragment.getOrderInfo();
        BodyTextView orderTextView = inflated.findViewById(R.id.order_body_text_view);
        // A layout without the order text view is left as inflated, with no click listener.
        if (orderTextView == null) {
            return;
        }
        if (orderInfo.titleBody != null) {
            orderTextView.setBody(orderInfo.titleBody);
        }
        if (orderInfo.titleDetail != null) {
            orderTextView.setDetail(orderInfo.titleDetail);
        }
        orderTextView.setOnClickListener(new OrderClickListener(fragment));
    }
}
