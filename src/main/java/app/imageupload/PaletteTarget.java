/*
 * Image target for the user-info screen. When a bitmap arrives, it extracts a Palette, picks one
 * accent colour and applies it to the screen's tint view, header action button, colour view and
 * follow button.
 */
package app.imageupload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.palette.graphics.Palette;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityUserInfoBinding;
import com.fenvania.caldetra.datasource.model.user.UserProfileInfoVO;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;

import app.echo.SubmitActivityCallbacks;
import image.transition.ImageTransition;
import image.target.ImageTarget;
import theme.ThemeUtils;

public final class PaletteTarget extends ImageTarget {
    public final UserInfoActivity activity;
    public final SubmitActivityCallbacks holder;

    public PaletteTarget(UserInfoActivity activity, SubmitActivityCallbacks holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public final void onResourceReady(Object o, ImageTransition transition) {
        // The resource must be a Bitmap; generate() runs palette extraction synchronously on the
        // calling thread.
        Palette palette = Palette.from((Bitmap) o).generate();

        int vibrant     = palette.getVibrantColor(0);
        int darkVibrant = palette.getDarkVibrantColor(0);
        int lightVibrant = palette.getLightVibrantColor(0);
        int muted       = palette.getMutedColor(0);
        int darkMuted   = palette.getDarkMutedColor(0);
        int lightMuted  = palette.getLightMutedColor(0);

        // The fallback order is vibrant, light vibrant, dark vibrant, muted, then the theme's
        // appPrimaryColor. 0 is the default passed for a missing swatch, so a swatch whose colour
        // is exactly 0 also counts as missing.
        int target = vibrant != 0 ? vibrant
                : lightVibrant != 0 ? lightVibrant
                : darkVibrant != 0 ? darkVibrant
                : muted != 0 ? muted
                : ThemeUtils.resolveColor(
                        activity.getTheme(), R.attr.appPrimaryColor);

        SubmitActivityCallbacks holder = this.holder;
        int defaultValue = UserInfoActivity.DEFAULT_VALUE;
        // The views are reached through the holder's owner activity rather than the activity
        // field, and the profile comes from holder.helper.
        UserInfoActivity owner = (UserInfoActivity) holder.owner;
        ((ActivityUserInfoBinding) owner.binding).tintView.setTintColor(target);
        ((ActivityUserInfoBinding) owner.binding).header.actionButton.setTintColor(target);
        ((ActivityUserInfoBinding) owner.binding).colorView.setColor(target);
        owner.bindFollowButton((UserProfileInfoVO) holder.helper, target);
    }

    /**
     * Clearing the load leaves the applied colours in place.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {}
}
