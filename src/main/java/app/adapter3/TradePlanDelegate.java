/*
 * Renders a selectable trade plan card from a TradePlanVO. createViewHolder inflates
 * item_trade_plan and binds five text views, and bindViewHolder fills them. Holders are recycled,
 * so the bind resets paint flags, text, visibility, backgrounds and colours on each call. The line
 * under the price shows, in priority order, a struck-through original price, an expiration date or
 * the details text. The bottom label shows a type tag, the details or a computed per-day price.
 */
package app.adapter3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ItemTradePlanBinding;
import com.fenvania.caldetra.datasource.model.trade.TradePlanVO;
import com.fenvania.caldetra.platform.viewholder.BaseViewHolder;

import app.adapter.base.WeakAdapterDelegate;
import price.PriceFormatter;
import util.StringUtils;
import theme.ThemeUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public final class TradePlanDelegate extends WeakAdapterDelegate {

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trade_plan, parent, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.daily_price;
        // Each lookup sets id first, so the exception below names the first view that is missing.
        AppCompatTextView dailyPrice = ViewBindings.findChildViewById(view, id);
        if (dailyPrice != null) {
            id = R.id.mark;
            AppCompatTextView mark = ViewBindings.findChildViewById(view, id);
            if (mark != null) {
                id = R.id.original_cash;
                AppCompatTextView originalCash = ViewBindings.findChildViewById(view, id);
                if (originalCash != null) {
                    id = R.id.title;
                    AppCompatTextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        id = R.id.total_amount;
                        AppCompatTextView totalAmount = ViewBindings.findChildViewById(view, id);
                        if (totalAmount != null) {
                            ItemTradePlanBinding binding = new ItemTradePlanBinding((ConstraintLayout) view, dailyPrice,
                                    mark, originalCash, title, totalAmount);
                            return new BaseViewHolder<>(binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, final int position, Object item) {
        BaseViewHolder<ItemTradePlanBinding> h = (BaseViewHolder) holder;
        TradePlanVO tradePlanModel = (TradePlanVO) item;
        if (tradePlanModel != null) {
            h.binding.title.setText(tradePlanModel.getTitle());

            Integer totalCash = tradePlanModel.getTotalCash();
            h.binding.totalAmount.setText("¥" + PriceFormatter.format(totalCash));

            Integer originalCash = tradePlanModel.getOriginalCash();
            String expirationTime = tradePlanModel.getExpirationTime();

            String mark = tradePlanModel.getMark();
            // A null or empty mark hides the badge with INVISIBLE. This keeps its layout space,
            // unlike the GONE used for originalCash below.
            if (StringUtils.isNotEmpty(mark)) {
                h.binding.mark.setText(mark);
                h.binding.mark.setVisibility(View.VISIBLE);
            } else {
                h.binding.mark.setVisibility(View.INVISIBLE);
            }

            String details = tradePlanModel.getDetails();
            // Strike-through is cleared before any branch runs. Without this, a recycled view that
            // last showed an original price would draw the line through expiration or details
            // text.
            h.binding.originalCash.setPaintFlags(h.binding.originalCash.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // The original price wins even when expirationTime and details are also set.
            if (originalCash != null) {
                h.binding.originalCash.setText("¥" + PriceFormatter.format(originalCash));
                h.binding.originalCash.setVisibility(View.VISIBLE);
                h.binding.originalCash.setPaintFlags(h.binding.originalCash.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);   //设置删除线
            } else if (StringUtils.isNotEmpty(expirationTime)) {
                // If parsing fails, the exception is swallowed and endTime stays null, which is
                // still passed on below.
                Date endTime = null;
                if (!StringUtils.isEmpty(expirationTime)) {
                    // A new formatter is built on each bind. The pattern expects year-month-day, a
                    // space, then 24-hour time with seconds.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        endTime = format.parse(expirationTime);
                    } catch (ParseException e) {
                    }
                }
                // Whatever c.f returns for endTime, which may be null, is shown followed by the
                // fixed expiry suffix.
                h.binding.originalCash.setText(com.bumptech.glide.c.f(endTime) + "到期");
                h.binding.originalCash.setVisibility(View.VISIBLE);
            } else if (StringUtils.isNotEmpty(details)) {
                h.binding.originalCash.setText(StringUtils.defaultIfEmpty(details, "--"));
                h.binding.originalCash.setVisibility(View.VISIBLE);
            } else {
                // With nothing to show, GONE removes the line from the layout entirely.
                h.binding.originalCash.setVisibility(View.GONE);
            }

            //1限购 2首购优惠
            Integer type = tradePlanModel.getType();
            // Types 1 and 2 show fixed labels and take priority over the details text and the
            // computed price.
            if (Objects.equals(type, 1)) {
                h.binding.dailyPrice.setText("限购方案");
                h.binding.dailyPrice.setVisibility(View.VISIBLE);
            } else if (Objects.equals(type, 2)) {
                h.binding.dailyPrice.setText("首购优惠");
                h.binding.dailyPrice.setVisibility(View.VISIBLE);
            } else if (StringUtils.isNotEmpty(details)) {
                h.binding.dailyPrice.setText(details);
            } else {
                String days = "0";
                // A null reward counts as 0, which leaves days as the string "0".
                int reward = tradePlanModel.getReward() != null ? tradePlanModel.getReward() : 0;
                if (reward > 0) {
                    // Worked example: totalCash 3000 and reward 14400 give 30.0 / 10.0 = 3.0,
                    // which the 0.00 pattern formats as 3.00.
                    double price = (totalCash / 100.0) / (reward / 1440.0);
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    days = decimalFormat.format(price);
                }
                h.binding.dailyPrice.setText("仅" + days + "元/天");
            }

            int textColor;
            // A selected plan gets a fixed orange text colour and the selected backgrounds. Any
            // other plan takes the theme's primary text colour, resolved against getContext().
            if (tradePlanModel.isSelected()) {
                textColor = Color.parseColor("#FB923C");
                h.binding.getRoot().setBackgroundResource(R.drawable.background_trade_plan_select);
                h.binding.dailyPrice.setBackgroundResource(R.drawable.background_trade_plan_bottom_mark_selected);
            } else {
                textColor = ThemeUtils.getAttrColor(R.attr.appTextPrimaryColor, getContext());
                h.binding.getRoot().setBackgroundResource(R.drawable.background_trade_plan_default);
                h.binding.dailyPrice.setBackgroundResource(R.drawable.background_trade_plan_bottom_mark);
            }
            // The colour is applied after the branch, so both text views get the value chosen for
            // the current selection state on every bind.
            h.binding.originalCash.setTextColor(textColor);
            h.binding.totalAmount.setTextColor(textColor);
        }
    }
}
