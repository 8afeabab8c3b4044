// Stand-in for the unserved uCrop library's UCrop builder, with no crop screen: start() crops the source image centred
// to the asked aspect ratio, writes it as JPEG to the destination file and answers the fragment as uCrop's screen does
// (RESULT_OK with the output URI, size, offset and ratio extras; RESULT_ERROR with the error).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    public static final int RESULT_ERROR = 96;
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";

    private final Uri source;
    private final Uri destination;
    private float aspectRatioX = 1;
    private float aspectRatioY = 1;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    /**
     * Unlike uCrop, which opens its own crop screen for the user, this stub crops centred at once
     * and posts the result straight to the fragment's onActivityResult on the main thread.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        Intent result = new Intent();
        int resultCode = Activity.RESULT_OK;
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(destination.getPath())) {
            Bitmap image = BitmapFactory.decodeStream(in);
            if (image == null) {
                throw new IOException("cannot decode " + source);
            }
            int width = Math.min(image.getWidth(), Math.round(image.getHeight() * aspectRatioX / aspectRatioY));
            int height = Math.min(image.getHeight(), Math.round(width * aspectRatioY / aspectRatioX));
            int offsetX = (image.getWidth() - width) / 2;
            int offsetY = (image.getHeight() - height) / 2;
            Bitmap.createBitmap(image, offsetX, offsetY, width, height).compress(Bitmap.CompressFormat.JPEG, 90, out);
            result.putExtra(EXTRA_PREFIX + ".OutputUri", destination)
                    .putExtra(EXTRA_PREFIX + ".CropAspectRatio", aspectRatioX / aspectRatioY)
                    .putExtra(EXTRA_PREFIX + ".ImageWidth", width)
                    .putExtra(EXTRA_PREFIX + ".ImageHeight", height)
                    .putExtra(EXTRA_PREFIX + ".OffsetX", offsetX)
                    .putExtra(EXTRA_PREFIX + ".OffsetY", offsetY);
        } catch (IOException | RuntimeException e) {
            resultCode = RESULT_ERROR;
            result.putExtra(EXTRA_PREFIX + ".Error", e);
        }
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, result));
    }
}
