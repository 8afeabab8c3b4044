/*
 * Renders an author row with an avatar, a name, a VIP badge, an optional signature line, a detail
 * line led by a small drawn image, and a right-hand icon. The constructor inflates view_author,
 * resolves each child by id, builds the binding and sizes the avatar and name from textStyle;
 * setStyle changes textStyle and re-runs that sizing. bindUser, or setAuthor, which allows the
 * signature, fills the row from a UserVO and puts a click listener carrying that user on this
 * outer view. setClickListener targets the inflated inner root instead, so the two listeners sit
 * on different views.
 */
package com.fenvania.caldetra.platform.views.user;

import app.listener.ActionClickListener;

import style.AuthorStyle;

import util.StringUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import app.follow.TextPart;

import app.imageupload.ImageLoader;

import holder.ActivityHolder;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ViewAuthorBinding;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.Objects;

import app.span.CenteredImageSpan;

import util.DensityUtils;
import app.util.NetHttpClient;

public class AuthorView extends ConstraintLayout {

    /**
     * Text size source for applyStyle. Field initializers run before the constructor body, so the
     * first applyStyle call already sees Body_Medium. Assigning this field directly takes effect
     * only at the next applyStyle.
     */
    public AuthorStyle textStyle = AuthorStyle.Body_Medium;
    /**
     * Assigned once in the constructor, and only after every required child view was found.
     */
    public final ViewAuthorBinding binding;

    public AuthorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this view as the parent for layout params but not attached, then added
        // explicitly so the inflated root becomes a child of this view.
        View rootView = inflater.inflate(R.layout.view_author, this, false);
        addView(rootView);
        // Each lookup sets id before searching, so when a lookup fails, id still names the missing
        // view. For example, if author_name is absent the chain stops there and the exception
        // reports author_name, not the ids still unchecked.
        int id = R.id.author_bottom_detail;
        AppCompatTextView bottomDetail = ViewBindings.findChildViewById(rootView, id);
        if (bottomDetail != null) {
            id = R.id.author_detail;
            AppCompatTextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail != null) {
                id = R.id.author_name;
                AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    id = R.id.author_user_icon;
                    QMUIRadiusImageView2 userIcon = ViewBindings.findChildViewById(rootView, id);
                    if (userIcon != null) {
                        id = R.id.ic_down;
                        AppCompatImageView icDown = ViewBindings.findChildViewById(rootView, id);
                        if (icDown != null) {
                            id = R.id.ic_vip;
                            AppCompatImageView icVip = ViewBindings.findChildViewById(rootView, id);
                            if (icVip != null) {
                                binding = new ViewAuthorBinding((LinearLayoutCompat) rootView, bottomDetail, detail, name, userIcon, icDown, icVip);
                                // Runs before return so the avatar and name sizes match textStyle
                                // from the start.
                                applyStyle();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the constructor throws, so binding is never
        // assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public AuthorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthorView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Targets the inflated inner root, not this view. bindUser sets its own listener on this outer
     * view, so both listeners can be active at once.
     */
    public void setClickListener(OnClickListener listener) {
        binding.rootView.setOnClickListener(listener);
    }

    /**
     * Sizes the avatar square at twice the style's text size, truncated to whole dp, then converts
     * it to pixels with rounding. For example, textSize 14.5 gives 29 dp, and at density 3 that is
     * (int)(87 + 0.5) = 87 px for both width and height. The name gets the raw textSize, which
     * TextView reads as sp.
     */
    public final void applyStyle() {
        float textSize = textStyle.textSize;
        ViewGroup.LayoutParams layoutParams = binding.authorUserIcon.getLayoutParams();
        // The int cast drops the fraction before the density multiply, so 2 × 14.5 = 29 and 2 ×
        // 14.7 = 29.4 both give 29.
        float iconSize = (int) (2.0F * textSize);
        float density = DensityUtils.density;
        // Adding 0.5 before the int cast rounds a positive pixel size to the nearest whole pixel
        // instead of truncating it.
        layoutParams.height = (int) (iconSize * density + 0.5F);
        binding.authorUserIcon.getLayoutParams().width = (int) (iconSize * density + 0.5F);
        binding.authorName.setTextSize(textSize);
    }

    /**
     * Stores the style and reapplies the sizes at once, unlike assigning textStyle directly.
     */
    public void setStyle(AuthorStyle style) {
        textStyle = style;
        applyStyle();
    }

    /**
     * Replaces the detail text with a gray rounded 10×10 bitmap followed by charSequence. The
     * bitmap is drawn again on every call and wrapped in a BitmapDrawable bounded to its intrinsic
     * size. That drawable is attached as a CenteredImageSpan over the literal placeholder
     * "[icon]", so the image covers those characters and the given text follows unchanged.
     */
    public void setDetail(CharSequence charSequence) {
        Resources resources = getResources();
        int value = NetHttpClient.value;
        Bitmap roundedBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        float size = 10;
        RectF rect = new RectF(0.0F, 0.0F, size, size);
        float radius = 25;
        canvas.drawRoundRect(rect, radius, radius, paint);
        Drawable drawable = new BitmapDrawable(resources, roundedBitmap);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The placeholder must be in the builder before start is read, so the span covers exactly
        // its six characters, from 0 to start.
        builder.append("[icon]");
        int start = builder.length();
        // The span gets a mutated drawable. cachedDrawable is read from getDrawable() while scale
        // is -1 and enabled is false; only afterwards are the final values set: scale 0,
        // extraWidth 16 and enabled true.
        CenteredImageSpan span = new CenteredImageSpan(drawable.mutate(), -100);
        span.scale = -1.0F;
        span.enabled = false;
        span.cachedDrawable = span.getDrawable();
        span.scale = 0.0F;
        span.extraWidth = 16;
        span.enabled = true;
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins it but text
        // appended at its end does not, so the charSequence appended next stays outside the image
        // span.
        builder.setSpan(span, 0, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(charSequence);
        binding.authorDetail.setText(builder);
    }

    /**
     * Detail gives both the name and the detail text the gray color. Any other part, including
     * null, resets both to black.
     */
    public void setTint(TextPart part) {
        @ColorInt int color = Color.BLACK;
        if (part == TextPart.Detail) {
            color = ContextCompat.getColor(getContext(), R.color.text_gray);
        }
        binding.authorName.setTextColor(color);
        binding.authorDetail.setTextColor(color);
    }

    /**
     * Loads only the avatar image; unlike bindUser, it leaves the name, badge and click listener
     * untouched.
     */
    public void setAvatar(String url) {
        Context context = getContext();
        ImageLoader.loadUrlWithHeaders(context, url, binding.authorUserIcon);
    }

    /**
     * A null user returns before any change, leaving the previous user's content and listener in
     * place. Otherwise the name is passed with "--" as its default, the avatar is loaded from its
     * URL, and a listener carrying this user replaces any click listener on this outer view.
     */
    public final void bindUser(UserVO user, boolean isSignatureVisible) {
        if (user == null) {
            return;
        }
        String name = user.getUsername();
        name = StringUtils.orDefault(name, "--");
        binding.authorName.setText(name);
        String avatar = user.getAvatar();
        Context context = getContext();
        ImageLoader.loadUrlWithHeaders(context, avatar, binding.authorUserIcon);
        this.setOnClickListener(new ActionClickListener(18, this, user));
        String signature = user.getSignature();
        AppCompatTextView signatureText = binding.authorBottomDetail;
        // The signature shows only when it is non-empty and isSignatureVisible is true. If either
        // check fails, GONE hides it so it takes no space.
        if (StringUtils.isEmpty(signature) || !isSignatureVisible) {
            signatureText.setVisibility(GONE);
        } else {
            signatureText.setText(signature);
            signatureText.setVisibility(VISIBLE);
        }
        // The name color comes from ActivityHolder for the raw hasVip value, while the badge needs
        // hasVip to equal exactly 1; null or any other value hides the badge.
        Integer hasVip = user.getHasVip();
        int textColor = ActivityHolder.getNameColor(getContext(), hasVip);
        binding.authorName.setTextColor(textColor);
        boolean isVip = Objects.equals(hasVip, 1);
        AppCompatImageView vipIconView = binding.icVip;
        if (isVip) {
            vipIconView.setVisibility(VISIBLE);
        } else {
            vipIconView.setVisibility(GONE);
        }
    }

    /**
     * Same as bindUser with the signature allowed to show.
     */
    public void setAuthor(UserVO user) {
        bindUser(user, true);
    }

    /**
     * Sets the image and makes the icon visible; nothing in this class hides it again.
     */
    public void setRightIcon(@DrawableRes int id) {
        AppCompatImageView downIcon = binding.icDown;
        downIcon.setImageResource(id);
        downIcon.setVisibility(VISIBLE);
    }

    public void setRightIconClickListener(OnClickListener listener) {
        AppCompatImageView downIcon = binding.icDown;
        downIcon.setOnClickListener(listener);
    }
}
