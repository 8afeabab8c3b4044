/*
 * Click action attached to trade-state rows that reloads the same order. It shows a wait dialog
 * and asks TradeInfoFragment to fetch the details again, using the owner callback's fragment and
 * order number.
 */
package app.dispatch;

import android.view.View;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.platform.fragment.trade.TradeInfoFragment;

import click.ClickAction;

public final class TradeRetryAction extends ClickAction {

    public final TradeInfoCallback owner;
	public final int kind;
	
    public TradeRetryAction(TradeInfoCallback owner, int kind) {
		this.kind = kind;
        this.owner = owner;
    }

    @Override
	public final void onClick(View view, CallbackDispatcher scope) {
		// Every branch performs the identical reload, including any kind other than 0 and 1. The
		// kind only records which state row created the action: 0 waiting, 1 closed, 2 unknown.
		switch(kind) {
		case 0 :  {
            WaitDialog.show("正在加载");
            TradeInfoCallback callback = owner;
            TradeInfoFragment.loadTradeInfo(callback.fragment, callback.orderNo);
            return;
        }
		case 1 :  {
            WaitDialog.show("正在加载");
            TradeInfoCallback callback = owner;
            TradeInfoFragment.loadTradeInfo(callback.fragment, callback.orderNo);
            return;
        }
		default :  {
            WaitDialog.show("正在加载");
            TradeInfoCallback callback = owner;
            TradeInfoFragment.loadTradeInfo(callback.fragment, callback.orderNo);
            return;
        }
		}
	}
}
