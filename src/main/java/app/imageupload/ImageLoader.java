/*
 * Static helpers that start Glide loads into an ImageView, each first checking that the context is
 * still valid. URL loads wrap the address in a HeaderUrl with a fixed browser User-Agent and an
 * Upgrade-Insecure-Requests header, use the default disk cache strategy and show a placeholder. An
 * empty URL loads only a placeholder. The public variants differ in the placeholder passed and in
 * whether a ChannelAdapter transition is attached.
 */
package app.imageupload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.fenvania.caldetra.R;

import java.util.Map;
import java.util.Random;

import app.logging.ChannelAdapter;
import app.support.ActivityUtils;
import diskcache.CacheOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import crossfade.TransitionOptions;
import headers.HeaderBuilder;
import headers.HeaderProvider;
import headers.HeaderUrl;
import util.StringUtils;

public abstract class ImageLoader {

    /**
     * Six backgrounds used for empty URLs that have no placeholder. randomPlaceholder hard-codes
     * 6, so its bound must change together with this array.
     */
    public static final int[] PLACEHOLDERS = {
            R.drawable.bg_cream_white,
            R.drawable.bg_light_coral,
            R.drawable.bg_blazing_orange,
            R.drawable.bg_pink,
            R.drawable.bg_lightcoral,
            R.drawable.background_mediumaquamarine
    };

    public static void loadResource(Context context, int resId, ImageView imageView) {
        // Returns without loading when ActivityUtils rejects the context, so no request is made
        // for it.
        if (!ActivityUtils.isValid(context)) return;
        DiskCacheStrategy strategy = CacheOptions.DEFAULT;
        RequestBuilder requestBuilder =
                (RequestBuilder) Glide.with(context).load(resId).diskCacheStrategy(strategy);

        TransitionOptions transitionOptions =
                new TransitionOptions();
        transitionOptions.factory = new ChannelAdapter(7);

        requestBuilder.transition(transitionOptions).into(imageView);

    }

    /**
     * A placeholderResId of 0 means none was given: an empty URL then gets a random background;
     * otherwise this resource is shown while the URL loads.
     */
    public static void loadUrl(Context context, String url, int placeholderResId, ImageView imageView, boolean withHeaders) {

        if (!ActivityUtils.isValid(context)) return;

        // The placeholder-only path skips both the disk cache strategy and the transition.
        if (StringUtils.isEmpty(url)) {
            if (placeholderResId == 0) {
                Glide.with(context)
                        .load(randomPlaceholder())
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(placeholderResId)
                        .into(imageView);
            }
            return;
        }

        DiskCacheStrategy strategy = CacheOptions.DEFAULT;
        // Both branches build the same headers and request; withHeaders only adds the
        // ChannelAdapter transition.
        if (withHeaders) {
            RequestManager requestManager = Glide.with(context);
            HeaderBuilder headerBuilder = new HeaderBuilder();
            headerBuilder.add("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:126.0) Gecko/20100101 Firefox/126.0");
            headerBuilder.add("Upgrade-Insecure-Requests", "1");
            // The builder is marked frozen before its header map is handed to HeaderProvider.
            headerBuilder.frozen = true;
            Map headers = headerBuilder.headers;
            HeaderProvider provider = new HeaderProvider(headers);
            HeaderUrl headerUrl = new HeaderUrl(url, provider);
            RequestBuilder requestBuilder =
                    (RequestBuilder) ((RequestBuilder) requestManager.as(Drawable.class).load(headerUrl).diskCacheStrategy(strategy))
                            .placeholder(placeholderResId);

            TransitionOptions transitionOptions =
                    new TransitionOptions();
            transitionOptions.factory = new ChannelAdapter(7);

            requestBuilder.transition(transitionOptions).into(imageView);
        } else {
            RequestManager requestManager = Glide.with(context);
            HeaderBuilder headerBuilder = new HeaderBuilder();
            headerBuilder.add("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:126.0) Gecko/20100101 Firefox/126.0");
            headerBuilder.add("Upgrade-Insecure-Requests", "1");
            headerBuilder.frozen = true;
            Map headers = headerBuilder.headers;
            HeaderProvider provider = new HeaderProvider(headers);
            HeaderUrl headerUrl = new HeaderUrl(url, provider);
            ((RequestBuilder) ((RequestBuilder) requestManager.as(Drawable.class).load(headerUrl).diskCacheStrategy(strategy))
                    .placeholder(placeholderResId)).into(imageView);
        }

    }

    public static void loadUrlWithHeaders(Context context, String url, ImageView imageView) {
        // Passes 0, so an empty URL shows a random background, and a real URL gets the
        // ChannelAdapter transition.
        loadUrl(context, url, 0, imageView, true);
    }

    public static void loadUrlPlaceholder(Context context, String url, ImageView imageView) {
        // Uses ic_anonymous as the placeholder and attaches no transition.
        loadUrl(context, url, R.drawable.ic_anonymous, imageView, false);
    }

    /**
     * Loads the raw string with no custom headers and no empty-URL check, so an empty address goes
     * straight to Glide.
     */
    public static void loadUrlSimple(Context context, String url, ImageView imageView) {
        if (!ActivityUtils.isValid(context)) return;
        RequestBuilder requestBuilder =
                Glide.with(context)
                        .as(Drawable.class)
                        .load(url);

        TransitionOptions transitionOptions =
                new TransitionOptions();
        transitionOptions.factory = new ChannelAdapter(7);

        DiskCacheStrategy configuredOptions =
                CacheOptions.DEFAULT;

        ((RequestBuilder) requestBuilder.transition(transitionOptions).diskCacheStrategy(configuredOptions)).into(imageView);
    }

    public static int randomPlaceholder() {
        // A new Random is made on each call, so entries may repeat across calls.
        return PLACEHOLDERS[new Random().nextInt(6)];
    }
}
