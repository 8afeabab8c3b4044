package transfer;

/**
 * A file uploaded in parts; its finished parts (status 4 with an etag) are listed as etag and
 * 1-based partNumber when the upload is completed.
 */
public final class MultipartUpload {
}
