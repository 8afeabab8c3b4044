package d2;

import com.fenvania.caldetra.platform.adatper.message.MessageInteractiveAdapter;

/** Like messages: who liked what; a like carries no text of its own. */
public final class MessageLikeProvider extends MessageCommentProvider {

    public MessageLikeProvider(MessageInteractiveAdapter adapter) {
        super(adapter, "赞了你的内容");
    }
}
