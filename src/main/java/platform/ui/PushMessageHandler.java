/*
 * Turns Umeng custom push messages into message-count updates. After the base handler runs, the
 * message's custom JSON is parsed with Gson into UmengMessageVO. Its read count, total count and
 * target user id are then posted to the activity's message view model.
 */
package platform.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.fenvania.caldetra.datasource.model.message.UmengMessageVO;
import com.fenvania.caldetra.platform.activity.platform.PlatformActivity;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public final class PushMessageHandler extends UmengMessageHandler {

    public final PlatformActivity activity;

    public PushMessageHandler(PlatformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dealWithCustomMessage(Context context, UMessage message) {
        super.dealWithCustomMessage(context, message);
        final String json = message.custom;
        final UmengMessageVO vo = new Gson().fromJson(json, UmengMessageVO.class);
        this.activity.messageViewModel.postInteractiveMessage(vo.getReadMessageNum(), vo.getAllMessageNum(), vo.getToUserId());
    }
}
