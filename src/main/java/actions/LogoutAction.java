/*
 * Handles logout clicks. Mode 1 shows a wait dialog and sends the logout request, and
 * LogoutCallback receives the reply, while mode 0 does nothing.
 */
package actions;

import android.view.View;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.login.LoginService;

import app.dispatch.CallbackDispatcher;
import click.ClickAction;

public final class LogoutAction extends ClickAction {
    public final int mode;

    public LogoutAction(int mode) {
        this.mode = mode;
    }

    private void noOp(View v, CallbackDispatcher callbackDispatcher) {}

    @Override
    public void onClick(View v, CallbackDispatcher callbackDispatcher) {
        // Mode 0 is used by the gender dialog's back button, which must not log out; every other
        // mode falls through to the request.
        switch (mode) {case 0: return;}
        WaitDialog.show("正在退出登录");
        LoginService service = (LoginService) Retrofit2Builder.createService(LoginService.class);
        service.logout().enqueue(new LogoutCallback(callbackDispatcher, 1));
    }
}
