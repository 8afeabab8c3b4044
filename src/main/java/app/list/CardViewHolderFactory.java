/*
 * Builds and fills list rows for a card item layout inside a RecyclerView adapter delegate.
 * createViewHolder inflates the row, looks up each required child by id and wraps them in an
 * ItemUserCardCountBinding held by a BaseViewHolder. bindViewHolder later casts that holder back
 * and copies a CardInfo payload into the bound views. The UserCardInfoAdapter passed in is used
 * only to supply the Context for image loading.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemUserCardCountBinding;
import com.fenvania.caldetra.platform.adatper.user.UserCardInfoAdapter;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;
import com.fenvania.caldetra.platform.views.text.BodyTextView;

import app.adapter.base.AdapterDelegate;
import app.imageupload.ImageLoader;

public final class CardViewHolderFactory implements AdapterDelegate {
    public final UserCardInfoAdapter adapter;

    public CardViewHolderFactory(UserCardInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup viewGroup) {

        // Inflated with attachToRoot false so the RecyclerView can attach the row itself; the root
        // must be a MaterialCardView or the cast in the binding constructor fails.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_user_card_count, viewGroup, false);
        // id always holds the last id looked up, so when a lookup returns null the exception below
        // names that view; e.g. if title is absent the chain stops there and the message names
        // R.id.title.
        int id = R.id.cover;

        AppCompatImageView coverView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
        if (coverView != null) {
            id = R.id.right;
            AppCompatImageView rightView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
            if (rightView != null) {
                id = R.id.time;
                AppCompatTextView timeView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                if (timeView != null) {
                    id = R.id.title;
                    AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                    if (titleView != null) {
                        id = R.id.title_body;
                        BodyTextView bodyTextView = (BodyTextView) ViewBindings.findChildViewById(inflate, id);
                        if (bodyTextView != null) {
                            id = R.id.view_cover;
                            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, id);
                            if (linearLayoutCompat != null) {
                                return new BaseViewHolder<>(new ItemUserCardCountBinding((MaterialCardView) inflate, coverView, rightView, timeView, titleView, bodyTextView, linearLayoutCompat));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object payload) {
        // The holder must come from createViewHolder and the payload must be a CardInfo or null; a
        // null payload leaves the row showing whatever it was last bound to.
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        CardInfo cardInfo = (CardInfo) payload;
        if (cardInfo == null) {
            return;
        }
        ViewBinding binding = baseViewHolder.binding;
        ((ItemUserCardCountBinding) binding).title.setText(cardInfo.title);
        ItemUserCardCountBinding vb = (ItemUserCardCountBinding) binding;
        // The detail text is cleared on every bind before the body is set, so a reused row does
        // not keep a detail from an earlier item.
        vb.titleBody.setDetail("");
        BodyTextView bodyTextView = vb.titleBody;
        bodyTextView.setBody(cardInfo.detail);
        // -1 as an ARGB int is opaque white.
        bodyTextView.setTextColor(-1);
        vb.time.setText(cardInfo.time);
        vb.viewCover.setBackgroundResource(cardInfo.viewCover);
        AppCompatImageView rightView = vb.right;
        rightView.setImageResource(cardInfo.right);
        // The same listener is set on the right icon and on the root card, so both taps run the
        // same action.
        rightView.setOnClickListener(cardInfo.clickListener);
        Context context = this.adapter.getContext();
        String coverUrl = cardInfo.cover;
        AppCompatImageView coverView = vb.cover;
        ImageLoader.loadUrlWithHeaders(context, coverUrl, coverView);
        View.OnClickListener onClickListener = cardInfo.clickListener;
        vb.rootView.setOnClickListener(onClickListener);
    }
}
