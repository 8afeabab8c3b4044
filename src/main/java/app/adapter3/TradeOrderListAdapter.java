/*
 * Shows one trade order per list row. createViewHolder inflates item_trade_list and wraps its five
 * child views in a binding held by a BaseViewHolder, and bindViewHolder later copies a
 * TradeOrderListVO into that binding. The two methods share only the binding type, so any holder
 * passed to bindViewHolder must be one this delegate created.
 */
package app.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemTradeListBinding;
import com.fenvania.caldetra.datasource.model.trade.TradeOrderListVO;
import com.fenvania.caldetra.datasource.model.trade.TradePlanVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import app.adapter.base.WeakAdapterDelegate;
import price.PriceFormatter;

import java.util.Objects;

public final class TradeOrderListAdapter extends WeakAdapterDelegate {

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trade_list, parent, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.cash;
        // Lookups run in a fixed nested order. The first one that returns null leaves id set to
        // that view, and control falls through to the throw.
        AppCompatTextView cash = ViewBindings.findChildViewById(view, id);
        if (cash != null) {
            id = R.id.date;
            AppCompatTextView date = ViewBindings.findChildViewById(view, id);
            if (date != null) {
                id = R.id.state;
                AppCompatImageView state = ViewBindings.findChildViewById(view, id);
                if (state != null) {
                    id = R.id.title;
                    AppCompatTextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        id = R.id.type;
                        AppCompatImageView type = ViewBindings.findChildViewById(view, id);
                        if (type != null) {
                            // The cast requires the inflated root to be a ConstraintLayout; any
                            // other root type fails here with a ClassCastException.
                            ItemTradeListBinding binding = new ItemTradeListBinding((ConstraintLayout) view, cash, date,
                                    state, title, type);
                            return new BaseViewHolder<>(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns the int id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        BaseViewHolder<ItemTradeListBinding> h = (BaseViewHolder) holder;
        TradeOrderListVO tradeModel = (TradeOrderListVO) item;
        // A null item is skipped, so a recycled holder keeps whatever the previous bind left in
        // it.
        if (tradeModel != null) {
            Integer totalAmount = tradeModel.getTotalAmount();
            // The possibly null Integer is handed to PriceFormatter as is, and the result is
            // prefixed with the yuan sign.
            h.binding.cash.setText("¥" + PriceFormatter.format(totalAmount));

            Integer merchant = tradeModel.getMerchant();
            // Objects.equals compares without unboxing, so a null merchant fails both checks and
            // gets the unknown icon instead of throwing. Values 0 and 1 each have their own icon.
            if (Objects.equals(merchant, 0))
                h.binding.type.setImageResource(R.drawable.ic_pay_wx);
            else if (Objects.equals(merchant, 1))
                h.binding.type.setImageResource(R.drawable.ic_pay_alipay);
            else
                h.binding.type.setImageResource(R.drawable.ic_pay_state_unknown);
            Integer state = tradeModel.getState();
            // State follows the same pattern: 0 shows wait, 1 success and 2 close. Null or any
            // other value shows the unknown-state icon.
            if (Objects.equals(state, 0))
                h.binding.state.setImageResource(R.drawable.ic_pay_state_wait);
            else if (Objects.equals(state, 1))
                h.binding.state.setImageResource(R.drawable.ic_pay_state_success);
            else if (Objects.equals(state, 2))
                h.binding.state.setImageResource(R.drawable.ic_pay_state_close);
            else
                h.binding.state.setImageResource(R.drawable.ic_pay_state_unknown);

            h.binding.date.setText(tradeModel.getCreatedTime());
            TradePlanVO tradePlanModel = tradeModel.getTradePlanVO();
            // Without a plan, the title text is cleared.
            if (tradePlanModel != null)
                h.binding.title.setText(tradePlanModel.getTitle());
            else
                h.binding.title.setText("");
        }
    }
}
