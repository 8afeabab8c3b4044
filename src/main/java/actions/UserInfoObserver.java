/*
 * Pushes current-user info into one of two screens, picked by kind. Kind 0 fills the account
 * settings rows of an AccountSettingFragment, and any other kind fills the header and message of a
 * UserInfoActivity. Both branches read the same CurrentUserInfo and write through the target's
 * view binding, casting target to the screen the kind implies. Kind and target must therefore be
 * paired correctly when the observer is built.
 */
package actions;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityUserInfoBinding;
import com.fenvania.caldetra.databinding.FragmentAccountSettingBinding;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;
import com.fenvania.caldetra.platform.fragment.BaseViewBindingFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;

import java.util.Objects;

import app.imageupload.ImageLoader;
import util.StringUtils;

/**
 * 用户信息 Observer，通过构造参数复用多个场景的用户信息 UI 更新逻辑。
 */
public final class UserInfoObserver implements Observer<CurrentUserInfo> {
    /**
     * 0 means target is an AccountSettingFragment; any other value means target is a
     * UserInfoActivity.
     */
    public final int kind;
    public final Object target;

    public UserInfoObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(CurrentUserInfo data) {
        switch (kind) {
            case 0: {
                // Typed as the base fragment, so its binding field is cast to
                // FragmentAccountSettingBinding on each write.
                BaseViewBindingFragment fragment = (AccountSettingFragment) target;
                String avatar = data.getAvatar();
                String name = data.getUsername();
                Integer gender = data.getGender();
                String signature = data.getSignature();
                String echoText = data.getEchoText();
                String vipExpireTime = data.getVipExpireTime();
                Integer hasVip = data.getHasVip();
                // The avatar, username, home message and signature rows are written only when the
                // value is non-empty, so an empty value keeps the row's earlier text instead of
                // clearing it.
                if (StringUtils.isNotEmpty(avatar)) {
                    ((FragmentAccountSettingBinding) fragment.binding).avatarItem.setRightAvatar(avatar);
                }
                if (StringUtils.isNotEmpty(name)) {
                    ((FragmentAccountSettingBinding) fragment.binding).usernameItem.setDesc(name);
                }
                if (StringUtils.isNotEmpty(echoText)) {
                    ((FragmentAccountSettingBinding) fragment.binding).echoTextItem.setDesc(echoText);
                }
                if (StringUtils.isNotEmpty(signature)) {
                    ((FragmentAccountSettingBinding) fragment.binding).signatureItem.setDesc(StringUtils.orFallback(signature, "未设置"));
                }
                ((FragmentAccountSettingBinding) fragment.binding).genderItem.setDesc(StringUtils.genderText(gender));
                // Gender is written on every change. For VIP, hasVip 1 shows the expiry time
                // followed by 到期, 2 shows 已过期, and null or any other value shows the 点击开通 prompt;
                // Objects.equals keeps a null hasVip from throwing.
                if (Objects.equals(hasVip, 1)) {
                    ((FragmentAccountSettingBinding) fragment.binding).vipItem.setDesc(vipExpireTime + "到期");
                } else if (Objects.equals(hasVip, 2)) {
                    ((FragmentAccountSettingBinding) fragment.binding).vipItem.setDesc("已过期");
                } else {
                    ((FragmentAccountSettingBinding) fragment.binding).vipItem.setDesc("点击开通");
                }
                return;
            }
            default: {
                // The activity serves as the context for loading images and drawables and as the
                // owner of the binding written below.
                UserInfoActivity activity = (UserInfoActivity) target;
                ImageLoader.loadUrlPlaceholder(activity, data.getAvatar(), ((ActivityUserInfoBinding) activity.binding).userHeader.avatarImage);
                Integer gender = data.getGender();
                String nickname = StringUtils.orDefault(data.getUsername(), "--");
                // Two spaces are appended so the icon span can replace the last one while the
                // first stays as a gap. For example, the name Ann gives a 5-character text, and
                // the span covers index 4 to 5.
                SpannableString text = new SpannableString(nickname + "  ");
                // Gender 0 gets the female icon and 1 the male icon; any other value, including
                // null, leaves the two trailing spaces with no icon.
                if (Objects.equals(gender, 0)) {
                    Drawable icon = ContextCompat.getDrawable(activity, R.drawable.ic_gender_female);
                    // If the drawable cannot be loaded, the icon is skipped and the plain name is
                    // shown.
                    if (icon != null) {
                        // A Drawable starts with empty bounds and ImageSpan draws within them, so
                        // the bounds are set to the intrinsic size to make the icon visible.
                        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        icon.setTint(activity.getColor(R.color.gender_female));
                        text.setSpan(
                                new ImageSpan(icon, ImageSpan.ALIGN_BASELINE),
                                text.length() - 1,
                                text.length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                    }
                } else if (Objects.equals(gender, 1)) {
                    // The male branch repeats the female steps with the male drawable and color,
                    // spanning the same last character.
                    Drawable icon = ContextCompat.getDrawable(activity, R.drawable.ic_gender_male);
                    if (icon != null) {
                        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                        icon.setTint(activity.getColor(R.color.gender_male));
                        text.setSpan(
                                new ImageSpan(icon, ImageSpan.ALIGN_BASELINE),
                                text.length() - 1,
                                text.length(),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        );
                    }
                }
                ((ActivityUserInfoBinding) activity.binding).userHeader.signatureText.setText(StringUtils.orDefault(data.getSignature(), "没有签名"));
                ((ActivityUserInfoBinding) activity.binding).userHeader.usernameText.setText(text);
                ((ActivityUserInfoBinding) activity.binding).echoText.setText(StringUtils.orDefault(data.getEchoText(), "没有留下内容"));
            }
        }
    }
}
