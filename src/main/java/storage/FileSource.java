package storage;

import java.io.File;

import upload.UploadFile;

/**
 * The file source the uploader reads; one with TaskWrapper's UploadFile.
 */
public final class FileSource extends UploadFile {
    public FileSource(File file) {
        super(file);
    }
}
