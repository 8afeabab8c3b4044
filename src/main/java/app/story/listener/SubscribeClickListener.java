/*
 * Sends a subscribe or unsubscribe request for one story: mode 0 unsubscribes and any other mode
 * subscribes. Both build a StorySubscribeDTO with the story id and show a wait dialog. They then
 * enqueue the call with a SwitchCallBack tagged 9 or 10, which also receives this listener and the
 * dispatcher.
 */
package app.story.listener;

import android.view.View;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.datasource.model.story.StorySubscribeDTO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StorySubscribeService;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;
import actions.SwitchCallBack;
import app.dispatch.CallbackDispatcher;
import click.ClickAction;

public final class SubscribeClickListener extends ClickAction {

    public final int mode;
    public final StoryInfoActivity activity;
    public final String storyId;

    public SubscribeClickListener(StoryInfoActivity activityReference, String storyId, int mode) {
        this.mode = mode;
        this.activity = activityReference;
        this.storyId = storyId;
    }

    @Override
    public final void onClick(View view, CallbackDispatcher dispatcher) {
        switch (this.mode) {
            case 0:
                // The wait dialog is still open when this method returns; nothing here closes it.
                WaitDialog.show("正在取消订阅");
                final StorySubscribeDTO unsubscribeDTO = new StorySubscribeDTO();
                unsubscribeDTO.setId(this.storyId);
                ((StorySubscribeService) Retrofit2Builder.createService(StorySubscribeService.class)).reqUnsubscribe(unsubscribeDTO).enqueue(new SwitchCallBack(9, this, dispatcher));
                return;
            default:
                WaitDialog.show("正在订阅专辑");
                final StorySubscribeDTO subscribeDTO = new StorySubscribeDTO();
                subscribeDTO.setId(this.storyId);
                ((StorySubscribeService) Retrofit2Builder.createService(StorySubscribeService.class)).reqSubscribe(subscribeDTO).enqueue(new SwitchCallBack(10, this, dispatcher));
                return;
        }
    }
}
