/*
 * Tests picking, uploading and viewing media on the answer screens. An image is placed with
 * placeImage and chosen through pickPlacedImage. The answer is then published from the toolbar,
 * and the stored file is fetched back by URL and compared byte for byte with the file on disk.
 * answerWithImage instead performs the upload by hand through the API and an HTTP PUT, so the
 * gallery test can start from an existing answer. The preview test hands XUI's PreviewActivity a
 * parcelable PreviewItem and follows it into the video player.
 */
package com.fenvania.caldetra.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoUpdateActivity;
import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.image.PhotoView;
import com.fenvania.caldetra.platform.views.item.LabelInputView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.xuexiang.xui.widget.imageview.preview.IPreviewInfo;
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;
import com.xuexiang.xui.widget.imageview.preview.ui.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs 13.1 to 13.4: picking media, uploading it to the stand-in's storage, the gallery viewer and the preview. */
public class MediaJobsTest extends JobTest {

    /** Opens the answer editor for a new question of the given user. */
    private static QuestionEchoSubmitActivity answerScreen(CurrentUserInfo user) {
        // Creates a question under the user's session token; its JSON is passed as the
        // DATA_TRANSFER_KEY extra so the editor opens on that question.
        JsonElement question = api("v1/question/create", user.getSession_token(), "title", "Which lens for portraits?");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionEchoSubmitActivity.class);
        intent.putExtra("DATA_TRANSFER_KEY", question.toString());
        return open(QuestionEchoSubmitActivity.class, intent);
    }

    /** Picks the placed image in the answer editor through the picker, as the user does; returns the editor. */
    private static LabelInputView pick(QuestionEchoSubmitActivity screen) throws ReflectiveOperationException {
        // Tapping the image bar opens the picker; a non-empty local media list shows the pick came
        // back, and the picker must by then be finishing.
        click(screen.findViewById(R.id.bar_image));
        Activity picker = pickPlacedImage();
        LabelInputView editor = screen.findViewById(R.id.question_label_input_view);
        waitUntil("the picker to hand back its pick", () -> !editor.getLocalMediaList().isEmpty());
        assertTrue(picker.isFinishing());
        return editor;
    }

    /** Publishes the answer with its picked image and returns the stored image's URL. */
    private static String publish(QuestionEchoSubmitActivity screen, LabelInputView editor) {
        editor.getEditText().setText("The 85 mm one.");
        click(screen.findViewById(R.id.toolbar_right));
        // The submit screen finishing is taken as the sign that publishing succeeded.
        waitUntil("the answer to be published", screen::isFinishing);
        // Each test logs in a different user, so the first answer on page 1 of that user's own
        // list is the one just published, and its first image is the uploaded file.
        JsonElement echoes = api("v1/question/echo/getOwnEchoList", new CurrentUserCacheManager().getCurrentUser().getSession_token(), "page", 1);
        return echoes.getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("imageList").get(0).getAsJsonObject()
                .get("contentUrl").getAsString();
    }

    @Test
    public void job_13_1_pickImages() throws Exception {
        File picked = placeImage("beach.png", 0xff3366cc, 0);
        QuestionEchoSubmitActivity screen = answerScreen(login("13700000001"));
        LabelInputView editor = pick(screen);
        // The picked entry must point at the very file placed on disk, and the editor must sit in
        // this activity's window.
        assertEquals(picked.getAbsolutePath(), editor.getLocalMediaList().get(0).getRealPath());
        NineImageLayout shown = find(editor, NineImageLayout.class);
        waitUntil("the pick shown in the editor", () -> shown.getVisibility() == View.VISIBLE && shown.getChildCount() == 1);
        assertSame(screen.getWindow().getDecorView(), editor.getRootView());
    }

    @Test
    public void job_13_2_uploadMedia() throws Exception {
        File picked = placeImage("lens.png", 0xff22aa44, 0);
        QuestionEchoSubmitActivity screen = answerScreen(login("13700000002"));
        String url = publish(screen, pick(screen));
        // The bytes stored behind the published URL must equal the local file exactly.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), download(url));
    }

    @Test
    public void job_13_2_largeFileGoesUpInChunks() throws Exception {
        // The third argument is 5 MiB here against 0 elsewhere; the check below then confirms the
        // file exceeds 4 MiB (4,194,304 bytes), so the large-file case really applies.
        File picked = placeImage("panorama.png", 0xff884422, 5 * 1024 * 1024);
        QuestionEchoSubmitActivity screen = answerScreen(login("13700000003"));
        String url = publish(screen, pick(screen));
        assertTrue(picked.length() > 4 * 1024 * 1024);
        assertArrayEquals(Files.readAllBytes(picked.toPath()), download(url));
    }

    @Test
    public void job_13_2_pickGoneBeforePublishIsReported() throws Exception {
        File picked = placeImage("gone.png", 0xff5522aa, 0);
        QuestionEchoSubmitActivity screen = answerScreen(login("13700000006"));
        LabelInputView editor = pick(screen);
        // Deleting the file after picking but before publishing must leave the screen open and
        // show a toast naming the missing path.
        assertTrue(picked.delete());
        editor.getEditText().setText("It was here.");
        click(screen.findViewById(R.id.toolbar_right));
        assertTrue(toast().contains(picked.getPath()));
        assertFalse(screen.isFinishing());
    }

    /**
     * Native graphics make bitmap decoding real under Robolectric, so these text bytes actually
     * fail to decode as an image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void job_13_2_undecodableImageStillUploads() throws Exception {
        // "not a png\n" is 10 bytes, so 500 repeats give 5000 bytes.
        byte[] text = "not a png\n".repeat(500).getBytes(); // the picker leaves out files of a few bytes
        // Overwrites the placed image with the text, so the picker still sees a file named
        // broken.png.
        Files.write(placeImage("broken.png", 0xff000000, 0).toPath(), text);
        QuestionEchoSubmitActivity screen = answerScreen(login("13700000005"));
        String url = publish(screen, pick(screen));
        assertArrayEquals(text, download(url));
    }

    /** An answer by the user carrying the given image, stored in the stand-in as a client uploads it. */
    private static JsonElement answerWithImage(CurrentUserInfo user, File image) throws IOException {
        String token = user.getSession_token();
        // Asks the API to prepare an upload keyed by the file's MD5 and MIME type; the reply
        // supplies the domain, file path and upload token.
        JsonObject prepared = api("v1/oss/reqPrepareUpload", token, "fileMd5", md5(image), "mimeType", "image/png").getAsJsonObject();
        // The upload URL is domainName, a slash, then filePath.
        String url = prepared.get("domainName").getAsString() + "/" + prepared.get("filePath").getAsString();
        // PUTs the raw bytes with an UpToken authorization header; anything but HTTP 200 fails the
        // test before the answer is created.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url)
                .header("Authorization", "UpToken " + prepared.get("token").getAsString())
                .put(okhttp3.RequestBody.create(Files.readAllBytes(image.toPath()))).build()).execute()) {
            assertEquals(200, response.code());
        }
        JsonElement question = api("v1/question/create", token, "title", "Where was this taken?");
        // Replies to a fresh question with one image whose contentUrl is the uploaded URL, given a
        // fixed 64 by 64 size.
        return api("v1/question/echo/reqReply", token, "questionId", question.getAsJsonObject().get("id").getAsString(),
                "text", "Here.", "images", List.of(Map.of("contentUrl", url, "width", 64, "height", 64, "mimeType", "image/png")));
    }

    private static String md5(File file) throws IOException {
        try {
            StringBuilder hex = new StringBuilder();
            // Formats each digest byte as two lowercase hex digits, so a byte of -1 becomes "ff";
            // the 16-byte MD5 digest gives a 32-character string.
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this checked exception is turned into an
            // AssertionError instead of being declared.
            throw new AssertionError(e);
        }
    }

    @Test
    public void job_13_3_imageGallery() throws Exception {
        JsonElement echo = answerWithImage(login("13700000004"), placeImage("harbour.png", 0xffcc8800, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionEchoUpdateActivity.class);
        intent.putExtra("DATA_TRANSFER_KEY", echo.toString());
        Activity screen = open(QuestionEchoUpdateActivity.class, intent);
        NineImageLayout images = find(screen.getWindow().getDecorView(), NineImageLayout.class);
        // Passes once the single image view has a drawable, meaning the image was loaded from its
        // stored address.
        waitUntil("the answer's image shown from its address", () -> images.getChildCount() == 1
                && ((ImageView) images.getChildAt(0)).getDrawable() != null);
        click(images.getChildAt(0));
        View decor = screen.getWindow().getDecorView();
        // The gallery page is searched for under the same decor view, and the test passes once a
        // PhotoView there has a drawable.
        waitUntil("the gallery page with the image", () -> find(decor, PhotoView.class) != null
                && find(decor, PhotoView.class).getDrawable() != null);
    }

    /** A preview item as XUI's preview builder hands it on: an image and, for a video, its address. */
    public static class PreviewItem implements IPreviewInfo {
        /**
         * Either field may be null; a null videoUrl marks a plain image.
         */
        final String url;
        final String videoUrl;

        PreviewItem(String url, String videoUrl) {
            this.url = url;
            this.videoUrl = videoUrl;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getVideoUrl() {
            return videoUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Writes the two strings in a fixed order that createFromParcel reads back in;
            // swapping either side would swap url and videoUrl.
            out.writeString(url);
            out.writeString(videoUrl);
        }

        public static final Parcelable.Creator<PreviewItem> CREATOR = new Parcelable.Creator<PreviewItem>() {
            @Override
            public PreviewItem createFromParcel(Parcel in) {
                return new PreviewItem(in.readString(), in.readString());
            }

            @Override
            public PreviewItem[] newArray(int size) {
                return new PreviewItem[size];
            }
        };
    }

    @Test
    public void job_13_4_mediaPreview() throws Exception {
        String video = backend.url() + "oss/file/media/clip.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class);
        // A single item with both a cover image and a video address, passed under
        // PreviewActivity.KEY_IMAGE_PATHS.
        intent.putParcelableArrayListExtra(PreviewActivity.KEY_IMAGE_PATHS, new ArrayList<>(List.of(
                new PreviewItem(backend.url() + "oss/file/media/cover.png", video))));
        PreviewActivity preview = open(PreviewActivity.class, intent);
        // The 1/1 counter shows the preview loaded exactly one item.
        waitForText(preview, "1/1");
        waitUntil("the video page", () -> preview.d.get(0).g != null && preview.d.get(0).g.isShown());
        click(preview.d.get(0).g);
        // Clicking must start VideoPlayerActivity, which receives the video address under KEY_URL.
        VideoPlayerActivity player = (VideoPlayerActivity) follow();
        assertEquals(video, player.getIntent().getStringExtra(VideoPlayerActivity.KEY_URL));
        // Takes the second child of the parent of player.a as the close control; clicking it must
        // finish the player.
        View close = ((ViewGroup) player.a.getParent()).getChildAt(1);
        click(close);
        assertTrue(player.isFinishing());
    }
}
