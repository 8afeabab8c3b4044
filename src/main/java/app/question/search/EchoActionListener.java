/*
 * Callbacks the idea list uses to open a fragment or to start a reply to an idea.
 */
package app.question.search;

import com.fenvania.caldetra.platform.fragment.BaseActivityFragment;

/**
 * Echo动态列表的动作监听接口
 **/
public interface EchoActionListener {

    void onFragment(BaseActivityFragment baseActivityFragment);

    void showReply(String echoId, String ideaId, String text);

}
