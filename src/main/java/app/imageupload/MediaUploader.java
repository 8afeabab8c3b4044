/*
 * Picks local media through the picture-selector library and uploads it. uploadAll fans a list of
 * LocalMedia out to prepareMedia, giving each item an ImageCollector that shares a counter, an
 * error flag and the result list. prepareMedia chooses the cropped, compressed or original path
 * and hashes the file with MD5. It then asks OSSService to prepare the upload, and UploadCallback
 * takes over from the response. openPicker fills a SelectorConfig and starts the library's
 * activity, with the given PickCallback set as the result listener.
 */
package app.imageupload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.model.oss.OSSPrepareUploadQuery;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.oss.OSSService;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import util.StringUtils;
import state.EmptyStateProvider;
import diff.DiffConfig;
import app.media.ActivityRef;
import app.monitor.ClickUtils;
import crop.CropConfig;
import picker.PickCallback;

public abstract class MediaUploader {

    /**
     * Image engine given to every picker that openPicker opens; one static instance is shared.
     */
    public static final EmptyStateProvider sFactory =
            new EmptyStateProvider(27);

    /**
     * An empty list completes at once with an empty list; otherwise completion comes from the
     * collectors.
     */
    public static void uploadAll(List medias, ListCallback callback) {
        int total = medias.size();
        if (total == 0) {
            callback.onComplete(new ArrayList());
            return;
        }
        AtomicInteger remaining = new AtomicInteger(total);
        AtomicBoolean hasError = new AtomicBoolean(true);
        ArrayList images = new ArrayList();
        for (int i = 0; i < medias.size(); i++) {
            // The flag stays true until an item fails. A failed file read calls onError
            // synchronously, so the items after it are not started.
            if (hasError.get()) {
                ImageCollector wrapper = new ImageCollector(
                        images, remaining, hasError, callback, total);
                prepareMedia((LocalMedia) medias.get(i), wrapper);
            }
        }
    }

    public static void prepareMedia(LocalMedia media, ImageListener listener) {
        FileUploadInfo info = new FileUploadInfo();
        String availablePath;
        String androidPath = media.getCompressPath();
        // Priority is cut path, then compressed path, then real path, so a cropped image that also
        // has a compressed copy uploads the crop.
        int orig = StringUtils.hasText(media.getCutPath()) ? 3 :
                (StringUtils.hasText(androidPath) ? 2 : 1);
        if (orig == 3) availablePath = media.getCutPath();
        else if (orig == 2) availablePath = media.getCompressPath();
        else availablePath = media.getRealPath();

        info.filePath = availablePath;
        // Crop dimensions go with the cut path; the other two cases both use the media's own width
        // and height.
        if (StringUtils.hasText(media.getCutPath())) {
            info.width = media.getCropImageWidth();
            info.height = media.getCropImageHeight();
        } else if (StringUtils.hasText(androidPath)) {
            info.width = media.getWidth();
            info.height = media.getHeight();
        } else {
            info.width = media.getWidth();
            info.height = media.getHeight();
        }
        info.size = media.getSize();
        info.mimeType = media.getMimeType();

        String mimeType = info.mimeType;

        String md5Hex;
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // MD5 is an algorithm every Java platform must provide, so this branch is not expected
            // to run.
            throw new RuntimeException(e);
        }
        byte[] buffer = new byte[1024];
        int bytesRead;
        // The whole file is read on the calling thread. A read failure goes to the listener's
        // onError before any request is sent.
        try (FileInputStream fis = new FileInputStream(availablePath)) {
            while ((bytesRead = fis.read(buffer)) > 0) {
                md.update(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            listener.onError(e.getMessage());
            return;
        }
        byte[] digest = md.digest();
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // Adding 0x100 forces three hex digits and substring(1) drops the leading 1, so each
            // byte gives exactly two: 0x0A becomes 266, then "10a", then "0a".
            sb.append(Integer.toString((b & 0xFF) + 0x100, 16).substring(1));
        }
        md5Hex = sb.toString();

        OSSPrepareUploadQuery query = new OSSPrepareUploadQuery();
        query.setFileMd5(md5Hex);
        query.setMimeType(mimeType);

        OSSService service = Retrofit2Builder.createService(OSSService.class);

        // enqueue runs the request asynchronously, so this method returns before the server
        // answers.
        service.reqPrepareUpload(query).enqueue(
                new UploadCallback(listener, info, mimeType, md5Hex, service)
        );
    }

    public static void openPicker(final Context context, final int maxSelect,
                                  final int aspectRatioIndex,
                                  List selectedMedia,
                                  PickCallback callback) {

        // The context must be an Activity; any other Context fails this cast with
        // ClassCastException.
        final ActivityRef activityRef = new ActivityRef((Activity) context);

        SelectorConfig config = new SelectorConfig();
        // The config is queued with SelectorProviders first, and the same object is then filled in
        // below.
        SelectorProviders.getInstance().addSelectorConfigQueue(config);

        config.chooseMode = 1;
        config.isDisplayCamera = config.isDisplayCamera;
        config.imageEngine = sFactory;
        // The sandbox engine applies from Android Q on.
        config.uriToFileTransformEngine = new DiffConfig(28);
        config.isSandboxFileEngine = true;

        config.isEnablePreviewImage = false;
        config.maxSelectNum = 3;
        config.isCompressEngine = false;

        // Restore previously selected media
        if (selectedMedia != null) {
            // Hands the selector a copy of the list rather than the caller's own list.
            ArrayList selectedList = new ArrayList(selectedMedia);
            config.addAllSelectResult(selectedList);
        }

        // Single selection mode allows only one item
        config.maxSelectNum = config.selectionMode == 1 ? 1 : maxSelect;
        config.selectorStyle = new PictureSelectorStyle();

        // Crop configuration
        if (aspectRatioIndex != 0) {
            config.cropFileEngine = new CropConfig(aspectRatioIndex);
        }

        // Fast click filter
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Get the activity and start PictureSelectorSupporterActivity
        Activity activity = activityRef.getActivity();
        if (activity == null) {
            throw new NullPointerException("Activity cannot be null");
        }

        // Sets result delivery to the listener path and stores the PickCallback as that listener.
        config.isResultListenerBack = true;
        config.isActivityResultBack = false;
        config.onResultCallListener = callback;

        if (config.imageEngine == null && config.chooseMode != 3) {
            throw new NullPointerException("imageEngine is null,Please implement ImageEngine");
        }

        Intent intent = new Intent(activity, PictureSelectorSupporterActivity.class);
        activity.startActivity(intent);
        // Uses the style's enter animation for the new activity and ps_anim_fade_in as the exit
        // animation of the current one.
        activity.overridePendingTransition(
                config.selectorStyle.getWindowAnimationStyle().activityEnterAnimation, R.anim.ps_anim_fade_in);
    }

}
