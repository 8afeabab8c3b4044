/*
 * Adapter for several unrelated interfaces whose single target field holds a different type for
 * each use. Each method casts target to the type it needs: an InputStream for the byte readers and
 * skip, a BufferPool for encode, an ArrayDeque pool for recycle, an UploadCallback for onProgress,
 * a TaskWrapper for onResult, and a PictureSelectorSystemFragment for onActivityResult. A method
 * whose cast does not match the constructed target fails with ClassCastException. The readers
 * report end of data as EndOfDataException and rethrow checked I/O exceptions unchecked.
 */
package app.imageupload;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.PictureSelectorSystemFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.List;

import org.json.JSONObject;

import app.cache2.JsonFileCache;
import app.story.adapter.TaskWrapper;
import app.ads.bridge.ContextHolder;
import buffers.BufferPool;
import transport.SuccessListener;
import encoder.DataEncoder;
import encode.EncodeOptions;
import headerreader.DataReader;
import headerreader.EndOfDataException;
import lifecycle.LifecycleHelper;
import app.cache.timeline.TimelineSegment;
import picker.ProgressHandler;
import pooling.PoolEntry;
import request.JsonRequest;
import info.AppInfo;
import storage.GlobalConfig;
import storage.ResponseHandler;
import config.ConfigManager;
import config.ServerUserConfigEntry;
import account.ToastUtil;

public final class StreamHolder implements ProgressHandler, DataReader, DataEncoder, SuccessListener, ResponseHandler, ActivityResultCallback {
    public final Object target;

    public StreamHolder(Object target) {
        this.target = target;
    }

    @Override
    public int readInt() {
        // Reads two bytes big-endian: Java evaluates the left call first, so bytes 0x01 then 0x02
        // give 258.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    @Override
    public void onSelected(Object value) {
        // the served library runs its own copy of this branch (private there)
    }

    @Override
    public int read2(byte[] buffer, int length) {
        try {
            int total = 0;
            int count = 0;
            while (total < length) {
                count = ((InputStream) target).read(buffer, total, length - total);
                if (count == -1) {
                    break;
                }
                total += count;
            }
            // Only a call that reads nothing before end of data throws. A partial read returns its
            // count, for example 4 of 10 requested, and the next call then throws. A length of 0
            // returns 0 without reading.
            if (total == 0 && count == -1) {
                throw new EndOfDataException();
            }
            return total;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public StreamHolder(Context context) {
        ContextHolder holder = new ContextHolder(context);
        this.target = holder;
    }

    /**
     * Starts with an empty ArrayDeque as the pool that recycle refills.
     */
    public StreamHolder() {
        super();
        char[] chars = LifecycleHelper.CHAR_TABLE;
        this.target = new java.util.ArrayDeque(0);
    }

    /**
     * Clears the entry's meta and data before queuing it, so a pooled entry does not keep its last
     * objects reachable; synchronized guards the ArrayDeque, which has no locking of its own.
     */
    public synchronized void recycle(PoolEntry node) {
        node.meta = null;
        node.data = null;
        ((ArrayDeque) target).offer(node);
    }

    @Override
    public short readUnsignedByte() {
        try {
            int value = ((InputStream) target).read();
            if (value == -1) {
                throw new EndOfDataException();
            } else {
                // Values range from 0 to 255; -1 from the stream becomes EndOfDataException.
                return (short) value;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onActivityResult(Object o) {
        List<Uri> result = (List<Uri>) o;
        final PictureCommonFragment pictureCommonFragment = (PictureSelectorSystemFragment) target;
        if (result == null || result.size() == 0) {
            pictureCommonFragment.onKeyBackFragmentFinish();
            return;
        }
        // the served library runs its own copy of this branch (private there)
    }

    @Override
    public long skip(final long n) {
        try {
            if (n < 0L) {
                return 0L;
            }
            long remaining = n;
            while (remaining > 0L) {
                InputStream stream = (InputStream) this.target;
                long skipped = stream.skip(remaining);
                if (skipped > 0L) {
                    remaining -= skipped;
                    continue;
                }
                // When skip makes no progress, reading one byte tells end of stream apart from a
                // stream that declined to skip. For example, n of 10 over 3 bytes that cannot be
                // skipped returns 3.
                if (stream.read() == -1) {
                    break;
                }
                --remaining;
            }
            return n - remaining;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ignores percent and forwards to the upload listener's onStart, whose interface default does
     * nothing.
     */
    @Override
    public void onProgress(double percent) {
        ((UploadCallback) this.target).listener.onStart();
    }

    @Override
    public void onResult(final JsonRequest request, final TimelineSegment segment, final JSONObject json) {
        // Only a successful request with a JSON body updates settings and the cache; the pending
        // toast is cleared in every case.
        if (request.isSuccess() && json != null) {
            TaskWrapper wrapper = (TaskWrapper) this.target;
            ServerUserConfigEntry entry = new ServerUserConfigEntry(json);
            ConfigManager configManager = (ConfigManager) wrapper.target;
            Boolean primarySwitch = entry.primarySwitch;
            // A null switch keeps the value GlobalConfig already holds.
            if (primarySwitch != null) {
                GlobalConfig.instance.primarySwitch = primarySwitch;
            }
            Boolean secondarySwitch = entry.secondarySwitch;
            if (secondarySwitch != null) {
                GlobalConfig.instance.secondarySwitch = secondarySwitch;
            }
            ((JsonFileCache) configManager.cache.store).put("ServerUserConfig", entry, true);
        }
        // Locks on ToastUtil.class, so the write is ordered with any code synchronized on that
        // class.
        synchronized (ToastUtil.class) {
            ToastUtil.pendingToast = null;
        }
    }

    @Override
    public boolean encode(final Object o, final File file, final EncodeOptions encodeOptions) {
        final InputStream inputStream = (InputStream) o;
        final BufferPool pool = (BufferPool) target;
        // Borrows a 64 KiB buffer from the pool; finally always returns it, whether the copy
        // succeeds or fails.
        final byte[] acquire = (byte[]) pool.acquire(65536, byte[].class);
        FileOutputStream fileOutputStream = null;
        boolean success = false;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                final int read = inputStream.read(acquire);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(acquire, 0, read);
            }
            // Closing inside try means a failure during close counts as failure, because success
            // is set only after it. The second close in finally has no effect on a stream that is
            // already closed.
            fileOutputStream.close();
            success = true;
        } catch (final IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when that level is enabled, and
            // encode returns false. The input stream is left open for the caller.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            pool.release(acquire);
        }
        return success;
    }

    // Rethrows checked exceptions from methods whose interface does not declare them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Always throws; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
