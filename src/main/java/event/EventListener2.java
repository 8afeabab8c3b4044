package event;

import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaDTO;
import com.fenvania.caldetra.datasource.model.story.StoryContentIdeaDTO;
import com.fenvania.caldetra.datasource.model.story.StoryCreateDTO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoIdeaService;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentIdeaService;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import account.ToastUtil;
import app.cache.timeline.CacheBucket;
import app.cache.timeline.CacheEntry;
import app.cache.timeline.TimelineSegment;
import app.cache2.Callback2;
import app.callbacks.ResultCallback;
import app.imageupload.ImageListener;
import app.net.NetworkRequest;
import app.story.adapter.TaskWrapper;
import app.story.listener.StoryCreateClickListener;
import app.ui.dialog.TagChangeListener;
import host.AvatarHost;
import request.JsonRequest;
import storage.ServiceConnection2;
import transport.SuccessListener;
import upload.ResultHandler;

/**
 * Listener shared by several flows, picked by kind: 3, 5 and 7 post the text entered in the reply
 * sheet as an idea (on an echo, a story note, an echo's idea list), 6 creates a story once its
 * cover is uploaded, 14 and 15 end the finishing request of a resumable upload, 16 and 17 hand the
 * end of an upload to the upload log, 4 passes cache events on.
 */
public final class EventListener2 implements TagChangeListener, ImageListener, SuccessListener {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public Object instance;

    public EventListener2(Object target, Object payload, Object extra, int kind, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /** Kinds 16 and 17: the client wrapper, the token, the data sent and the upload's host. */
    public EventListener2(Object target, Object token, Object data, Object host, int kind) {
        this(target, token, data, kind, false);
        this.instance = host;
    }

    public EventListener2(int kind, Object target, Object payload, Object extra) {
        this(target, payload, extra, kind, false);
    }

    @Override
    public void onTagAdded(String text) {
        WaitDialog.show("正在回复");
        switch (kind) {
            case 5: {
                StoryContentIdeaDTO dto = new StoryContentIdeaDTO();
                dto.setContentId((String) payload);
                dto.setAncestorId((String) extra);
                dto.setText(text);
                ((StoryContentIdeaService) Retrofit2Builder.createService(StoryContentIdeaService.class)).reqContentIdeaReply(dto).enqueue(new ResultCallback(13, this));
                return;
            }
            default: {
                // Kind 3 answers from the echo page (result 8), kind 7 from its idea list (result 26).
                QuestionEchoIdeaDTO dto = new QuestionEchoIdeaDTO();
                dto.setEchoId((String) payload);
                dto.setAncestorId((String) extra);
                dto.setText(text);
                ((QuestionEchoIdeaService) Retrofit2Builder.createService(QuestionEchoIdeaService.class)).reqIdeaReply(dto).enqueue(new ResultCallback(kind == 3 ? 8 : 26, this));
            }
        }
    }

    @Override
    public void onTagRemoved(String text) {
    }

    /** Kind 6: the cover is uploaded, so the story is created with it. */
    @Override
    public void onImageLoaded(URLImage image) {
        StoryCreateDTO dto = new StoryCreateDTO();
        dto.setTitle((String) payload);
        dto.setDetail((String) extra);
        dto.setPreview(((StoryCreateClickListener) target).activity.previewType);
        dto.setCover(image.getContentUrl());
        dto.setPrimaryColor(image.getPrimaryColor());
        WaitDialog.show("正在创建");
        ((StoryService) Retrofit2Builder.createService(StoryService.class)).createStory(dto).enqueue(new ResultCallback(16, this));
    }

    @Override
    public void onError(String msg) {
        WaitDialog.dismiss();
        ToastUtil.showError(msg);
    }

    @Override
    public void onUploadComplete(JsonRequest response, TimelineSegment segment, JSONObject json) {
        onFinish(response, segment, json);
    }

    /**
     * Kinds 14 and 15: the "mkfile" or "complete_part" answer ends the upload, or, on failure,
     * lets it move to another region.
     */
    public void onFinish(JsonRequest response, TimelineSegment segment, JSONObject json) {
        ResultHandler handler = (ResultHandler) target;
        handler.removeRequest((NetworkRequest) payload);
        ServiceConnection2 connection = (ServiceConnection2) ((AvatarHost) extra).target;
        if (segment != null) {
            if (connection.segment == null) {
                connection.segment = segment;
            } else {
                connection.segment.merge(segment);
            }
        }
        if (response != null && response.isOk()) {
            handler.complete(Boolean.TRUE);
            connection.finish(response, json);
        } else {
            ServiceConnection2.reportFailure(connection, response, json);
            if (!connection.handleFailure(response)) {
                connection.notifyFailure(response, json);
            }
        }
    }

    /** Kinds 16 and 17: the upload ended; it is logged and its host told. */
    public void onComplete(JsonRequest response, String key, CacheBucket timeline, JSONObject json) {
        TaskWrapper.sendUploadLog((String) payload, key, extra, response, json, timeline, (AvatarHost) instance);
    }

    /** Kind 4: a cache event, kept and reported to the waiting callback. */
    public void onEvent(CacheEntry entry) {
        instance = entry;
        if (target instanceof Callback2) {
            ((Callback2) target).onComplete(this);
        }
    }

    /** The common parameters held in payload, an empty map when none. */
    public Map getCommonParams() {
        return payload instanceof Map ? (Map) payload : new HashMap();
    }

    public Map getParams() {
        return getCommonParams();
    }
}
