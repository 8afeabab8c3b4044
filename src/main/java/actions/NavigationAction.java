/*
 * Runs one of two settings actions chosen by mode: 0 opens the media picker for a new avatar, and
 * any other mode starts TradePlanActivity.
 */
package actions;

import android.content.Context;
import android.view.View;

import com.fenvania.caldetra.platform.activity.trade.TradePlanActivity;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;

import app.dispatch.CallbackDispatcher;
import app.imageupload.MediaUploader;
import app.network.MultiPurposeHolder;
import click.ClickAction;
import launcher.ActivityStarter;
import picker.ActionWrapper;

public final class NavigationAction extends ClickAction {
    public final AccountSettingFragment fragment;
    public final int mode;

    public NavigationAction(AccountSettingFragment h, int mode) {
        this.mode = mode;
        this.fragment = h;
    }

    @Override
    public void onClick(View v, CallbackDispatcher callbackDispatcher) {
        switch (mode) {
            case 0: {
                Context context = fragment.getContext();
                // The holder packs this action together with the dispatcher. AvatarUploadListener
                // later casts them back to NavigationAction and CallbackDispatcher to reach the
                // fragment, so changing what is stored here breaks that listener.
                MultiPurposeHolder task = new MultiPurposeHolder(3, this, callbackDispatcher);
                ActionWrapper gatewayAction = new ActionWrapper(task);
                // The wrapper around the task is the listener object handed to the picker.
                MediaUploader.openPicker(context, 1, 3, null, gatewayAction);
                return;
            }
            default: ActivityStarter.start(fragment.getContext(), TradePlanActivity.class);
        }
    }
}
