/*
 * Click listener whose action is fixed by a type code: 1 and 3 show toast messages, 2 toggles the
 * soft keyboard, and 0, 4 and other codes show nothing. The ClickOwner constructor ignores its
 * owner and uses code 5, which lands in the default branch.
 */
package ui.popup;

import android.content.Context;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import account.ToastUtil;

import runtime.AppRuntime;

import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;

import java.util.HashMap;

import ui.owner.ClickOwner;

public final class ClickHandler implements View.OnClickListener {
    public final int type;

    public ClickHandler(int i) {
        this.type = i;
    }

    private final void onPrimaryClick(View view) {
    }

    private final void onSecondaryClick(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                break;
            case 1:
                ToastUtil.showMessage("不支持的消息,请更新到新版本查看");
                break;
            case 2:
                HashMap map = com.xuexiang.xui.utils.b.d;
                InputMethodManager inputMethodManager = (InputMethodManager) AppRuntime.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // Flag 2 is SHOW_FORCED, so the keyboard is shown if hidden and hidden if
                    // shown; skipped when the service is unavailable.
                    inputMethodManager.toggleSoftInput(2, 0);
                }
                break;
            case 3:
                ToastUtil.showHint("专辑已经完结，不能再修改");
                break;
            case 4:
                break;
            default:
                int i = BaseBanner.z;
                break;
        }
    }

    public ClickHandler(ClickOwner owner, int i) {
        this.type = 5;
    }
}
