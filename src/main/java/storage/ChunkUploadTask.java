package storage;

import event.EventListener2;

import upload.AppIdentity;

/**
 * The sliced upload of a file over 4 MiB: the file goes in 4 MiB pieces through a resumable
 * connection (multipart parts or blocks, as config.resumeVersion says), which finishes the upload
 * and reports to the callback.
 */
public final class ChunkUploadTask implements Runnable {
    public final ServiceConnection2 connection;

    public ChunkUploadTask(FileSource source, String key, AppIdentity identity, RequestSession session,
                           Settings config, String recorderKey, EventListener2 callback) {
        this.connection = new ServiceConnection2(source, key, identity, session, config, recorderKey, callback);
    }

    @Override
    public void run() {
        connection.run();
    }
}
