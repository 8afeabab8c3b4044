/*
 * Mutable record of an image picked for upload: local file path, pixel width and height, byte size
 * and MIME type. MediaUploader.prepareMedia fills it and UploadCallback reads it back when
 * building a URLImage. Equality and hashing cover all five fields.
 */
package app.imageupload;

import strings.StringBuilders;

public final class FileUploadInfo {
    public String filePath;
    public int width;
    public int height;
    public long size;
    public String mimeType;

    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FileUploadInfo)) return false;
        FileUploadInfo other = (FileUploadInfo) o;
        if (width != other.width) return false;
        if (height != other.height) return false;
        if (size != other.size) return false;
        Object this$filePath = filePath;
        Object other$filePath = other.filePath;
        if (this$filePath == null ? other$filePath != null
                : !this$filePath.equals(other$filePath)) return false;
        Object this$mimeType = mimeType;
        Object other$mimeType = other.mimeType;
        if (this$mimeType == null ? other$mimeType != null
                : !this$mimeType.equals(other$mimeType)) return false;
        return true;
    }

    public final int hashCode() {
        final int result = 1;
        // Each field folds in as hash*59 + value, with 43 for a null string. For width 2, height
        // 3, size 0 and both strings null, the steps give 61, 3602, 212518, 12538605, then
        // 739777738.
        int hash = result * 59 + width;
        hash = hash * 59 + height;
        long sizeValue = size;
        // XORs the high and low 32 bits of size, so both halves affect the hash.
        hash = hash * 59 + (int)(sizeValue >>> 32 ^ sizeValue);
        Object field = filePath;
        hash = hash * 59 + (field == null ? 43 : field.hashCode());
        field = mimeType;
        hash = hash * 59 + (field == null ? 43 : field.hashCode());
        return hash;
    }

    public final String toString() {
        return StringBuilders.finish(new StringBuilder("FileUpload.PackLocalMedia(filePath=").append(filePath)
                .append(", width=").append(width).append(", height=").append(height).append(", size=").append(size)
                .append(", mimeType="), mimeType, ")");
    }
}
