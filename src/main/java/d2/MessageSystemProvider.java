package d2;

import com.fenvania.caldetra.platform.adatper.message.MessageInteractiveAdapter;

/** System notices among the interaction messages: content, title and cover, no author. */
public final class MessageSystemProvider extends MessageCommentProvider {

    public MessageSystemProvider(MessageInteractiveAdapter adapter) {
        super(adapter, "系统通知");
    }
}
