/*
 * Runs the question, echo and idea screens against the test backend, mixing direct API calls for
 * setup and checks with taps on the real activities. The ask, answer and idea helpers create data
 * under a given account's token, while the list, ideaOf and echoInfo helpers read it back. Screens
 * are started by show, which passes the item's JSON the way the app does, and follow returns the
 * activity that a tap started. The view lookups walk only visible views, so a widget inside a
 * closed dialog or a hidden panel is never found. Most checks use waitUntil because saving and
 * loading finish asynchronously after a tap.
 */
package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionInfoActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionListActivityBase;
import com.fenvania.caldetra.platform.activity.question.QuestionSubmitActivity;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Jobs 4.1 to 4.13: questions, echoes (answers) and ideas. A tall screen, so that the lists show all their rows. */
@Config(qualifiers = "h2000dp")
public class QuestionJobsTest extends JobTest {

    /**
     * The detail is derived from the title, so a test that knows the title can also wait for the
     * detail text, as the browse test does with "Square question one detail".
     */
    private static JsonObject ask(CurrentUserInfo user, String title) {
        return api("v1/question/create", user.getSession_token(), "title", title, "detail", title + " detail").getAsJsonObject();
    }

    /**
     * Sends "preview" as 0, whereas the private-answer test sets its visibility on screen instead
     * of through this helper.
     */
    private static JsonObject answer(CurrentUserInfo user, JsonObject question, String text) {
        return api("v1/question/echo/reqReply", user.getSession_token(), "questionId", question.get("id").getAsString(),
                "text", text, "preview", 0).getAsJsonObject();
    }

    /** Starts a screen as the app does (d_2.h): the item's JSON under DATA_TRANSFER_KEY. */
    private static <A extends Activity> A show(Class<A> type, JsonObject item) {
        // The intent targets the application context, and open starts the activity from it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // With a null item no extra is added, which is how the list and submit screens are started
        // when they need no item.
        if (item != null) intent.putExtra("DATA_TRANSFER_KEY", item.toString());
        return open(type, intent);
    }

    /** The first visible view with the id under the activity's window (dialogs included). */
    private static View view(Activity activity, int id) {
        return find(activity.getWindow().getDecorView(), id);
    }

    /**
     * The search is depth-first and returns the first match. A view that is not VISIBLE cuts off
     * its whole subtree, so children of a GONE or INVISIBLE parent are never returned even when
     * they are visible themselves.
     */
    private static View find(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row (nearest ancestor with a click listener) that shows the text. */
    private static View row(Activity activity, String text) {
        // The matched view is usually a TextView with no listener of its own, so the loop climbs
        // through the parents until it reaches the clickable row container.
        View row = waitForText(activity, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        return row;
    }

    private static void clickRow(Activity activity, String text) {
        click(row(activity, text));
    }

    /** Taps a sort tab of the screen's list and waits until the list has reloaded. */
    private static void sortBy(Activity activity, String tab) {
        clickRow(activity, tab);
        // Looks up the first SmartRefreshLayout in the window, which is the list that the tab
        // reloads.
        SmartRefreshLayout list = find(activity.getWindow().getDecorView(), SmartRefreshLayout.class);
        waitUntil("list reloaded", () -> {
            // Idling the main looper by one second on each poll advances the header animation,
            // without which the state would stay in a refreshing state and never return to None.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the refresh header's animations
            return list.getState() == RefreshState.None;
        });
    }

    /** Whether the screen shows both texts, the first above the second. */
    private static boolean above(Activity activity, String first, String second) {
        // Both lookups use the same text order. If the second text is missing, indexOf returns -1,
        // so the check "at < -1" fails, and a missing first text fails the "at >= 0" check.
        int at = texts(activity).indexOf(first);
        return at >= 0 && at < texts(activity).indexOf(second);
    }

    /** The profile screen of a user, started as the app does with the user's JSON. */
    private static Activity profile(CurrentUserInfo user) {
        // The CurrentUserInfo is serialised with Gson and parsed back into a JsonObject, because
        // show only accepts JSON.
        return show(UserInfoActivity.class, com.google.gson.JsonParser.parseString(new com.google.gson.Gson().toJson(user)).getAsJsonObject());
    }

    private static View waitForView(Activity activity, int id) {
        // The resource entry name of the id becomes the wait's label, so a timeout names the view
        // it was waiting for.
        waitUntil("view " + activity.getResources().getResourceEntryName(id), () -> view(activity, id) != null);
        return view(activity, id);
    }

    /**
     * Reads the endpoint's reply as a JSON array, so it only suits list endpoints.
     */
    private static JsonArray list(String path, CurrentUserInfo user, Object... keyValues) {
        return api(path, user.getSession_token(), keyValues).getAsJsonArray();
    }

    @Test
    public void job_4_1_browseQuestions() {
        // The question belongs to a different account from the one that logs in, so the square
        // list has to show questions by other users.
        ask(account("13300000001"), "Square question one");
        login("13300000002");
        Activity list = show(QuestionListActivityBase.class, null);
        clickRow(list, "Square question one");
        waitForText(follow(), "Square question one detail");
    }

    @Test
    public void job_4_2_userQuestions() {
        CurrentUserInfo user = login("13300000003");
        ask(user, "My own question");
        Activity profile = profile(user);
        clickRow(profile, "提问");
        waitForText(follow(), "My own question");
    }

    @Test
    public void job_4_2_userQuestionsLastPage() {
        CurrentUserInfo user = login("13300000044");
        ask(user, "My oldest question");
        // Thirty more questions are created after the oldest one, giving 31 questions in all.
        // "Question 29" is the newest, shown on the first page, and "My oldest question" only
        // appears after a load-more.
        for (int i = 0; i < 30; i++) ask(user, "Question " + i);
        clickRow(profile(user), "提问");
        Activity screen = follow();
        SmartRefreshLayout layout = find(screen.getWindow().getDecorView(), SmartRefreshLayout.class);
        RecyclerView list = find(layout, RecyclerView.class);
        waitForText(screen, "Question 29");
        // Scrolling to the last adapter position before pulling up places the list at its end,
        // where the load-more pull is accepted.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        pullUp(layout);
        waitForText(screen, "My oldest question");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        pullUp(layout);
        // After two pull-ups the last page requested is still 2, so the second pull-up, made once
        // every question was loaded, did not ask for page 3.
        assertEquals("no load after the last page", 2, backend.lastParams("v1/question/getOwnList").get("page").getAsInt());
    }

    @Test
    public void job_4_3_askQuestion() {
        CurrentUserInfo user = login("13300000004");
        QuestionSubmitActivity screen = show(QuestionSubmitActivity.class, null);
        // The title and body go straight into the inputs' EditTexts, and the toolbar's right
        // button submits them.
        screen.binding.questionAskTitleInput.getEditText().setText("Asked on screen");
        screen.binding.questionAskBodyInput.getEditText().setText("Its description");
        click(screen.binding.toolbar.binding.toolbarRight);
        // The screen finishes only once the create call has succeeded, so waiting for isFinishing
        // also waits for the backend write.
        waitUntil("question created", screen::isFinishing);
        JsonArray own = list("v1/question/getOwnList", user);
        // Index 0 holds the question just asked, since this account has no other question.
        assertEquals("Asked on screen", own.get(0).getAsJsonObject().get("title").getAsString());
        waitForText(show(QuestionListActivityBase.class, null), "Asked on screen");
    }

    @Test
    public void job_4_3_emptyTitleRefused() {
        CurrentUserInfo user = login("13300000005");
        QuestionSubmitActivity screen = show(QuestionSubmitActivity.class, null);
        // Nothing is typed, so the title is empty when submit is pressed.
        click(screen.binding.toolbar.binding.toolbarRight);
        assertEquals("问题标题不能为空", toast());
        // The empty list shows that nothing was sent to the backend.
        assertEquals(0, list("v1/question/getOwnList", user).size());
    }

    @Test
    public void job_4_4_questionDetailWithAnswers() {
        JsonObject question = ask(account("13300000006"), "Detail question");
        // This answer gets one like further down, while the newer answer gets none, so the two
        // orderings differ: "最新" puts "A newer answer" first and "热门" puts this answer first.
        JsonObject liked = answer(account("13300000007"), question, "An answer below it");
        answer(account("13300000041"), question, "A newer answer");
        // The like comes from a third account, so the logged-in viewer's own like state plays no
        // part in the order.
        api("v1/question/echo/setLike", account("13300000042").getSession_token(), "questionEchoId", liked.get("id").getAsString());
        login("13300000008");
        Activity detail = show(QuestionInfoActivity.class, question);
        waitForText(detail, "Detail question");
        waitForText(detail, "An answer below it");
        // Switching to "最新" and then back to "热门" forces a fresh load ordered by "热门", and sortBy
        // waits for each reload to finish before the order is checked.
        sortBy(detail, "最新");
        sortBy(detail, "热门");
        waitUntil("most liked first", () -> above(detail, "An answer below it", "A newer answer"));
    }

    @Test
    public void job_4_5_questionMenuCopyAndDelete() {
        CurrentUserInfo user = login("13300000009");
        JsonObject question = ask(user, "Question to delete");
        QuestionInfoActivity detail = show(QuestionInfoActivity.class, question);
        waitForText(detail, "Question to delete");
        // The toolbar's right button opens the menu that holds the copy and delete entries.
        click(detail.binding.topbar.binding.toolbarRight);
        click(waitForView(detail, R.id.copy));
        assertEquals("已复制", toast());
        // The clipboard holds the question's title, which is what the copy entry puts there.
        android.content.ClipboardManager clipboard = detail.getSystemService(android.content.ClipboardManager.class);
        assertEquals("Question to delete", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy entry closes the menu, so it is opened again before delete can be found.
        click(detail.binding.topbar.binding.toolbarRight);
        click(waitForView(detail, R.id.delete));
        // Delete asks for confirmation, and only the ok_button sends the delete call, which is why
        // the wait polls the backend afterwards.
        click(waitForView(detail, R.id.ok_button));
        waitUntil("question deleted", () -> list("v1/question/getOwnList", user).size() == 0);
    }

    @Test
    public void job_4_6_answerQuestion() {
        JsonObject question = ask(account("13300000010"), "Question to answer");
        CurrentUserInfo user = login("13300000011");
        QuestionEchoSubmitActivity screen = show(QuestionEchoSubmitActivity.class, question);
        screen.binding.questionLabelInputView.getEditText().setText("Answered on screen");
        click(screen.binding.topbar.binding.toolbarRight);
        waitUntil("answer published", screen::isFinishing);
        // Reads the answers as the answering user, so the new answer at index 0 proves the backend
        // stored the text typed on screen.
        JsonArray echoes = list("v1/question/echo/getEchoList", user, "questionId", question.get("id").getAsString());
        assertEquals("Answered on screen", echoes.get(0).getAsJsonObject().get("text").getAsString());
        waitForText(show(QuestionInfoActivity.class, question), "Answered on screen");
    }

    @Test
    public void job_4_6_draftKept() {
        JsonObject question = ask(account("13300000034"), "Question with a draft");
        login("13300000035");
        QuestionEchoSubmitActivity screen = show(QuestionEchoSubmitActivity.class, question);
        screen.binding.questionLabelInputView.getEditText().setText("Half an answer");
        // Leaving with unsaved text shows a dialog instead of closing at once, and confirming it
        // closes the screen with the draft kept.
        click(screen.binding.topbar.binding.toolbarBack);
        click(waitForView(screen, R.id.ok_button));
        assertTrue(screen.isFinishing());
        // Opening the same question again finds the kept draft and offers to restore it.
        QuestionEchoSubmitActivity again = show(QuestionEchoSubmitActivity.class, question);
        waitForText(again, "是否恢复草稿？");
        click(view(again, R.id.ok_button));
        // The text is compared with the restored input, which shows the draft belongs to this
        // question.
        assertEquals("Half an answer", again.binding.questionLabelInputView.getText());
    }

    @Test
    public void job_4_6_privateAnswer() {
        JsonObject question = ask(account("13300000036"), "Question with a private answer");
        CurrentUserInfo user = login("13300000037");
        QuestionEchoSubmitActivity screen = show(QuestionEchoSubmitActivity.class, question);
        // The preview button opens the visibility choice, in which state_private hides the answer
        // from other users.
        click(screen.binding.editorToolBar.binding.barPreview);
        click(waitForView(screen, R.id.state_private));
        screen.binding.questionLabelInputView.getEditText().setText("Only for me");
        click(screen.binding.topbar.binding.toolbarRight);
        waitUntil("answer published", screen::isFinishing);
        assertEquals(1, list("v1/question/echo/getEchoList", user, "questionId", question.get("id").getAsString()).size());
        // The author sees one answer while another account sees none, so the privacy setting
        // filtered the list on the backend.
        assertEquals(0, list("v1/question/echo/getEchoList", account("13300000038"), "questionId", question.get("id").getAsString()).size());
    }

    @Test
    public void job_4_6_reminderDate() {
        JsonObject question = ask(account("13300000039"), "Question with a reminder");
        CurrentUserInfo user = login("13300000040");
        QuestionEchoSubmitActivity screen = show(QuestionEchoSubmitActivity.class, question);
        // The first tap on the reminder button shows a notice, and confirming it is what opens the
        // date picker.
        click(screen.binding.editorToolBar.binding.barTips);
        click(waitForView(screen, R.id.ok_button));
        // The picker is a DialogFragment found by the "reminder" tag, and its window is searched
        // separately because it is not inside the activity's window.
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
                screen.getSupportFragmentManager().findFragmentByTag("reminder");
        View window = picker.getDialog().getWindow().getDecorView();
        // settle then lets the day selection reach the picker before its confirm button is
        // pressed.
        pickToday(window);
        settle();
        click(find(window, com.google.android.material.R.id.confirm_button));
        screen.binding.questionLabelInputView.getEditText().setText("Remind me later");
        click(screen.binding.topbar.binding.toolbarRight);
        waitUntil("answer published", screen::isFinishing);
        JsonObject echo = list("v1/question/echo/getOwnEchoList", user).get(0).getAsJsonObject();
        // Only an answer saved with a reminder has an expectedStartTime inside echoRemindInfo.
        assertTrue(echo.getAsJsonObject("echoRemindInfo").has("expectedStartTime"));
    }

    /** Clicks today's cell in the date picker's month grids. */
    private static void pickToday(View root) {
        if (root instanceof android.widget.GridView) {
            android.widget.GridView days = (android.widget.GridView) root;
            // Each cell's item is compared with today's UTC midnight, which is the form in which
            // MaterialDatePicker stores days.
            for (int i = 0; i < days.getCount(); i++) {
                if (Long.valueOf(com.google.android.material.datepicker.MaterialDatePicker.todayInUtcMilliseconds()).equals(days.getItemAtPosition(i))) {
                    // A GridView only has child views for the cells laid out, so the child index
                    // is the adapter position minus the first visible position. The position is
                    // also passed as the id.
                    days.performItemClick(days.getChildAt(i - days.getFirstVisiblePosition()), i, i);
                }
            }
        } else if (root instanceof android.view.ViewGroup) {
            // The recursion keeps descending until it reaches the month grids, and any cell in
            // those grids that matches today is clicked.
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) pickToday(((android.view.ViewGroup) root).getChildAt(i));
        }
    }

    @Test
    public void job_4_6_emptyAnswerRefused() {
        JsonObject question = ask(account("13300000012"), "Question left unanswered");
        CurrentUserInfo user = login("13300000013");
        QuestionEchoSubmitActivity screen = show(QuestionEchoSubmitActivity.class, question);
        click(screen.binding.topbar.binding.toolbarRight);
        assertEquals("回答不能为空", toast());
        assertEquals(0, list("v1/question/echo/getEchoList", user, "questionId", question.get("id").getAsString()).size());
    }

    @Test
    public void job_4_6_backClosesUnchangedAnswer() {
        JsonObject question = ask(account("13300000045"), "Question left by back");
        login("13300000046");
        QuestionEchoSubmitActivity screen = show(QuestionEchoSubmitActivity.class, question);
        // A back press is a key-down followed by a key-up, and the activity handles back only once
        // both have been dispatched.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        // Nothing was typed, so back closes the screen without the draft dialog.
        assertTrue(screen.isFinishing());
    }

    private static JsonObject idea(CurrentUserInfo user, JsonObject echo, String text) {
        return api("v1/question/echo/idea/reqReply", user.getSession_token(), "echoId", echo.get("id").getAsString(), "text", text).getAsJsonObject();
    }

    private static JsonObject echoInfo(CurrentUserInfo user, JsonObject echo) {
        return api("v1/question/echo/getInfo", user.getSession_token(), "echoId", echo.get("id").getAsString()).getAsJsonObject();
    }

    @Test
    public void job_4_7_echoDetailAndLike() {
        JsonObject question = ask(account("13300000014"), "Question of the echo");
        JsonObject echo = answer(account("13300000015"), question, "Echo shown in detail");
        CurrentUserInfo user = login("13300000016");
        Activity detail = show(QuestionEchoInfoActivity.class, echo);
        waitForText(detail, "Echo shown in detail");
        click(view(detail, R.id.story_content_bottom_smallicon));
        // The like is read back from the backend as the viewer, whose likeState turns to 1 once
        // the tap's request lands.
        waitUntil("echo liked", () -> echoInfo(user, echo).get("likeState").getAsInt() == 1);
    }

    @Test
    public void job_4_8_echoMenuDelete() {
        JsonObject question = ask(account("13300000017"), "Question losing its echo");
        CurrentUserInfo user = login("13300000018");
        JsonObject echo = answer(user, question, "Echo to delete");
        QuestionEchoInfoActivity detail = show(QuestionEchoInfoActivity.class, echo);
        waitForText(detail, "Echo to delete");
        click(detail.binding.topBar.binding.toolbarRight);
        click(waitForView(detail, R.id.delete));
        click(waitForView(detail, R.id.ok_button));
        waitUntil("echo deleted", () -> list("v1/question/echo/getOwnEchoList", user).size() == 0);
    }

    @Test
    public void job_4_9_postIdea() {
        JsonObject question = ask(account("13300000019"), "Question with ideas");
        CurrentUserInfo user = login("13300000020");
        JsonObject echo = answer(user, question, "Echo to think about");
        idea(account("13300000021"), echo, "An earlier idea");
        Activity detail = show(QuestionEchoInfoActivity.class, echo);
        waitForText(detail, "An earlier idea");
        waitForText(detail, "Echo to think about");
        clickRow(detail, "留个想法");
        // The idea input only exists after the "留个想法" row is tapped, so the code waits for it to
        // appear.
        EditText input = (EditText) waitForView(detail, R.id.edit_content);
        // Inserting at the selection start puts the text where the cursor is, as typing would,
        // while the EditText keeps its listeners and state.
        input.getText().insert(input.getSelectionStart(), "An idea on the echo"); // typed at the cursor
        click(view(detail, R.id.btn_reply_commit));
        waitForText(detail, "An idea on the echo");
        assertEquals("发表成功", toast());
        // Besides showing the row and the toast, the backend must list the idea for this user.
        assertNotNull(ideaOf(user, echo, "An idea on the echo"));
    }

    @Test
    public void job_4_10_editEcho() {
        JsonObject question = ask(account("13300000022"), "Question of an edited echo");
        CurrentUserInfo user = login("13300000023");
        JsonObject echo = answer(user, question, "Echo before edit");
        QuestionEchoInfoActivity detail = show(QuestionEchoInfoActivity.class, echo);
        waitForText(detail, "Echo before edit");
        // toolbarOther opens the edit screen, and follow returns that activity so that it can be
        // cast and driven.
        click(detail.binding.topBar.binding.toolbarOther);
        com.fenvania.caldetra.platform.activity.question.QuestionEchoUpdateActivity update =
                (com.fenvania.caldetra.platform.activity.question.QuestionEchoUpdateActivity) follow();
        update.binding.questionReplyEditor.getEditText().setText("Echo after edit");
        click(update.binding.topbar.binding.toolbarRight);
        waitUntil("echo updated", update::isFinishing);
        // The backend text is checked before the detail screen is opened again, so the later wait
        // checks the displayed text and not just the saved value.
        assertEquals("Echo after edit", echoInfo(user, echo).get("text").getAsString());
        QuestionEchoInfoActivity again = show(QuestionEchoInfoActivity.class, echo);
        waitForText(again, "Echo after edit");
        click(again.binding.topBar.binding.toolbarOther);
        com.fenvania.caldetra.platform.activity.question.QuestionEchoUpdateActivity edit =
                (com.fenvania.caldetra.platform.activity.question.QuestionEchoUpdateActivity) follow();
        // The reminder button is pressed on an echo that has no reminder yet, so the screen shows
        // "暂不提醒".
        click(edit.binding.editorToolBar.binding.barTips); // no reminder was asked for: it offers one, not a delivery state
        waitForText(edit, "暂不提醒");
    }

    private static JsonObject ideaOf(CurrentUserInfo user, JsonObject echo, String text) {
        // A linear scan over the idea list returns the first idea whose text matches exactly, or
        // null when none does. The deletion waits rely on that null.
        for (com.google.gson.JsonElement idea : list("v1/question/echo/idea/getList", user, "echoId", echo.get("id").getAsString())) {
            if (text.equals(idea.getAsJsonObject().get("text").getAsString())) return idea.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void job_4_11_ideasListLikeAndDelete() {
        JsonObject question = ask(account("13300000024"), "Question with many ideas");
        JsonObject echo = answer(account("13300000025"), question, "Echo with an idea list");
        idea(account("13300000026"), echo, "Idea to like");
        CurrentUserInfo user = login("13300000027");
        idea(user, echo, "My idea to delete");
        Activity detail = show(QuestionEchoInfoActivity.class, echo);
        clickRow(detail, "查看全部想法");
        Activity ideas = follow();
        // The like button is looked up inside the row that shows "Idea to like", so the other
        // idea's button is never pressed.
        click(find(row(ideas, "Idea to like"), R.id.question_like_item));
        waitUntil("idea liked", () -> ideaOf(user, echo, "Idea to like").get("likeState").getAsInt() == 1);
        sortBy(ideas, "最新");
        sortBy(ideas, "热门");
        // After the like, "Idea to like" has one like and "My idea to delete" none, so "热门" order
        // puts the liked idea first even though the other one is newer.
        waitUntil("most liked first", () -> above(ideas, "Idea to like", "My idea to delete"));
        // Deleting an idea starts with a long press on its row, which opens the menu with the
        // delete entry.
        row(ideas, "My idea to delete").performLongClick();
        settle();
        click(waitForView(ideas, R.id.delete));
        click(waitForView(ideas, R.id.ok_button));
        waitUntil("idea deleted", () -> ideaOf(user, echo, "My idea to delete") == null);
        // The backend and the screen are checked separately, because the list must also drop the
        // row without being reopened.
        waitUntil("row gone", () -> findText(ideas.getWindow().getDecorView(), "My idea to delete") == null);
    }

    @Test
    public void job_4_12_ideaDiscussionThread() {
        JsonObject question = ask(account("13300000028"), "Question with a discussion");
        CurrentUserInfo user = login("13300000029");
        JsonObject echo = answer(user, question, "Echo with a discussion");
        JsonObject idea = idea(account("13300000030"), echo, "Idea being discussed");
        // Passing ancestorId makes this reply part of the thread under the idea, and not a new
        // top-level idea.
        api("v1/question/echo/idea/reqReply", account("13300000031").getSession_token(), "echoId", echo.get("id").getAsString(),
                "ancestorId", idea.get("id").getAsString(), "text", "A reply in the thread");
        Activity detail = show(QuestionEchoInfoActivity.class, echo);
        clickRow(detail, "查看全部想法");
        // Opening an idea from the full list starts the discussion screen, which follow returns.
        clickRow(follow(), "Idea being discussed");
        Activity thread = follow();
        waitForText(thread, "A reply in the thread");
        clickRow(thread, "留个想法");
        ((EditText) waitForView(thread, R.id.edit_content)).setText("My answer in the thread");
        click(view(thread, R.id.btn_reply_commit));
        // Polls until the reply posted on screen shows up in the thread's talk list.
        waitUntil("reply posted", () -> backendHas(user, echo, "My answer in the thread"));
    }

    private static boolean backendHas(CurrentUserInfo user, JsonObject echo, String text) {
        // The idea's id is looked up again on each poll, and the reply is found by a substring
        // search of the whole reply, so the text has to be distinctive.
        return api("v1/question/echo/idea/getTalkList", user.getSession_token(), "talkId",
                ideaOf(user, echo, "Idea being discussed").get("id").getAsString()).toString().contains(text);
    }

    @Test
    public void job_4_13_answersList() {
        CurrentUserInfo user = login("13300000032");
        JsonObject question = ask(account("13300000033"), "Question answered by the user");
        answer(user, question, "The user's answer");
        answer(account("13300000043"), question, "Someone else's answer");
        Activity profile = profile(user);
        clickRow(profile, "回答");
        Activity answers = follow();
        waitForText(answers, "The user's answer");
        // Another user's answer to the same question must not be listed, which shows that the list
        // filters by the profile's user.
        assertNull(findText(answers.getWindow().getDecorView(), "Someone else's answer"));
    }
}
