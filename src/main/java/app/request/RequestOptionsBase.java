/*
 * Holds image-request options as fields, plus a bit mask called fields that records which options
 * were set explicitly, so apply can copy only those from another instance. Each setter writes its
 * value, ORs in its bit, then calls checkLocked, which throws when locked is set. With autoClone
 * set, a setter works on a clone and returns it, leaving the receiver unchanged. Transformations
 * are keyed by resource class, and extra options live in an OptionSet map. equals and hashCode
 * cover the value fields, both maps, the resource class and the signature.
 */
package app.request;

import app.bitmap.BitmapTransform;
import app.bitmap.DrawableTransform;
import app.bitmap.ScaleStrategy;
import app.cache.CacheStrategy;
import app.gif.GifTransform;
import app.option.CacheKey;
import app.option.OptionKey;
import app.option.OptionSet;
import app.option.ResourceTransform;
import app.signature.EmptyKey;
import app.util.Checks;
import app.util.HashUtil;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.j_2;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * RequestOptions; setters work on a clone while {@link #autoClone} is set and throw once {@link #locked} is set.
 */
public abstract class RequestOptionsBase implements Cloneable {

    public boolean autoClone;
    public boolean locked;
    /**
     * Both override sizes start at -1 and change only through override, or through apply when bit
     * 512 is set.
     */
    public int overrideHeight = -1;

    public j_2 priorityValue = j_2.NORMAL;

    public boolean isMemoryCacheable = true;

    public int overrideWidth = -1;

    public CacheStrategy diskCacheStrategy = CacheStrategy.DEFAULT;
    public boolean cacheable;
    /**
     * Set to 0.5 by thumbnail under bit 2, and copied by apply under that bit.
     */
    public float overrideHeightValue = 1.0F;

    /**
     * Maps each resource class to its transform. clone copies the entries into a new map, so a
     * clone and its source never share this map.
     */
    public CachedHashCodeArrayMap transformations = new CachedHashCodeArrayMap<>();
    /**
     * Bit mask of explicitly set options. The pairs 16/32, 64/128 and 8192/16384 are kept apart by
     * the setters, e.g. placeholder sets 32 and clears 16.
     */
    public int fields;
    public CacheKey signature = EmptyKey.INSTANCE;
    public boolean animationDisabled;

    public int fallbackValue;
    public int placeholderId;
    public Class<?> resourceClass = Object.class;
    public OptionSet options = new OptionSet();
    /**
     * Cleared by putTransformation, set back to true by transform, and copied by apply under bit
     * 2048.
     */
    public boolean allowTransform = true;
    public int errorId;

    /**
     * For example, isSet(2052, 4) is true because 2052 = 2048 + 4.
     */
    public static boolean isSet(int i, int i2) {
        return (i & i2) != 0;
    }

    /**
     * Merges another options object into this one. For each bit set in its fields, the matching
     * value is copied; then its bits are ORed into ours and its options map is added over ours.
     * With autoClone, the merge happens on a clone that is returned.
     */
    public RequestOptionsBase apply(RequestOptionsBase requestOptions) {
        if (autoClone) {
            return clone().apply(requestOptions);
        }
        if (isSet(requestOptions.fields, 2)) {
            overrideHeightValue = requestOptions.overrideHeightValue;
        }
        if (isSet(requestOptions.fields, 1048576)) {
            animationDisabled = requestOptions.animationDisabled;
        }
        if (isSet(requestOptions.fields, 4)) {
            diskCacheStrategy = requestOptions.diskCacheStrategy;
        }
        if (isSet(requestOptions.fields, 8)) {
            priorityValue = requestOptions.priorityValue;
        }
        // Carrying 16 zeroes our placeholder id and clears our 32 (-33 is ~32); carrying 32 copies
        // the id and clears our 16. If the other side has both bits, the id is copied, but the
        // final OR still leaves both 16 and 32 set. The 64/128 and 8192/16384 pairs below follow
        // the same pattern.
        if (isSet(requestOptions.fields, 16)) {
            placeholderId = 0;
            fields &= -33;
        }
        if (isSet(requestOptions.fields, 32)) {
            placeholderId = requestOptions.placeholderId;
            fields &= -17;
        }
        if (isSet(requestOptions.fields, 64)) {
            errorId = 0;
            fields &= -129;
        }
        if (isSet(requestOptions.fields, 128)) {
            errorId = requestOptions.errorId;
            fields &= -65;
        }
        if (isSet(requestOptions.fields, 256)) {
            isMemoryCacheable = requestOptions.isMemoryCacheable;
        }
        if (isSet(requestOptions.fields, 512)) {
            overrideWidth = requestOptions.overrideWidth;
            overrideHeight = requestOptions.overrideHeight;
        }
        if (isSet(requestOptions.fields, 1024)) {
            signature = requestOptions.signature;
        }
        if (isSet(requestOptions.fields, 4096)) {
            resourceClass = requestOptions.resourceClass;
        }
        if (isSet(requestOptions.fields, 8192)) {
            fallbackValue = 0;
            fields &= -16385;
        }
        if (isSet(requestOptions.fields, 16384)) {
            fallbackValue = requestOptions.fallbackValue;
            fields &= -8193;
        }
        if (isSet(requestOptions.fields, 131072)) {
            cacheable = requestOptions.cacheable;
        }
        if (isSet(requestOptions.fields, 2048)) {
            // Transformations are added rather than replaced, so entries of ours for other classes
            // survive.
            transformations.putAll((SimpleArrayMap) requestOptions.transformations);
            allowTransform = requestOptions.allowTransform;
        }
        fields |= requestOptions.fields;
        // Options are merged whatever the bits say, and a shared key takes the other side's value.
        options.map.putAll((SimpleArrayMap) requestOptions.options.map);
        // The check runs only after the changes, so on a locked instance the merge has already
        // happened by the time the exception is thrown.
        checkLocked();
        return this;
    }

    @Override
    public RequestOptionsBase clone() {
        try {
            RequestOptionsBase requestOptions = (RequestOptionsBase) super.clone();
            requestOptions.options = new OptionSet();
            requestOptions.options.map.putAll((SimpleArrayMap) this.options.map);
            requestOptions.transformations = new CachedHashCodeArrayMap<>();
            requestOptions.transformations.putAll((SimpleArrayMap) this.transformations);
            requestOptions.locked = false;
            requestOptions.autoClone = false;
            return requestOptions;
        } catch (CloneNotSupportedException e) {
            // Cannot occur, since the class implements Cloneable; wrapped only because super.clone
            // declares the checked exception.
            throw new RuntimeException(e);
        }
    }

    public final RequestOptionsBase setResourceClass(Class<?> resourceClass) {
        if (autoClone) {
            return clone().setResourceClass(resourceClass);
        }
        this.resourceClass = resourceClass;
        int r1 = fields;
        fields = r1|4096;
        checkLocked();
        return this;
    }

    public final RequestOptionsBase setDiskCacheStrategy(CacheStrategy strategy) {
        if (autoClone) {
            return clone().setDiskCacheStrategy(strategy);
        }
        this.diskCacheStrategy = strategy;
        int r1 = fields;
        fields = r1|4;
        checkLocked();
        return this;
    }

    public final RequestOptionsBase placeholder(int i) {
        if (autoClone) {
            return clone().placeholder(i);
        }
        this.placeholderId = i;
        int r1 = fields;
        // Sets 32 and clears 16, e.g. fields 16 becomes 32.
        fields = (r1|32) & -17;
        checkLocked();
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RequestOptionsBase)) {
            return false;
        }
        RequestOptionsBase requestOptions = (RequestOptionsBase) obj;
        Object obj2 = null;
        // The HashUtil.objectsEqual(null, null) terms compare constant nulls and do not depend on
        // either instance. autoClone, locked, fields, allowTransform and animationDisabled are not
        // compared, so instances with different set bits can be equal.
        if (Float.compare(requestOptions.overrideHeightValue, this.overrideHeightValue) != 0 || this.placeholderId != requestOptions.placeholderId || !HashUtil.objectsEqual(null, null) || this.errorId != requestOptions.errorId || !HashUtil.objectsEqual(null, null) || this.fallbackValue != requestOptions.fallbackValue || !HashUtil.objectsEqual(null, null) || this.isMemoryCacheable != requestOptions.isMemoryCacheable || this.overrideWidth != requestOptions.overrideWidth || this.overrideHeight != requestOptions.overrideHeight || this.cacheable != requestOptions.cacheable || !this.diskCacheStrategy.equals(requestOptions.diskCacheStrategy) || this.priorityValue != requestOptions.priorityValue || !this.options.equals(requestOptions.options) || !this.transformations.equals(requestOptions.transformations) || !this.resourceClass.equals(requestOptions.resourceClass) || !this.signature.equals(requestOptions.signature) || !HashUtil.objectsEqual(obj2, obj2)) {
            return false;
        }
        return true;
    }

    public final RequestOptionsBase fallback(int i) {
        if (autoClone) {
            return clone().fallback(i);
        }
        this.fallbackValue = i;
        int r1 = fields;
        // Sets bit 16384 and clears its partner 8192, since -8193 is ~8192.
        fields = (r1|16384) & -8193;
        checkLocked();
        return this;
    }

    /**
     * Stores the scale strategy option, then registers the transform for all four resource classes
     * with z false, so bit 131072 and cacheable stay as they were.
     */
    public final RequestOptionsBase optionalTransform(ScaleStrategy strategy, BitmapTransform transform) {
        if (autoClone) {
            return clone().optionalTransform(strategy, transform);
        }
        setOption(ScaleStrategy.OPTION, strategy);
        return transformTo(transform, false);
    }

    @Override
    public int hashCode() {
        char[] table = HashUtil.CHAR_TABLE;
        // Folds values in a fixed order starting from 17. Anything added to equals must be folded
        // in here too, so that equal instances hash alike.
        int hash = HashUtil.hashInt(Float.floatToIntBits(this.overrideHeightValue), 17);
        hash = HashUtil.hashObject(HashUtil.hashInt(this.placeholderId, hash), null);
        hash = HashUtil.hashObject(HashUtil.hashInt(this.errorId, hash), null);
        hash = HashUtil.hashObject(HashUtil.hashInt(this.fallbackValue, hash), null);
        hash = HashUtil.hashInt(this.isMemoryCacheable ? 1 : 0, hash);
        hash = HashUtil.hashInt(this.overrideHeight, hash);
        hash = HashUtil.hashInt(this.overrideWidth, hash);
        hash = HashUtil.hashInt(0, HashUtil.hashInt(0, HashUtil.hashInt(1, HashUtil.hashInt(this.cacheable ? 1 : 0, hash))));
        return HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject(hash, this.diskCacheStrategy), this.priorityValue), this.options), this.transformations), this.resourceClass), this.signature), null);
    }

    /**
     * Both sizes are set together under the single bit 512, so apply copies them as a pair.
     */
    public final RequestOptionsBase override(int i, int i2) {
        if (autoClone) {
            return clone().override(i, i2);
        }
        this.overrideWidth = i;
        this.overrideHeight = i2;
        int r1 = fields;
        fields = r1|512;
        checkLocked();
        return this;
    }

    public final RequestOptionsBase error(int i) {
        if (autoClone) {
            return clone().error(i);
        }
        this.errorId = i;
        int r1 = fields;
        // Sets bit 128 and clears its partner 64, since -65 is ~64.
        fields = (r1|128) & -65;
        checkLocked();
        return this;
    }

    public final RequestOptionsBase lowPriority() {
        j_2 low = j_2.LOW;
        if (autoClone) {
            return clone().lowPriority();
        }
        this.priorityValue = low;
        int r1 = fields;
        fields = r1|8;
        checkLocked();
        return this;
    }

    public final RequestOptionsBase transform(ScaleStrategy strategy, BitmapTransform transform, boolean z) {
        // z chooses optionalTransformTo, which also sets bit 131072 and cacheable, over
        // optionalTransform. allowTransform is then reset to true on the returned instance, which
        // is a clone when autoClone is on.
        RequestOptionsBase result = z ? optionalTransformTo(strategy, transform) : optionalTransform(strategy, transform);
        result.allowTransform = true;
        return result;
    }

    public final void checkLocked() {
        if (locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    public final RequestOptionsBase setOption(OptionKey key, Object value) {
        if (autoClone) {
            return clone().setOption(key, value);
        }
        Checks.checkNotNull(key);
        this.options.map.put(key, value);
        checkLocked();
        return this;
    }

    public final RequestOptionsBase setKey(CacheKey key) {
        if (autoClone) {
            return clone().setKey(key);
        }
        this.signature = key;
        int r1 = fields;
        fields = r1|1024;
        checkLocked();
        return this;
    }

    public final RequestOptionsBase thumbnail() {
        if (autoClone) {
            return clone().thumbnail();
        }
        this.overrideHeightValue = 0.5f;
        int r1 = fields;
        fields = r1|2;
        checkLocked();
        return this;
    }

    public final RequestOptionsBase skipMemoryCache() {
        if (autoClone) {
            return clone().skipMemoryCache();
        }
        this.isMemoryCacheable = false;
        int r1 = fields;
        fields = r1|256;
        checkLocked();
        return this;
    }

    public final RequestOptionsBase putTransformation(Class<?> cls, ResourceTransform transform, boolean z) {
        Class<?> cls2 = cls;
        if (autoClone) {
            return clone().putTransformation(cls2, transform, z);
        }
        Checks.checkNotNull(transform);
        // One transform per class; a later call for the same class replaces the earlier one.
        this.transformations.put(cls2, transform);
        int r1 = this.fields;
        // 67584 is 65536 + 2048. With z, 198656 adds 131072 and cacheable is set. Both assignments
        // start from the saved r1, so the second replaces the first rather than adding to it.
        this.fields = r1|67584;
        this.allowTransform = false;
        if (z) {
            this.fields = r1|198656;
            this.cacheable = true;
        }
        checkLocked();
        return this;
    }

    public final RequestOptionsBase transformTo(ResourceTransform transform, boolean z) {
        if (autoClone) {
            return clone().transformTo(transform, z);
        }
        // The transform is registered for Bitmap directly and, wrapped, for Drawable,
        // BitmapDrawable and GifDrawable, so each of the four classes gets an entry.
        DrawableTransform drawableTransform = new DrawableTransform(transform, z);
        putTransformation(Bitmap.class, transform, z);
        putTransformation(Drawable.class, drawableTransform, z);
        putTransformation(BitmapDrawable.class, drawableTransform, z);
        putTransformation(GifDrawable.class, new GifTransform(transform), z);
        checkLocked();
        return this;
    }

    public final RequestOptionsBase optionalTransformTo(ScaleStrategy strategy, BitmapTransform transform) {
        if (autoClone) {
            return clone().optionalTransformTo(strategy, transform);
        }
        setOption(ScaleStrategy.OPTION, strategy);
        return transformTo(transform, true);
    }

    public final RequestOptionsBase dontAnimate() {
        if (autoClone) {
            return clone().dontAnimate();
        }
        this.animationDisabled = true;
        int r1 = fields;
        // Bit 1048576 is what lets apply carry animationDisabled over to another instance.
        fields = r1|1048576;
        checkLocked();
        return this;
    }
}
