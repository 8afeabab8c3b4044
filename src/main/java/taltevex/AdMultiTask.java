/*
 * Runs one deferred job chosen by mode: mode 0 starts a native ad load with the application
 * context, mode 1 runs an ad-network initializer, and any other mode finishes an image upload. The
 * upload branch reads its state from an AvatarHost and reports failure to the upload listener. On
 * success it builds an image record, derives a colour from the local file and enqueues a report of
 * the uploaded file. It ends by counting down a latch held in the TaskWrapper so a waiting thread
 * can go on.
 */
package taltevex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.palette.graphics.Palette;

import app.ads.mediation.GdtInitializer;
import host.AvatarHost;
import app.imageupload.FileUploadInfo;
import app.imageupload.ImageListener;
import app.imageupload.ImageLoader;
import app.imageupload.UploadCallback;
import request.JsonRequest;
import app.story.adapter.TaskWrapper;

import com.bytedance.msdk.adapter.gdt.GdtAdapterConfiguration;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.fenvania.caldetra.datasource.model.image.URLImage;
import com.fenvania.caldetra.datasource.model.oss.OSSPrepareUpload;
import com.fenvania.caldetra.datasource.model.oss.OSSUploadedDTO;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import actions.ResponseCallback;

public final class AdMultiTask implements Runnable {

    public final int mode;

    /**
     * The slots are untyped and each mode casts them differently in run(), so the mode must match
     * how they were filled or the casts throw ClassCastException.
     */
    public final Object target;
    public final Object context;
    public final Object payload;
    public final Object extra;

    public AdMultiTask(final Object target, final Context context, final Object payload, final Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.context = context;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fixes mode at 2 so run() takes the upload branch, with the upload result in extra and the
     * uploaded URL in payload.
     */
    public AdMultiTask(AvatarHost avatarHost, String content, JsonRequest request, JSONObject metrics, TaskWrapper wrapper) {
        mode = 2;
        this.context = avatarHost;
        this.payload = content;
        this.extra = request;
        this.target = wrapper;
    }

    @Override
    public final void run() {
        Object context = this.target;
        Object payload = this.payload;
        Object extra = this.extra;
        Object context2 = this.context;
        switch (mode) {
            case 0: {
                final KsNativeAdLoader loader = (KsNativeAdLoader) context;
                final Context appCtx = ((Context) context2).getApplicationContext();
                loader.loadAd(appCtx, (MediationAdSlotValueSet) payload, (KsNativeLoader) extra);
                // Passes this class's name to ClassNameRecorder.record only after the load call
                // has been issued.
                ClassNameRecorder.record(((Context) context2).getApplicationContext(), AdMultiTask.class.getName());
                break;
            }
            case 1: {
                final GdtInitializer initializer = (GdtInitializer) context;
                initializer.initialize((Context) context2, (GdtAdapterConfiguration) payload, (MediationInitConfig) extra);
                break;
            }
            default: {
                final AvatarHost avatarHost = (AvatarHost) context2;
                UploadCallback callback = (UploadCallback) avatarHost.callbackHolder;
                ImageListener listener = callback.listener;
                JsonRequest response = (JsonRequest) extra;
                // A null result means no response at all and is reported with a fixed failure
                // message.
                if (response == null) {
                    listener.onError("上传失败");
                } else if (response.isSuccessful()) {
                    URLImage image = new URLImage();
                    FileUploadInfo info = callback.info;
                    image.setMimeType(info.mimeType);
                    image.setWidth(info.width);
                    image.setHeight(info.height);
                    image.setFileSize(info.size);
                    image.setOwnFilePath(((OSSPrepareUpload) avatarHost.preparedUpload).getOwnFilePath());
                    String url = (String) payload;
                    image.setContentUrl(url);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // ARGB_8888 keeps full colour depth for the palette analysis. If the file
                    // cannot be decoded, bitmap is null and no colour is reported.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap = BitmapFactory.decodeFile(info.filePath, options);
                    String hex = null;
                    if (bitmap != null) {
                        Palette palette = Palette.from(bitmap).generate();
                        int vibrant = palette.getVibrantColor(0);
                        int darkVibrant = palette.getDarkVibrantColor(0);
                        int lightVibrant = palette.getLightVibrantColor(0);
                        int muted = palette.getMutedColor(0);
                        int darkMuted = palette.getDarkMutedColor(0);
                        int lightMuted = palette.getLightMutedColor(0);
                        // first non-zero swatch colour, -1 when none was found
                        int color = vibrant != 0?vibrant:lightVibrant !=0?lightVibrant:darkVibrant !=0?darkVibrant:muted !=0?muted:-1;
                        if (color == -1) {
                            hex = null;
                        } else {
                            // Drops the alpha byte and prints RGB as two upper-case hex digits
                            // each, e.g. 0xFF3366CC becomes #3366CC.
                            hex = String.format("#%02X%02X%02X", Integer.valueOf(color >> 16 & 255), Integer.valueOf(color >> 8 & 255), Integer.valueOf(color & 255));
                        }
                    }
                    OSSUploadedDTO dto = new OSSUploadedDTO();
                    dto.setFilePath(url);
                    dto.setFileMd5(callback.md5);
                    // hex stays null when decoding failed or no swatch colour was found.
                    dto.setPrimaryColor(hex);
                    dto.setMimeType(callback.mimeType);
                    dto.setHeight(info.height);
                    dto.setWidth(info.width);
                    dto.setFileSize(info.size);
                    // The report is enqueued and its answer handled by ResponseCallback, which
                    // gets the host, image and colour. The latch below is released right after
                    // enqueueing, without this method waiting for that answer.
                    callback.service.reqUploaded(dto).enqueue(new ResponseCallback(avatarHost, image, hex));
                } else {
                    String errorMessage = response.errorMessage;
                    listener.onError(errorMessage);
                }
                TaskWrapper taskWrapper = (TaskWrapper) target;
                // The TaskWrapper's target holds the CountDownLatch. Counting down after the null,
                // success and error cases alike lets the waiting thread resume whichever outcome
                // occurred.
                CountDownLatch latchx = (CountDownLatch) taskWrapper.target;
                latchx.countDown();
                break;
            }
        }
    }
}
