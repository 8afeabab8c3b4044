/*
 * Renders one trade plan's header: a title with a day count, an optional mark and type badge, an
 * expiration line, the total price, a per-day price, and a struck-through original price with the
 * saving. The constructor inflates the layout and resolves ten required children, throwing on the
 * first one missing. set then fills the eight bound text views from a TradePlanVO, showing or
 * hiding each one according to which fields are present.
 */
package com.fenvania.caldetra.platform.views.trade;

import util.StringUtils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.c;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewTradePlanTopBinding;
import com.fenvania.caldetra.datasource.model.trade.TradePlanVO;
import com.fenvania.caldetra.platform.views.flowlayout.FlowLayout;

import price.PriceFormatter;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class TradePlanTopView extends ConstraintLayout {

    public final ViewTradePlanTopBinding binding;

    public TradePlanTopView(@NonNull Context context) {
        this(context, null);
    }

    public TradePlanTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradePlanTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.view_trade_plan_top, this, false);
        addView(view);
        // Children are checked in a fixed order, and id is updated before each lookup so the
        // exception names exactly the first one absent. cash_layout and text_layout must exist
        // even though the binding does not hold them.
        int id = R.id.cash_layout;
        FlowLayout cashLayout = ViewBindings.findChildViewById(view, id);
        if (cashLayout != null) {
            id = R.id.discount_cash;
            AppCompatTextView discountCash = ViewBindings.findChildViewById(view, id);
            if (discountCash != null) {
                id = R.id.everyday_cash;
                AppCompatTextView everydayCash = ViewBindings.findChildViewById(view, id);
                if (everydayCash != null) {
                    id = R.id.original_cash;
                    AppCompatTextView originalCash = ViewBindings.findChildViewById(view, id);
                    if (originalCash != null) {
                        id = R.id.plan_expiration_time;
                        AppCompatTextView planExpirationTime = ViewBindings.findChildViewById(view, id);
                        if (planExpirationTime != null) {
                            id = R.id.plan_mark;
                            AppCompatTextView planMark = ViewBindings.findChildViewById(view, id);
                            if (planMark != null) {
                                id = R.id.plan_title;
                                AppCompatTextView planTitle = ViewBindings.findChildViewById(view, id);
                                if (planTitle != null) {
                                    id = R.id.plan_total_cash;
                                    AppCompatTextView planTotalCash = ViewBindings.findChildViewById(view, id);
                                    if (planTotalCash != null) {
                                        id = R.id.plan_type;
                                        AppCompatTextView planType = ViewBindings.findChildViewById(view, id);
                                        if (planType != null) {
                                            id = R.id.text_layout;
                                            ConstraintLayout textLayout = ViewBindings.findChildViewById(view, id);
                                            if (textLayout != null) {
                                                binding = new ViewTradePlanTopBinding((ConstraintLayout) view,
                                                        discountCash, everydayCash, originalCash, planExpirationTime,
                                                        planMark, planTitle, planTotalCash, planType);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void set(TradePlanVO vo) {
        // A null plan returns at once and leaves whatever the previous call displayed.
        if (vo == null) {
            return;
        }

        String title = vo.getTitle();
        // reward is a duration in minutes
        Integer reward = vo.getReward() != null ? vo.getReward() : 0;
        // Whole days come from integer division of minutes by 1440: 4320 gives 3, 1000 gives 0,
        // and a negative reward keeps 0.
        int days = 0;
        if (reward >= 0) {
            days = reward / (60 * 24);
        }
        binding.planTitle.setText(StringUtils.orDefault(title, "--") + "(" + days + "天)");

        String mark = vo.getMark();
        // Only a mark that passes isNotEmpty is shown; otherwise the view is hidden instead of
        // showing blank text.
        if (StringUtils.isNotEmpty(mark)) {
            binding.planMark.setVisibility(VISIBLE);
            binding.planMark.setText(mark);
        } else {
            binding.planMark.setVisibility(GONE);
        }

        Integer type = vo.getType();
        // Objects.equals accepts a null type, which falls to the hidden branch like any value
        // other than 1 or 2.
        if (Objects.equals(type, 1)) {
            binding.planType.setText("限购方案");
            binding.planType.setVisibility(VISIBLE);
        } else if (Objects.equals(type, 2)) {
            binding.planType.setText("首购优惠");
            binding.planType.setVisibility(VISIBLE);
        } else {
            binding.planType.setVisibility(GONE);
        }

        String etime = vo.getExpirationTime();
        if (StringUtils.isNotEmpty(etime)) {
            binding.planExpirationTime.setVisibility(VISIBLE);
            Date time = null;
            if (!StringUtils.isEmpty(etime)) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // A string that does not match the pattern leaves time null, yet the line
                    // stays visible and c.f receives null.
                    time = format.parse(etime);
                } catch (ParseException ignored) {
                }
            }
            binding.planExpirationTime.setText("截至" + c.f(time));
        } else {
            binding.planExpirationTime.setVisibility(GONE);
        }

        Integer totalCash = vo.getTotalCash();
        Integer originalCash = vo.getOriginalCash();
        String details = vo.getDetails();
        if (totalCash != null) {
            // totalCash goes to formatCents, and the per-day figure below divides it by 100, so
            // amounts are held in hundredths of the displayed unit.
            binding.planTotalCash.setText("¥" + PriceFormatter.formatCents(totalCash));

            String everydayCashText = "0";
            // Unlike the title, the per-day price uses fractional days: totalCash 3000 with reward
            // 4320 gives 30.00 / 3.0 = 10.00, and reward 1000 gives 30.00 / 0.694 ≈ 43.20. A
            // reward of 0 or less keeps the text "0" and never divides by zero.
            if (reward > 0) {
                DecimalFormat df = new DecimalFormat("0.00");
                everydayCashText = df.format((double) totalCash / 100 / ((double) reward / (60 * 24)));
            }
            binding.everydayCash.setText(StringUtils.join(details, "  每天仅需" + everydayCashText + "元"));

        } else {
            // Without a total, details take the price slot and everydayCash is not written, so it
            // keeps any text from an earlier call.
            binding.planTotalCash.setText(StringUtils.orDefault(details, "--"));
        }

        if (originalCash != null) {
            binding.originalCash.setText("¥" + PriceFormatter.formatCents(originalCash));
            binding.originalCash.setVisibility(VISIBLE);
            // OR-ing the flag keeps the existing paint flags, and nothing in this class clears the
            // strike-through once it is set.
            binding.originalCash.setPaintFlags(binding.originalCash.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            if (totalCash != null) {
                // Math.max clamps a negative difference: original 5000 and total 3000 show a
                // saving of 2000 formatted, while original 2000 and total 3000 give 0 and hide the
                // badge. When totalCash is null, discountCash keeps its previous visibility.
                int diff = Math.max(originalCash - totalCash, 0);
                if (diff <= 0) {
                    binding.discountCash.setVisibility(GONE);
                } else {
                    binding.discountCash.setVisibility(VISIBLE);
                    binding.discountCash.setText("立省¥" + PriceFormatter.formatCents(diff));
                }
            }
        } else {
            // With no original price, both the struck-through price and the saving badge are
            // hidden, whatever totalCash is.
            binding.originalCash.setVisibility(GONE);
            binding.discountCash.setVisibility(GONE);
        }
    }


}
