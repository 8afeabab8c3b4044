package app.transfer;

/** A multipart upload opened on the server, valid until expireAt. */
public final class UploadSession {
    public String uploadId;
    public Long expireAt;
}
