/*
 * Describes an image by its remote content URL, local file path, pixel width and height, MIME
 * type, byte size and primary colour. Lombok's Data generates the accessors, equals, hashCode and
 * toString, and the two constructors cover both empty and fully filled instances.
 */
package com.fenvania.caldetra.datasource.model.image;

import com.fenvania.caldetra.datasource.model.BaseVO;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class URLImage extends BaseVO {
    /**
     * 网络内容地址
     */
    private String contentUrl;
    /**
     * 文件在本地的路径
     */
    private String ownFilePath;
    /**
     * 文件宽度
     */
    private Integer width;
    /**
     * 文件高度
     */
    private Integer height;
    /**
     * 文件的MIME类型
     */
    private String mimeType;
    /**
     * 文件大小
     */
    private Long fileSize;

    private String primaryColor;

    public URLImage(String contentUrl,
                    String ownFilePath,
                    Integer width,
                    Integer height,
                    String mimeType,
                    Long fileSize,
                    String primaryColor) {
        this.contentUrl = contentUrl;
        this.ownFilePath = ownFilePath;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.fileSize = fileSize;
        this.primaryColor = primaryColor;
    }

    /**
     * Lombok's generated equals calls canEqual on the other object, so only URLImage instances,
     * including subclasses, can compare equal.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof URLImage;
    }
}
