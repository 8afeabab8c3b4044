/*
 * Handles a click on the trade plan screen in one of two modes. Mode 0 swaps in a
 * TradeListFragment. Any other mode inflates the pay type layout, looks up its five required views
 * one by one, and shows the result in a bottom dialog with 20 padding and a theme background,
 * passing a TaggedCallback tagged 13 that holds this listener. The dispatcher's setFlag is called
 * only after either action finishes; a missing view throws instead.
 */
package app.trade.ui;

import app.dispatch.CallbackDispatcher;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.DialogPayTypeBinding;
import com.fenvania.caldetra.platform.activity.BaseActivity;
import com.fenvania.caldetra.platform.activity.trade.TradePlanActivity;
import com.fenvania.caldetra.platform.fragment.trade.TradeListFragment;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

import click.ClickAction;
import app.bridge.TaggedCallback;
import app.pay.dialog.PayDialogBinder;
import theme.ThemeUtils;

public final class PayTypeClickListener extends ClickAction {
    /**
     * 0 opens the trade list; any other value opens the pay type dialog.
     */
    public final int mode;
    public final TradePlanActivity activity;

    @Override
    public final void onClick(View view, CallbackDispatcher interceptor) {
        // The same activity supplies replaceFragment in mode 0 and the context for inflation and
        // theming in the other mode.
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0:
                baseActivity.replaceFragment(new TradeListFragment());
                // Reached only after the fragment swap; the exception path below never calls
                // setFlag.
                interceptor.setFlag();
                return;
            default:
                Activity activity = baseActivity.getContext();
                // Built before inflation; it carries tag 13 and this listener into
                // PayDialogBinder.
                TaggedCallback callback = new TaggedCallback(13, this);
                LayoutInflater layoutInflater = LayoutInflater.from(activity);
                // Inflated with no parent and not attached, so the root has no parent layout
                // params when handed to the dialog.
                View v = layoutInflater.inflate(R.layout.dialog_pay_type, null, false);

                // Bind the pay type dialog views; a missing view reports its resource name
                int id = R.id.alipay;
                // id is set before every lookup, so on failure it holds the id of the first view
                // that was not found.
                OptionItemView alipay = (OptionItemView) ViewBindings.findChildViewById(v, id);
                if (alipay != null) {
                    id = R.id.close;
                    AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(v, id);
                    if (close != null) {
                        id = R.id.content;
                        AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(v, id);
                        if (content != null) {
                            id = R.id.help;
                            OptionItemView help = (OptionItemView) ViewBindings.findChildViewById(v, id);
                            if (help != null) {
                                id = R.id.wechat;
                                OptionItemView wechat = (OptionItemView) ViewBindings.findChildViewById(v, id);
                                if (wechat != null) {
                                    // The layout's root must be a LinearLayoutCompat, or this cast
                                    // throws ClassCastException.
                                    LinearLayoutCompat root = (LinearLayoutCompat) v;
                                    // content and help are required to exist but are not passed
                                    // into the binding.
                                    DialogPayTypeBinding binding = new DialogPayTypeBinding(close, root, alipay, wechat);
                                    // The background color is resolved from the activity's theme
                                    // attribute appSettingBackgroundColor.
                                    int getColor = ThemeUtils.resolveColor(R.attr.appSettingBackgroundColor, activity);
                                    BottomDialog dialog = BottomDialog.build();
                                    dialog.setRootPadding(20);
                                    dialog.setBackgroundColor(getColor);
                                    // The binder receives the root, the binding and the callback,
                                    // with mode 0.
                                    dialog.setCustomView(new PayDialogBinder(root, binding, callback, 0));
                                    dialog.show();
                                    // Called only once the dialog is shown.
                                    interceptor.setFlag();
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. The message names that view's
                // resource, taken from id.
                String resourceName = v.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * The mode is fixed here; the activity serves both branches.
     */
    public PayTypeClickListener(TradePlanActivity baseActivity, int mode) {
        this.mode = mode;
        this.activity = baseActivity;
    }
}
