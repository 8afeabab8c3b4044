/*
 * Buffers formatted log lines in memory and appends them to a trace file in batches. write formats
 * a line and appends it under the object's lock. A full buffer triggers one flush message on the
 * tracer's handler thread. flush swaps the active and standby buffers, then writes the full one
 * through a lazily opened append-mode writer. closeWriter stops any later reopening. config,
 * activeBuffer and standbyBuffer must be set before the first write.
 */
package app.logging;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.channel.SdkInfo;

/**
 * File tracer of the QQ sign-in log: lines go into the active buffer; once it holds bufferSize
 * characters the tracer's thread (or a flush call) swaps the buffers and appends the full one to
 * openSDK_LOG/trace.log in the app's files folder.
 */
public final class ContentResolverQuery extends LogWriter implements Handler.Callback {
    private static final int MSG_FLUSH = 1024;
    public volatile boolean closed;
    public TracerConfig config;
    public TraceBuffer frontBuffer, backBuffer, activeBuffer, standbyBuffer;
    public char[] chars;
    public HandlerThread handlerThread;
    public Handler handler;
    private Writer fileWriter;

    @Override
    public void write(int level, Thread thread, long time, String tag, String message, Throwable throwable) {
        // Each line carries a timestamp, level, thread name and tag; a throwable's stack trace
        // follows on new lines.
        String line = new SimpleDateFormat("yy.MM.dd.HH:mm:ss.SSS", Locale.US).format(new Date(time)) + " " + level
                + " [" + thread.getName() + "][" + tag + "] " + message
                + (throwable != null ? "\n" + Log.getStackTraceString(throwable) : "") + "\n";
        boolean full;
        synchronized (this) {
            activeBuffer.text.append(line);
            // The check runs under the same lock as flush, so a swap cannot happen between append
            // and measure. With bufferSize 8192, the line that takes the text from 8100 to 8200
            // characters marks it full.
            full = activeBuffer.text.length() >= config.bufferSize;
        }
        // hasMessages keeps later full writes from queuing more flushes while one is pending. With
        // no handler, lines wait for an explicit flush call.
        if (full && handler != null && !handler.hasMessages(MSG_FLUSH)) {
            handler.sendEmptyMessage(MSG_FLUSH);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != MSG_FLUSH) {
            return false;
        }
        flush();
        return true;
    }

    /** Writes out what is buffered, on the calling thread. */
    public synchronized void flush() {
        TraceBuffer full = activeBuffer;
        // The swap lets writers fill the emptied standby buffer while the full one is written.
        activeBuffer = standbyBuffer;
        standbyBuffer = full;
        try {
            Writer writer = openWriter();
            if (writer != null && full.text.length() > 0) {
                writer.write(full.text.toString());
                writer.flush();
            }
        } catch (IOException e) {
            Log.e("ContentResolverQuery", "Failed to write trace file", e);
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException ignored) {
            }
            // Dropping the broken writer lets the next flush open a fresh one, unless the tracer
            // is closed.
            fileWriter = null;
        }
        // The text is cleared even when nothing was written, so lines that found no writer are
        // lost, not retried.
        full.text.setLength(0);
    }

    private Writer openWriter() throws IOException {
        // No writer is opened after closeWriter or before SdkInfo has an app context; openWriter
        // then returns null.
        if (fileWriter == null && !closed && SdkInfo.appContext != null) {
            File dir = new File(SdkInfo.appContext.getFilesDir(), "openSDK_LOG");
            if (dir.isDirectory() || dir.mkdirs()) {
                // The second argument opens in append mode, so earlier traces are kept.
                fileWriter = new FileWriter(new File(dir, "trace.log"), true);
            }
        }
        return fileWriter;
    }

    public synchronized void closeWriter() {
        // Set before closing so a concurrent openWriter cannot reopen the file.
        closed = true;
        try {
            if (fileWriter != null) {
                fileWriter.close();
            }
        } catch (IOException ignored) {
        }
        fileWriter = null;
    }
}
