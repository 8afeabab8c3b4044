/*
 * Fragment callback with one extra method for replying to a given idea.
 */
package app.story.adapter;

import ui.fragment.FragmentCallback;

public interface IdeaReplyCallback extends FragmentCallback {
    void replyToIdea(String idea_id, String reply_id, String content);
}
