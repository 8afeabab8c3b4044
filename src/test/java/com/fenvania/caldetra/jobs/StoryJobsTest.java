/*
 * Drives the album, note and idea screens end to end. Each test creates its data through direct
 * calls on the backend's v1/story endpoints, then opens an activity with that data serialised into
 * its intent. It acts on the views and checks the result both on screen and by querying the
 * backend again. Small helpers wrap the endpoints (story, note, idea and their read-backs) and the
 * paths a user takes (info, noteInfo, ideas, userCard). Tests chain them as create, open, tap,
 * follow the started activity, then verify, and each test uses its own phone numbers for its
 * accounts.
 */
package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvania.caldetra.databinding.ActivityStoryCreateBinding;
import com.fenvania.caldetra.databinding.ActivityStoryContentPublishBinding;
import com.fenvania.caldetra.databinding.ActivityStoryInfoBinding;
import com.fenvania.caldetra.databinding.ActivityStoryUpdateBinding;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.platform.activity.story.StoryCreateActivity;
import com.fenvania.caldetra.platform.activity.story.StoryAllowInviteActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentInfoActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentPublishActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentUpdateActivity;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;
import com.fenvania.caldetra.platform.activity.story.StoryMembersActivity;
import com.fenvania.caldetra.platform.activity.story.StoryUpdateProfileActivity;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Jobs 5.1 to 5.19: albums (stories), their notes and the ideas under notes. */
public class StoryJobsTest extends JobTest {

    /** The album as an intent carries it (DATA_TRANSFER_KEY, the app's own extra). */
    private static Intent with(Class<?> type, JsonObject vo) {
        // Serialises vo to its JSON text under that extra; albums, notes and the id-only object
        // built in userCard all travel this way.
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("DATA_TRANSFER_KEY", vo.toString());
    }

    /**
     * Creates an album for author through the backend with a fixed detail and preview 0, and
     * returns the response object; later steps read its id to address the album and its title to
     * wait for the detail page.
     */
    private static JsonObject story(CurrentUserInfo author, String title) {
        return api("v1/story/create", author.getSession_token(), "title", title, "detail", "d", "preview", 0).getAsJsonObject();
    }

    /**
     * Save is tapped once before any title is typed, so the title check fires first; a cover is
     * then picked and a title set, and the activity finishing is taken as the sign the album was
     * saved.
     */
    @Test
    public void job_5_1_createAlbum() throws Exception {
        // The 96 and 60 here are the picked image's width and height, the same 96x60 that the
        // final size assertion crops from.
        placeImage("hills.png", 0xff558833, 0, 96, 60);
        CurrentUserInfo me = login("13400000001");
        StoryCreateActivity activity = open(StoryCreateActivity.class, null);
        ActivityStoryCreateBinding binding = (ActivityStoryCreateBinding) activity.binding;
        click(binding.toolbar.binding.toolbarRight);
        assertEquals("请专辑输入标题", toast());
        pickCover(binding);
        binding.storyTitle.setText("山行记");
        click(binding.toolbar.binding.toolbarRight);
        waitUntil("album created", activity::isFinishing);
        // The account is new, so the first row of page 1 of its own list is the album just made.
        JsonObject album = api("v1/story/getOwnList", me.getSession_token(), "page", 1).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("山行记", album.get("title").getAsString());
        // Cropping 96x60 to 4:3 keeps the full height of 60 and takes a width of 60 × 4 / 3 = 80,
        // hence 80x60.
        assertEquals("the 96x60 pick cropped 4:3 (aspect index 2)", "80x60", storedImageSize(album.get("cover").getAsString()));
    }

    /**
     * Picks a cover, removes it again with the box's close button, and checks that saving is
     * refused with the missing-cover toast and that no album reaches the backend.
     */
    @Test
    public void job_5_1_createAlbum_removedCoverIsNotUploaded() throws Exception {
        placeImage("dunes.png", 0xffcc9944, 0, 96, 60);
        CurrentUserInfo me = login("13400000002");
        StoryCreateActivity activity = open(StoryCreateActivity.class, null);
        ActivityStoryCreateBinding binding = (ActivityStoryCreateBinding) activity.binding;
        pickCover(binding);
        click(binding.storySelectCover.binding.imageLocalClose);
        binding.storyTitle.setText("无封面");
        click(binding.toolbar.binding.toolbarRight);
        assertEquals("请选择专辑封面", toast());
        // Called before the read so that a save still in progress would show up in the count.
        settle();
        assertEquals(0, api("v1/story/getOwnList", me.getSession_token(), "page", 1).getAsJsonArray().size());
    }

    /** The user taps the album's cover box and picks the placed image, which shows in the box. */
    private static void pickCover(ActivityStoryCreateBinding binding) {
        click(binding.storySelectCover.binding.selectImageHint);
        pickPlacedImage();
        // The test takes the close button becoming visible as the sign that the picked image is in
        // place; callers then tap it or save.
        waitUntil("the cover in its box", () -> binding.storySelectCover.binding.imageLocalClose.getVisibility() == View.VISIBLE);
    }

    /**
     * Posts a note into story as author via the reqReport endpoint and returns the note object;
     * its id and text are what noteInfo, noteOf and the idea helpers read.
     */
    private static JsonObject note(CurrentUserInfo author, JsonObject story, String text) {
        return api("v1/story/content/reqReport", author.getSession_token(), "storyId", story.get("id").getAsString(), "text", text).getAsJsonObject();
    }

    /** A user opens the album as the app does from a list row. */
    private static StoryInfoActivity info(JsonObject story) {
        StoryInfoActivity activity = open(StoryInfoActivity.class, with(StoryInfoActivity.class, story));
        // Waiting for the title makes sure the screen has bound the album before a caller touches
        // its bindings.
        waitForText(activity, story.get("title").getAsString());
        return activity;
    }

    /**
     * Returns the endpoint's reply as compact JSON text; callers test it with substrings such as
     * "subscribed":1, which works because Gson writes no spaces after colons.
     */
    private static String storyOf(String path, CurrentUserInfo viewer, JsonObject story) {
        return api(path, viewer.getSession_token(), "storyId", story.get("id").getAsString()).toString();
    }

    /**
     * A second account views an album that has one note: as a non-owner it sees the subscribe
     * label on the action button and the state of an album whose state was never changed, and then
     * the note in the list.
     */
    @Test
    public void job_5_2_albumDetail() {
        CurrentUserInfo author = account("13400000021");
        JsonObject story = story(author, "海边日记");
        note(author, story, "第一天看海");
        // Viewing as someone other than the author matters: in job_5_8 the owner's same button
        // leads to editing instead.
        login("13400000022");
        StoryInfoActivity activity = info(story);
        ActivityStoryInfoBinding binding = activity.binding;
        assertEquals("更新中", binding.storyStateText.getText().toString());
        assertEquals("订阅专辑", binding.storyActionButtonEdit.getText().toString());
        settle();
        waitForText(activity, "第一天看海");
    }

    /**
     * Subscribing toggles: one tap sets subscribed to 1 and changes the label, a second tap sets
     * it back to 0 and restores the label; both the button text and the backend are checked each
     * time.
     */
    @Test
    public void job_5_3_subscribeAlbum() {
        JsonObject story = story(account("13400000031"), "订阅之书");
        CurrentUserInfo me = login("13400000032");
        ActivityStoryInfoBinding binding = info(story).binding;
        click(binding.storyActionButtonEdit);
        waitUntil("subscribed", () -> "已订阅".equals(binding.storyActionButtonEdit.getText().toString()));
        assertTrue(storyOf("v1/story/getInfo", me, story).contains("\"subscribed\":1"));
        click(binding.storyActionButtonEdit);
        waitUntil("unsubscribed", () -> "订阅专辑".equals(binding.storyActionButtonEdit.getText().toString()));
        assertTrue(storyOf("v1/story/getInfo", me, story).contains("\"subscribed\":0"));
    }

    /**
     * The like control is the top bar's extra button; the result is checked only on the backend,
     * by polling likeState.
     */
    @Test
    public void job_5_4_likeAlbum() {
        JsonObject story = story(account("13400000041"), "点赞之书");
        CurrentUserInfo me = login("13400000042");
        ActivityStoryInfoBinding binding = info(story).binding;
        click(binding.topbar.binding.toolbarOther);
        waitUntil("liked", () -> storyOf("v1/story/getInfo", me, story).contains("\"likeState\":1"));
    }

    /**
     * Tapping the action bar's core button as a non-owner urges the author; the check reads the
     * author's interaction messages, so it uses the author's token, not the viewer's.
     */
    @Test
    public void job_5_5_urgeAlbum() {
        CurrentUserInfo author = account("13400000051");
        JsonObject story = story(author, "催更之书");
        login("13400000052");
        ActivityStoryInfoBinding binding = info(story).binding;
        click(binding.behaviorActionBar.binding.actionCore);
        waitUntil("urged", () -> api("v1/message/getInteractionList", author.getSession_token(), "page", 1).toString().contains("催你更新故事"));
    }

    /** Clicks the view the user taps for the text (the nearest clickable view around it). */
    private static void clickText(Activity activity, String text) {
        // Waits for the text first, then climbs from its view through the parents to the nearest
        // one with a click listener, since labels often sit inside a clickable row or button
        // container.
        View view = waitForText(activity, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    /**
     * Polls the activity window's view tree until the id exists, because menus and confirmation
     * buttons appear only after the previous tap is handled, then clicks that view.
     */
    private static void clickId(Activity activity, int id) {
        waitUntil("view " + id, () -> activity.getWindow().getDecorView().findViewById(id) != null);
        click(activity.getWindow().getDecorView().findViewById(id));
    }

    /**
     * The owner taps the state label and picks the pause option; the backend state becomes 1 and
     * the label then shows the chosen state.
     */
    @Test
    public void job_5_6_changeAlbumState() {
        CurrentUserInfo me = login("13400000061");
        JsonObject story = story(me, "状态之书");
        StoryInfoActivity activity = info(story);
        click(activity.binding.storyStateText);
        tap(activity, "暂停更新");
        waitUntil("state 1", () -> storyOf("v1/story/getInfo", me, story).contains("\"state\":1"));
        waitForText(activity, "暂停更新");
    }

    /**
     * Delete through the top bar's menu: the right toolbar button opens it, then delete and the
     * confirmation's ok button; success is the owner's list becoming empty.
     */
    @Test
    public void job_5_7_albumMenuDelete() {
        CurrentUserInfo me = login("13400000071");
        JsonObject story = story(me, "删除之书");
        StoryInfoActivity activity = info(story);
        click(activity.binding.topbar.binding.toolbarRight);
        clickId(activity, R.id.delete);
        clickId(activity, R.id.ok_button);
        waitUntil("deleted", () -> api("v1/story/getOwnList", me.getSession_token(), "page", 1).getAsJsonArray().size() == 0);
    }

    /**
     * The owner's three entry points each start a different screen: the action button opens the
     * profile editor, the editor view the members list and the core action the note publisher.
     * Once the backend marks the album finished (state 3), a freshly opened detail page refuses
     * the core action with a toast and starts nothing.
     */
    @Test
    public void job_5_8_albumNavigation() {
        CurrentUserInfo me = login("13400000081");
        JsonObject story = story(me, "导航之书");
        StoryInfoActivity activity = info(story);
        click(activity.binding.storyActionButtonEdit);
        assertEquals(StoryUpdateProfileActivity.class.getName(), started());
        click(activity.binding.storyInfoEditorView);
        assertEquals(StoryMembersActivity.class.getName(), started());
        click(activity.binding.behaviorActionBar.binding.actionCore);
        assertEquals(StoryContentPublishActivity.class.getName(), started());
        // a finished album takes no more notes
        api("v1/story/updateState", me.getSession_token(), "storyId", story.get("id").getAsString(), "state", 3);
        // A new detail page is opened because the first one still holds the album as it was before
        // the state change.
        StoryInfoActivity finished = info(story);
        waitForText(finished, "完结");
        click(finished.binding.behaviorActionBar.binding.actionCore);
        assertNull(nextStarted());
        assertEquals("专辑已经完结，无法再更新", toast());
    }

    /**
     * Edits the title from the detail page and checks it in three places: the prefilled editor,
     * the backend after saving, and the detail page left behind, which must show the new title
     * once the editor finishes.
     */
    @Test
    public void job_5_9_editAlbum() {
        CurrentUserInfo me = login("13400000091");
        JsonObject story = story(me, "旧名");
        StoryInfoActivity album = info(story);
        click(album.binding.storyActionButtonEdit);
        // follow() yields the activity the previous click started; the cast fails the test if a
        // different screen opened.
        StoryUpdateProfileActivity activity = (StoryUpdateProfileActivity) follow();
        ActivityStoryUpdateBinding binding = activity.binding;
        assertEquals("旧名", binding.storyTitle.getText());
        binding.storyTitle.setText("新名");
        click(binding.toolbar.binding.toolbarRight);
        waitUntil("saved", activity::isFinishing);
        assertTrue(storyOf("v1/story/getInfo", me, story).contains("新名"));
        assertEquals("新名", album.binding.titleText.getText().toString());
    }

    /**
     * Opens the profile editor directly, without the detail page, and deletes the album through
     * its delete button and confirmation.
     */
    @Test
    public void job_5_9_deleteAlbum() {
        CurrentUserInfo me = login("13400000092");
        JsonObject story = story(me, "将删");
        StoryUpdateProfileActivity activity = open(StoryUpdateProfileActivity.class, with(StoryUpdateProfileActivity.class, story));
        click(activity.binding.deleteStory);
        clickId(activity, R.id.ok_button);
        waitUntil("deleted", activity::isFinishing);
        assertEquals(0, api("v1/story/getOwnList", me.getSession_token(), "page", 1).getAsJsonArray().size());
    }

    /** A friend of the author (follows them), so the author may invite them. */
    private static CurrentUserInfo friendOf(String phone, CurrentUserInfo author) {
        // The follow goes from the friend towards author; author is then the one who invites.
        CurrentUserInfo friend = account(phone);
        api("v1/user/setFollowed", friend.getSession_token(), "userId", author.getId(), "followed", 1);
        return friend;
    }

    /**
     * Sets up two members, the owner and a friend invited through the backend. Checks that the
     * invite button shows a reminder before starting the invite screen, and that tapping the
     * second tile and confirming removes the friend both on the backend and from the grid.
     */
    @Test
    public void job_5_10_albumMembersRemove() {
        CurrentUserInfo me = login("13400000101");
        CurrentUserInfo friend = friendOf("13400000102", me);
        JsonObject story = story(me, "成员之书");
        api("v1/story/reqInviteFriends", me.getSession_token(), "storyId", story.get("id").getAsString(), "userId", friend.getId());
        StoryMembersActivity activity = open(StoryMembersActivity.class, with(StoryMembersActivity.class, story));
        RecyclerView list = activity.binding.dataView.binding.recyclerView;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pull-refresh starts after its animation
        // The adapter may still be null before the first load, hence the null check; two tiles are
        // the owner and the invited friend.
        waitUntil("two members", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        click(activity.binding.toolBar.binding.toolbarRight); // 邀请: the reminder first, then the friends to invite
        clickId(activity, R.id.ok_button);
        assertEquals(StoryAllowInviteActivity.class.getName(), started());
        // Position 1 is the friend's tile here; the later checks expect the friend to be the one
        // removed.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        clickId(activity, R.id.ok_button);
        waitUntil("removed", () -> !storyOf("v1/story/getMembers", me, story).contains(friend.getId()));
        // The grid drops to one tile, the owner alone.
        waitUntil("tile gone", () -> list.getAdapter().getItemCount() == 1);
    }

    /**
     * Unlike job_5_10, the friend is not invited beforehand, so the friend appears with an invite
     * button; tapping it turns it to the invited label and adds the friend to the members.
     */
    @Test
    public void job_5_11_inviteFriend() {
        CurrentUserInfo me = login("13400000111");
        CurrentUserInfo friend = friendOf("13400000112", me);
        JsonObject story = story(me, "邀请之书");
        StoryAllowInviteActivity activity = open(StoryAllowInviteActivity.class, with(StoryAllowInviteActivity.class, story));
        waitForText(activity, friend.getUsername());
        clickText(activity, "邀请");
        waitForText(activity, "已邀请");
        assertTrue(storyOf("v1/story/getMembers", me, story).contains(friend.getId()));
    }

    /**
     * Saving with no text is refused with a toast; after typing, saving closes the screen and the
     * new note shows on the album's detail page.
     */
    @Test
    public void job_5_12_publishNote() {
        CurrentUserInfo me = login("13400000121");
        JsonObject story = story(me, "发表之书");
        StoryContentPublishActivity activity = open(StoryContentPublishActivity.class, with(StoryContentPublishActivity.class, story));
        ActivityStoryContentPublishBinding binding = activity.binding;
        click(binding.toolbar.binding.toolbarRight);
        assertEquals("内容不能为空", toast());
        binding.storyContentEdit.setText("今天写下第一篇");
        click(binding.toolbar.binding.toolbarRight);
        waitUntil("published", activity::isFinishing);
        waitForText(info(story), "今天写下第一篇");
    }

    /** A user opens a note as the app does from a list row. */
    private static StoryContentInfoActivity noteInfo(JsonObject note) {
        StoryContentInfoActivity activity = open(StoryContentInfoActivity.class, with(StoryContentInfoActivity.class, note));
        // Waiting for the note's text makes sure the page has loaded, which ideas() relies on
        // before reading the list's adapter.
        waitForText(activity, note.get("text").getAsString());
        return activity;
    }

    /**
     * Reads the note back through its info endpoint as compact JSON text; tests search it for idea
     * text and for likeState.
     */
    private static String noteOf(CurrentUserInfo viewer, JsonObject note) {
        return api("v1/story/content/getInfo", viewer.getSession_token(), "id", note.get("id").getAsString()).toString();
    }

    /**
     * An idea by another account is added through the backend before the page opens; the page must
     * show the album title and the existing idea, and must accept a new idea through its input and
     * commit button.
     */
    @Test
    public void job_5_13_noteDetailAndIdea() {
        CurrentUserInfo me = login("13400000131");
        JsonObject note = note(me, story(me, "详情之书"), "山里的清晨");
        api("v1/story/content/idea/reqReply", account("13400000132").getSession_token(), "contentId", note.get("id").getAsString(), "text", "很有画面");
        StoryContentInfoActivity activity = noteInfo(note);
        waitForText(activity, "详情之书");
        RecyclerView list = activity.binding.recyclerView;
        // Ideas sit at the end of the list, and a RecyclerView builds views only for rows near the
        // screen, so the list is scrolled to its last item before the idea text is looked for.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitForText(activity, "很有画面");
        clickText(activity, "留个想法");
        // The input appears after tapping the prompt and is looked up in the activity's window.
        EditText input = activity.getWindow().getDecorView().findViewById(R.id.edit_content);
        input.setText("我也想去");
        clickId(activity, R.id.btn_reply_commit);
        waitUntil("idea posted", () -> noteOf(me, note).contains("我也想去"));
    }

    /**
     * Deletes a note through the top bar menu and confirmation; success is the album's note list
     * from the backend becoming empty.
     */
    @Test
    public void job_5_14_noteMenuDelete() {
        CurrentUserInfo me = login("13400000141");
        JsonObject story = story(me, "语记删除之书");
        StoryContentInfoActivity activity = noteInfo(note(me, story, "待删的语记"));
        click(activity.binding.toolbar.binding.toolbarRight);
        clickId(activity, R.id.delete);
        clickId(activity, R.id.ok_button);
        waitUntil("deleted", () -> api("v1/story/content/getList", me.getSession_token(), "storyId", story.get("id").getAsString()).getAsJsonArray().size() == 0);
    }

    /**
     * Opens the editor from the note page, checks that the old text is prefilled, saves new text
     * and confirms it on the backend.
     */
    @Test
    public void job_5_17_editNote() {
        CurrentUserInfo me = login("13400000171");
        JsonObject note = note(me, story(me, "修改之书"), "初稿");
        StoryContentInfoActivity info = noteInfo(note);
        click(info.binding.toolbar.binding.toolbarOther); // 编辑
        StoryContentUpdateActivity activity = (StoryContentUpdateActivity) follow();
        assertEquals("初稿", activity.binding.storyContentEdit.getText());
        activity.binding.storyContentEdit.setText("定稿");
        click(activity.binding.topbar.binding.toolbarRight);
        waitUntil("saved", activity::isFinishing);
        assertTrue(noteOf(me, note).contains("定稿"));
    }

    /** The note's ideas, opened from its detail page ("查看全部"). */
    private static Activity ideas(JsonObject note) {
        StoryContentInfoActivity info = noteInfo(note);
        RecyclerView list = info.binding.recyclerView;
        // Same scroll as in job_5_13: the show-all link is at the end of the list and must be
        // bound before it can be found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        clickText(info, "查看全部");
        Activity activity = follow();
        // The ideas screen is taken as open once its heading text appears.
        waitForText(activity, "想法讨论");
        return activity;
    }

    /**
     * Posts a top-level idea on note as author and returns it; its id serves as the ancestorId for
     * a reply in job_5_16.
     */
    private static JsonObject idea(CurrentUserInfo author, JsonObject note, String text) {
        return api("v1/story/content/idea/reqReply", author.getSession_token(), "contentId", note.get("id").getAsString(), "text", text).getAsJsonObject();
    }

    /**
     * Lists the note's ideas as compact JSON text for substring checks.
     */
    private static String ideasOf(CurrentUserInfo viewer, JsonObject note) {
        return api("v1/story/content/idea/getList", viewer.getSession_token(), "contentId", note.get("id").getAsString()).toString();
    }

    /**
     * A third account, neither the note's author nor the idea's, likes an existing idea with the
     * row's like button and then posts an idea of its own, checked on screen and on the backend.
     */
    @Test
    @Config(qualifiers = "h1000dp") // the ideas list sits below the note's header
    public void job_5_15_noteIdeasLikeAndPost() {
        CurrentUserInfo author = account("13400000151");
        JsonObject note = note(author, story(author, "想法之书"), "雨后的街");
        idea(account("13400000152"), note, "空气很清新");
        CurrentUserInfo me = login("13400000153");
        Activity activity = ideas(note);
        // From the idea's text the loop below climbs to the first ancestor with a long-click
        // listener, taken to be the whole row, so the like button is searched within that row
        // only.
        View row = waitForText(activity, "空气很清新");
        while (!row.hasOnLongClickListeners()) row = (View) row.getParent();
        click(row.findViewById(R.id.question_like_item));
        waitUntil("liked", () -> ideasOf(me, note).contains("\"likeState\":1"));
        clickText(activity, "留个想法");
        EditText input = activity.getWindow().getDecorView().findViewById(R.id.edit_content);
        input.setText("我也淋过雨");
        clickId(activity, R.id.btn_reply_commit);
        waitForText(activity, "我也淋过雨");
        assertTrue(ideasOf(me, note).contains("我也淋过雨"));
    }

    /**
     * The idea's own author long-presses its row to get the menu, deletes and confirms; the idea
     * must leave the backend list and the screen.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void job_5_15_deleteOwnIdea() {
        CurrentUserInfo me = login("13400000154");
        JsonObject note = note(me, story(me, "删想法之书"), "晚霞");
        idea(me, note, "要删掉的想法");
        Activity activity = ideas(note);
        View row = waitForText(activity, "要删掉的想法");
        while (!row.hasOnLongClickListeners()) row = (View) row.getParent();
        row.performLongClick();
        settle();
        clickId(activity, R.id.delete);
        clickId(activity, R.id.ok_button);
        waitUntil("deleted", () -> !ideasOf(me, note).contains("要删掉的想法"));
        // findText returning null means no view with that text is left in the window.
        waitUntil("row gone", () -> findText(activity.getWindow().getDecorView(), "要删掉的想法") == null);
    }

    /**
     * The note's author replies to an idea by passing its id as ancestorId; a viewer opens that
     * idea's discussion from the row's talk view and must see the reply there.
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void job_5_16_ideaDiscussion() {
        CurrentUserInfo author = account("13400000161");
        JsonObject note = note(author, story(author, "讨论之书"), "海风");
        JsonObject talk = idea(account("13400000162"), note, "风里有盐");
        api("v1/story/content/idea/reqReply", author.getSession_token(), "contentId", note.get("id").getAsString(),
                "ancestorId", talk.get("id").getAsString(), "text", "是海的味道");
        login("13400000163");
        Activity activity = ideas(note);
        View row = waitForText(activity, "风里有盐");
        while (!row.hasOnLongClickListeners()) row = (View) row.getParent();
        click(row.findViewById(R.id.talk_view));
        waitForText(follow(), "是海的味道");
    }

    /** A user's profile page, and one of its cards (语记集 / 语记) opened as the app does. */
    private static Activity userCard(CurrentUserInfo user, String card) {
        // Only the id is set on the object, so the profile screen is expected to need nothing more
        // from the intent.
        JsonObject vo = new JsonObject();
        vo.addProperty("id", user.getId());
        UserInfoActivity profile = open(UserInfoActivity.class, with(UserInfoActivity.class, vo));
        waitForText(profile, card);
        // The card labels 语记 and 语记集 share their start, so this lookup uses exact rather than the
        // text wait above before climbing to the clickable card.
        View view = exact(profile.getWindow().getDecorView(), card);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
        return follow();
    }

    /**
     * Another account's album is created as well, so the author's album list must show the
     * author's album and not that one.
     */
    @Test
    public void job_5_18_userAlbumsList() {
        CurrentUserInfo author = account("13400000181");
        story(author, "他的第一本");
        story(account("13400000185"), "别人的一本");
        login("13400000182");
        Activity albums = userCard(author, "语记集");
        waitForText(albums, "他的第一本");
        assertNull(findText(albums.getWindow().getDecorView(), "别人的一本"));
    }

    /**
     * The author's notes card must list a note the author wrote, seen by a different account.
     */
    @Test
    public void job_5_18_userNotesList() {
        CurrentUserInfo author = account("13400000183");
        note(author, story(author, "他的书"), "他写下的一篇");
        login("13400000184");
        waitForText(userCard(author, "语记"), "他写下的一篇");
    }

    /**
     * From the author's notes list, a viewer likes a note through the row's like button; tapping
     * the row itself must then start the note detail.
     */
    @Test
    public void job_5_19_noteFeedRow() {
        CurrentUserInfo author = account("13400000191");
        JsonObject note = note(author, story(author, "行之书"), "列表里的一篇");
        CurrentUserInfo me = login("13400000192");
        Activity list = userCard(author, "语记");
        // The climb below stops at the first ancestor with a click listener, which the test treats
        // as the row; that same row is tapped later.
        View row = waitForText(list, "列表里的一篇");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        click(row.findViewById(R.id.question_like_item));
        waitUntil("liked", () -> noteOf(me, note).contains("\"likeState\":1"));
        click(row);
        assertEquals(StoryContentInfoActivity.class.getName(), started());
    }

}
