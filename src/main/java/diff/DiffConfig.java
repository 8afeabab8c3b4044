package diff;

import android.content.Context;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.message.MessageInteractionListVO;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.model.story.StoryContentVO;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;

import java.util.List;

import org.json.JSONObject;

import app.net.callback.JsonResultHandler;
import model.InteractionType;
import request.JsonRequest;

/**
 * Small setting object picked by kind: the item view type of a list adapter (16 interaction
 * messages by their type, 17 own echoes apart from others', 24 story notes shown as type 2, every
 * other list one type 0), the retry test of an upload's finishing request (20, 22), and a plain
 * marker for the sheet offset (1) and the upload session (27); the picker's sandbox copy (28).
 */
public final class DiffConfig implements BaseMultiItemAdapter.OnItemViewTypeListener, JsonResultHandler, UriToFileTransformEngine {
    public final int kind;

    public DiffConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public int onItemViewType(int position, List list) {
        Object item = list.get(position);
        if (isFeedAd(item)) {
            return 1001;
        }
        switch (kind) {
            case 16:
                Integer type = ((MessageInteractionListVO) item).getType();
                return InteractionType.getValue(type != null ? type : 0);
            case 17: {
                CurrentUserInfo user = new CurrentUserCacheManager().getCurrentUser();
                QuestionEchoVO echo = (QuestionEchoVO) item;
                return user != null && echo.getAuthor() != null && user.getId() != null
                        && user.getId().equals(echo.getAuthor().getId()) ? 1 : 0;
            }
            case 24:
                return Integer.valueOf(2).equals(((StoryContentVO) item).getShowType()) ? 1 : 0;
            default:
                return 0;
        }
    }

    /** A feed ad put into a list (BaseRefreshFragment.insertAd): the rich adapters' row of type 1001. */
    public static boolean isFeedAd(Object item) {
        return item instanceof BaseVO && ((BaseVO) item).getItemType() == 1001;
    }

    /** An answer that failed or carried no body is tried again. */
    @Override
    public boolean handle(JsonRequest request, JSONObject json) {
        return request == null || !request.isOk() || json == null;
    }

    /** A picked file is copied into the app's sandbox, which is where it is read from. */
    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }
}
