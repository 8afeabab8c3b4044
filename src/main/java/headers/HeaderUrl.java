package headers;

import com.bumptech.glide.load.model.GlideUrl;

/** An image URL loaded with the given headers. */
public final class HeaderUrl extends GlideUrl {
    public HeaderUrl(String url, HeaderProvider headers) {
        super(url, headers);
    }
}
