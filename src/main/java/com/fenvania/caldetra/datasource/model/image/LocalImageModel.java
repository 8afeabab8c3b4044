/*
 * Holds one picked image as either a picker LocalMedia (type 0) or a URLImage (type 1), set by
 * whichever constructor runs. equals and hashCode both key on the type plus the local media's real
 * path or the URL image's content URL, so models can be deduplicated in sets and lists.
 */
package com.fenvania.caldetra.datasource.model.image;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.Objects;

public class LocalImageModel {
    /**
     * 0 localMedia
     * 1 URLImage
     */
    private int type;
    public LocalMedia localMedia;
    private URLImage urlImage;

    public LocalImageModel(LocalMedia localMedia) {
        this.localMedia = localMedia;
        this.type = 0;
    }

    public LocalImageModel(URLImage urlImage) {
        this.urlImage = urlImage;
        this.type = 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LocalImageModel))
            return false;
        LocalImageModel o = (LocalImageModel) obj;
        if (o.getType() != getType())
            return false;

        // The types already match here, so this branch only picks which identity to compare: two
        // type-1 models whose URLImages share a contentUrl but differ in width or fileSize are
        // still equal.
        switch (o.getType()) {
            case 0:
                return getLocalMedia().getRealPath().equals(o.getLocalMedia().getRealPath());
            case 1:
                return getUrlImage().getContentUrl().equals(o.getUrlImage().getContentUrl());
            default:
                return false;
        }
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public int getType() {
        return type;
    }

    public URLImage getUrlImage() {
        return urlImage;
    }

    @Override
    public int hashCode() {
        // Hashes the same key that equals compares (type plus real path or content URL), so equal
        // models land in the same hash bucket; the default branch covers any other type value set
        // through setType.
        switch (type) {
            case 0:
                return Objects.hash(type, localMedia == null ? null : localMedia.getRealPath());
            case 1:
                return Objects.hash(type, urlImage == null ? null : urlImage.getContentUrl());
            default:
                return Objects.hash(type, localMedia, urlImage);
        }
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrlImage(URLImage urlImage) {
        this.urlImage = urlImage;
    }

    @Override
    public String toString() {
        return "LocalImageModel(type=" + this.getType() + ", localMedia=" + this.getLocalMedia() + ", urlImage=" + this.getUrlImage() + ")";
    }
}
