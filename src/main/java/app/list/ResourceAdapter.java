/*
 * Serves as one object for several unrelated callback interfaces: advertising-id lookup, bitmap
 * creation and recycling, GIF buffer saving, media data source setup and window-inset padding.
 * Only getOaid depends on the type given to the constructor; type 8 queries an OpenID content
 * provider behind a cached result, and every other value goes through the static DiffConfig state
 * and a content observer. The remaining methods are stateless pass-throughs or fixed answers.
 */
package app.list;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import app.adapter.base.ItemTypeResolver;
import decoder.ResourceDecoder;
import encode.EncodeOptions;
import encode.GifEncodeCallback;
import ui.expand.ImageTransformer;
import fileio.GifFileWriter;
import insets.InsetsHandler;
import openid.OpenIdCache;
import openid.OpenIdResult;
import openid.RequestParams;
import pool.BitmapPool;
import resource.ResourceReference;
import video.ByteBufferMediaDataSource;
import video.MediaSourceProvider;
import vivo.DiffConfig;
import vivo.VivoIdObserver;

public class ResourceAdapter implements ItemTypeResolver, BitmapPool, ImageTransformer, MediaSourceProvider, InsetsHandler, ResourceDecoder, GifEncodeCallback {
    /**
     * Chooses the id source in getOaid: 8 picks the content-provider query, any other value the
     * DiffConfig path.
     */
    public final int type;

    public ResourceAdapter(int type) {
        this.type = type;
    }

    @Override
    public String getOaid(Context context) {
        // Returns null when the context is null, when a support check fails or when the lookup
        // yields no id; in the provider branch the cursor is closed on success, on Exception, and
        // on any other Throwable before it is rethrown.
        Cursor cursor = null;

        // 使用 switch 处理不同类型的逻辑
        switch (type) {
            case 8:
                // 通过魅族 OpenID 提供者查询
                if (context == null) {
                    return null;
                }
                Context currentApplication = null;
                try {
                    // The reflected ActivityThread.currentApplication method is stored on first
                    // use and reused afterwards; a reflection failure is only logged, leaving
                    // currentApplication null so the check below returns null.
                    if (com.bumptech.glide.c.a == null) {
                        com.bumptech.glide.c.a = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                        com.bumptech.glide.c.a.setAccessible(true);
                    }
                    currentApplication = (Context) com.bumptech.glide.c.a.invoke(null);
                } catch (Exception e) {
                    Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
                }
                if (currentApplication == null || !RequestParams.getInstance().isSupported(currentApplication, false)) {
                    return null;
                }
                RequestParams openIdHelper = RequestParams.getInstance();
                context = context.getApplicationContext();
                OpenIdCache openIDCache = (OpenIdCache) openIdHelper.cache;
                // A cached id is returned with no provider query while its expireTime is still in
                // the future; e.g. an expiry one minute from now returns value straight away.
                if (openIDCache.expireTime > System.currentTimeMillis()) {
                    return openIDCache.value;
                }
                if (!openIdHelper.isSupported(context, true)) {
                    return null;
                }
                String oaid = null;
                Uri providerUri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                try {
                    // The cache key is the only selection argument; the parsed value and expiry
                    // replace the cached ones even when the result code is not 1000.
                    cursor = context.getContentResolver().query(providerUri, null, null, new String[]{openIDCache.key}, null);
                    if (cursor != null) {
                        OpenIdResult openIDResult = RequestParams.parseResult(cursor);
                        oaid = openIDResult.value;
                        openIDCache.value = oaid;
                        openIDCache.expireTime = openIDResult.expireTime;
                        // Any code other than 1000 refreshes the support state before the next
                        // call; the id from this query is still returned.
                        if (openIDResult.code != 1000) {
                            openIdHelper.refreshSupport(context);
                            if (!openIdHelper.isSupported(context, false)) {
                                boolean forced = openIdHelper.isSupported(context, true);
                                StringBuilder sb = new StringBuilder("not support, forceQuery isSupported: ");
                                sb.append(String.valueOf(forced));
                            }
                        }
                    } else if (openIdHelper.isSupported(context, false)) {
                        boolean forced = openIdHelper.isSupported(context, true);
                        StringBuilder sb2 = new StringBuilder("forceQuery isSupported : ");
                        sb2.append(String.valueOf(forced));
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.getMessage();

                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Throwable th) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw th;
                }
                return oaid;
            default:
                // 通过 vivo IdProvider 获取
                if (context != null) {
                    // supported is read only after getInstance(context) has run.
                    DiffConfig.getInstance(context);
                    if (DiffConfig.supported) {
                        DiffConfig.getInstance(context);
                        if (DiffConfig.supported) {
                            // When no id is held yet, refreshId(0) runs and one observer is
                            // registered on the OAID URI with descendants included; the non-null
                            // observer field prevents a second registration on later calls.
                            if (DiffConfig.oaid == null) {
                                DiffConfig.refreshId(0);
                                if (DiffConfig.observer == null) {
                                    Context appContext = DiffConfig.context;
                                    DiffConfig vivoConfig = DiffConfig.instance;
                                    VivoIdObserver idObserver = new VivoIdObserver(null);
                                    idObserver.owner = vivoConfig;
                                    idObserver.type = 0;
                                    DiffConfig.observer = idObserver;
                                    appContext.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, DiffConfig.observer);
                                }
                            }
                            // Returns whatever DiffConfig.oaid holds after the refresh, which may
                            // still be null.
                            return DiffConfig.oaid;
                        }
                    }
                }
                return null;
        }
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // Recycling frees the pixel memory, so the caller must not draw or read this bitmap
        // afterwards.
        bitmap.recycle();
    }

    @Override
    public void onFrameChanged(int frameIndex) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // obj must be a ByteBuffer; the retriever reads the media from that buffer rather than
        // from a file or URI.
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaDataSource((ByteBuffer) obj));
    }

    @Override
    public boolean encodeToFile(Object resource, File file, EncodeOptions encodeOptions) {
        boolean success;
        // resource must be a ResourceReference holding a GifDrawable; its raw bytes are written as
        // they are, so encodeOptions is not consulted.
        ByteBuffer buffer = ((GifDrawable) ((ResourceReference) resource).get()).getBuffer();
        try {
            GifFileWriter.toFile(buffer, file);
            success = true;
        } catch (IOException e) {

            // A write failure returns false instead of throwing; the warning appears only when the
            // GifEncoder tag allows WARN.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            success = false;
        }
        return success;
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public int getSampleSize(EncodeOptions options) {
        // A sample size of 1 keeps full resolution for any options.
        return 1;
    }

    @Override
    public int resolveType(int position, List list) {
        // Every position maps to view type 0, so all items share one layout.
        return 0;
    }

    @Override
    public void applyInsetsPadding(View view, Insets insets) {
        // width holds the left inset, leftWithoutParentConstraint the right, height the top and
        // topWithoutParentConstraint the bottom; Insets.of below takes them in that left, top,
        // right, bottom order.
        int width = insets.left;
        int leftWithoutParentConstraint = insets.right;
        int height = insets.top;
        int topWithoutParentConstraint = insets.bottom;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams cllp = (ConstraintLayout.LayoutParams) layoutParams;
            // A wrap_content (-2) width tied to the parent's left (leftToLeft 0, the parent id)
            // drops the right inset; tied only to the parent's right it drops the left inset
            // instead.
            if (cllp.width == -2) {
                if (cllp.leftToLeft == 0) {
                    leftWithoutParentConstraint = 0;
                } else if (cllp.rightToRight == 0) {
                    width = 0;
                }
            }
            // Same rule vertically: tied to the parent's top drops the bottom inset, tied only to
            // the bottom drops the top inset.
            if (cllp.height == -2) {
                if (cllp.topToTop == 0) {
                    topWithoutParentConstraint = 0;
                } else if (cllp.bottomToBottom == 0) {
                    height = 0;
                }
            }
        } else {
            // Params that are neither ConstraintLayout nor FrameLayout, and FrameLayout with unset
            // gravity -1, are treated as 51, which is top or left.
            int gravity = layoutParams instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) layoutParams).gravity : -1;
            if (gravity == -1) {
                gravity = 51;
            }
            // Only a side that is not match_parent (-1) is trimmed; e.g. wrap_content with gravity
            // 51 gives 51 & 7 = 3 (left), zeroing the right inset, and 51 & 112 = 48 (top),
            // zeroing the bottom inset.
            if (layoutParams.width != -1) {
                int horizontalGravity = gravity & 7;
                if (horizontalGravity == 3) {
                    leftWithoutParentConstraint = 0;
                } else if (horizontalGravity == 5) {
                    width = 0;
                }
            }
            if (layoutParams.height != -1) {
                int verticalGravity = gravity & 112;
                if (verticalGravity == 48) {
                    topWithoutParentConstraint = 0;
                } else if (verticalGravity == 80) {
                    height = 0;
                }
            }
        }
        Insets newInsets = Insets.of(width, height, leftWithoutParentConstraint, topWithoutParentConstraint);
        // The view's existing padding is replaced, not added to.
        view.setPadding(newInsets.left, newInsets.top, newInsets.right, newInsets.bottom);
    }

    @Override
    public Bitmap createBitmapDefault(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
