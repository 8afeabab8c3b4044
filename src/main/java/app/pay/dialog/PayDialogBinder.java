/*
 * Binds a bottom dialog's content views and wires their clicks, with type selecting the layout.
 * Type 0 expects a DialogPayTypeBinding: it sets titles and icons on two option rows and wires
 * them to PayOptionClickListener. Any other type expects a DialogPreviewBinding and wires its two
 * options to ChoiceClickListener. Both layouts hook the close button to a
 * DialogDismissClickListener. The option listeners dismiss the dialog and pass a code to data.
 * data must be a TaggedCallback for type 0 and a ChoiceCallback otherwise, or the cast fails on
 * click.
 */
package app.pay.dialog;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.DialogPayTypeBinding;
import com.fenvania.caldetra.databinding.DialogPreviewBinding;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

import app.pay.choice.ChoiceClickListener;
import app.ui.dialog.DialogDismissClickListener;

public final class PayDialogBinder extends OnBindView {
    public final int type;
    public final ViewBinding binding;
    public final Object data;

    public PayDialogBinder(LinearLayoutCompat linearLayoutCompat, ViewBinding viewBinding, Object obj, int type) {
        super(linearLayoutCompat);
        this.type = type;
        this.binding = viewBinding;
        this.data = obj;
    }

    @Override
    public final void onBind(Object object, View view) {
        // Any type other than 0 takes the default branch and returns. case 0 is empty and falls
        // out of the switch to the pay-type setup below.
        switch (this.type) {
            default: {
                BottomDialog bottomDialog = (BottomDialog) object;
                DialogPreviewBinding previewBinding = (DialogPreviewBinding) this.binding;
                DialogDismissClickListener dialogDismissClickListener = new DialogDismissClickListener(bottomDialog, 3);
                previewBinding.closeButton.setOnClickListener(dialogDismissClickListener);
                // firstOption reports 2 and secondOption reports 3 through ChoiceClickListener.
                ChoiceClickListener firstListener = new ChoiceClickListener(this, bottomDialog, 0);
                previewBinding.firstOption.setOnClickListener(firstListener);
                ChoiceClickListener secondListener = new ChoiceClickListener(this, bottomDialog, 1);
                previewBinding.secondOption.setOnClickListener(secondListener);
                return;
            }
            case 0:
        }
        BottomDialog bottomDialog = (BottomDialog) object;
        DialogPayTypeBinding payTypeBinding = (DialogPayTypeBinding) this.binding;
        OptionItemView alipayItem = payTypeBinding.alipayItem;
        alipayItem.setTitle("\u652f\u4ed8\u5b9d\u652f\u4ed8");
        alipayItem.setStartImageResource(R.drawable.ic_pay_alipay);
        OptionItemView wechatItem = payTypeBinding.wechatItem;
        wechatItem.setTitle("\u5fae\u4fe1\u652f\u4ed8");
        wechatItem.setStartImageResource(R.drawable.ic_pay_wx);
        // The row set up second gets index 0 and reports 1. The row set up first gets index 1 (see
        // below) and reports 2.
        wechatItem.setOnClickListener(new PayOptionClickListener(this, bottomDialog, 0));
        DialogDismissClickListener dismissListener = new DialogDismissClickListener(bottomDialog, 2);
        payTypeBinding.closeButton.setOnClickListener(dismissListener);
        alipayItem.setOnClickListener(new PayOptionClickListener(this, bottomDialog, 1));
    }
}
