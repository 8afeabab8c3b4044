/*
 * Forwards an auth action to AssistActivity. handleAction logs the step, then starts
 * AssistActivity from the stored AuthActivity. The new intent carries the given bundle's extras
 * plus a fixed request-code extra and fixed flags.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.common.AssistActivity;
import com.tencent.tauth.AuthActivity;

import app.logging.ChannelAdapter;
import auth.handler.AuthActionListener;

public final class CommonChannelHandler implements AuthActionListener {
    public final AuthActivity authActivity;

    public CommonChannelHandler(AuthActivity authActivity) {
        this.authActivity = authActivity;
    }

    @Override
    public final void handleAction(Intent intent, Bundle bundle) {
        ChannelAdapter.logInfo(
                "openSDK_LOG.AuthActivity",
                "-->handleActionUri--common channel. ");
        Context context = this.authActivity;
        // The incoming intent is replaced here, so only the bundle's extras reach AssistActivity.
        intent = new Intent(context, AssistActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("key_request_code", 10114);
        intent.setFlags(603979776);
        context.startActivity(intent);
    }
}
