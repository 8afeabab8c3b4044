/*
 * Handles the exit action of the question echo submit screen. Every path ends by finishing the
 * activity. Type 0 first drops this question's entry from the input link cache, so the stored
 * links no longer include it.
 */
package app.echo;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvania.caldetra.datasource.cahce.input.InputLinkCache;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity;

import java.util.HashMap;

import click.ClickAction;
import app.dispatch.CallbackDispatcher;
import draft.EchoSubmitContext;

public final class EchoSubmitExitListener extends ClickAction {
    public final int type;
    public final QuestionEchoSubmitActivity activity;

    public EchoSubmitExitListener(QuestionEchoSubmitActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull View v, @NonNull CallbackDispatcher dispatcher) {
        switch (type) {
            case 0: {
                QuestionEchoSubmitActivity activity = this.activity;

                EchoSubmitContext context = activity.draftWatcher;
                InputLinkCache cache = context.linkCache;

                // The cache's links are read, edited and then written back as a whole map.
                HashMap links = cache.getLinks();
                // The removal key is derived from the draft context's `questionId`, so only this
                // question's links are dropped.
                links.remove(org.conscrypt.a_2.e(context.questionId));

                cache.put(null, links);
            }
            // falls through to finish the activity

            default:
                activity.finish();
        }
    }
}
