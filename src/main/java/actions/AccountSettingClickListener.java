/*
 * Handles clicks on the account settings page, one instance per row, with the int mode choosing
 * the action. Modes 0 to 2 open a text-entry page prefilled from the fragment's user LiveData.
 * Each attaches a ProfileTextUpdater with the same mode number, so that updater's buildDto writes
 * the matching field. Mode 3 builds a gender bottom dialog whose options carry GenderSelectAction.
 * Mode 4 asks for confirmation before running LogoutAction, and any other mode closes the page
 * through popOrFinish.
 */
package actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.platform.fragment.enter.EnterTextFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSettingFragment;
import com.fenvania.caldetra.platform.views.item.OptionItemView;

import app.gallery.DialogBindCallback;
import app.ui.dialog.AppBottomDialogBuilder;
import theme.ThemeUtils;

/**
 * 账号设置页面多个按钮复用此监听器。
 */
public final class AccountSettingClickListener implements View.OnClickListener {
    /**
     * Page that owns the clicked rows; GenderSelectAction also reaches it through its parent
     * reference to send the gender update.
     */
    public final AccountSettingFragment fragment;
    /**
     * Chooses the branch in onClick: 0 home message, 1 username, 2 signature, 3 gender, 4 logout,
     * and anything else leaves the page.
     */
    public final int mode;

    public AccountSettingClickListener(AccountSettingFragment h, int mode) {
        this.mode = mode;
        this.fragment = h;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                EnterTextFragment enterTextFragment = new EnterTextFragment();
                enterTextFragment.hint = "输入留言";
                enterTextFragment.title = "主页留言";
                // Only the home message editor sets a length cap; the username and signature
                // editors keep whatever maxCount EnterTextFragment starts with.
                enterTextFragment.maxCount = 255;
                AccountSettingFragment settingFragment = fragment;
                // The LiveData or its value may still be null, and the editor then opens with no
                // prefilled text instead of failing.
                if (fragment.userInfoLiveData != null) {
                    CurrentUserInfo u = (CurrentUserInfo) fragment.userInfoLiveData.getValue();
                    if (u != null) {
                        enterTextFragment.text = u.getEchoText();
                    }
                }
                // Mode 0 must match case 0 of ProfileTextUpdater.buildDto, which puts the
                // submitted text into echoText; changing only one side writes the wrong profile
                // field.
                enterTextFragment.inputValidator = new ProfileTextUpdater(settingFragment, enterTextFragment, 0);
                settingFragment.showInHost(enterTextFragment);
                return;
            }
            case 1: {
                EnterTextFragment enterTextFragment = new EnterTextFragment();
                enterTextFragment.hint = "输入用户名";
                enterTextFragment.title = "修改用户名";
                AccountSettingFragment settingFragment = fragment;
                if (fragment.userInfoLiveData != null) {
                    CurrentUserInfo u = (CurrentUserInfo) fragment.userInfoLiveData.getValue();
                    if (u != null) {
                        enterTextFragment.text = u.getUsername();
                    }
                }
                // Mode 1 maps to setUsername in ProfileTextUpdater.buildDto.
                enterTextFragment.inputValidator = new ProfileTextUpdater(settingFragment, enterTextFragment, 1);
                settingFragment.showInHost(enterTextFragment);
                return;
            }
            case 2: {
                EnterTextFragment enterTextFragment2 = new EnterTextFragment();
                enterTextFragment2.hint = "输入签名";
                enterTextFragment2.title = "修改签名";
                AccountSettingFragment settingFragment = fragment;
                if (fragment.userInfoLiveData != null) {
                    CurrentUserInfo u = (CurrentUserInfo) fragment.userInfoLiveData.getValue();
                    if (u != null) {
                        enterTextFragment2.text = u.getSignature();
                    }
                }
                // Any mode other than 0 or 1 falls to setSignature in ProfileTextUpdater.buildDto,
                // so passing 2 here writes the signature.
                enterTextFragment2.inputValidator = new ProfileTextUpdater(settingFragment, enterTextFragment2, 2);
                settingFragment.showInHost(enterTextFragment2);
                return;
            }
            case 3: {
                AccountSettingFragment settingFragment = fragment;
                Context context = settingFragment.getContext();
                LayoutInflater inflater = settingFragment.getLayoutInflater();
                // The layout is inflated without a parent and each child is looked up by hand, in
                // the same way a generated view binding does it.
                View dialogView = inflater.inflate(R.layout.dialog_gender, null, false);
                // i always holds the id currently being looked up, so when a lookup returns null
                // the exception below names that exact view; the views are checked in the order
                // back button, female, male, none.
                int i = R.id.back_button;
                AppCompatButton backButton = (AppCompatButton) ViewBindings.findChildViewById(dialogView, i);
                if (backButton != null) {
                    i = R.id.edit_gender_female;
                    OptionItemView femaleOption = (OptionItemView) ViewBindings.findChildViewById(dialogView, i);
                    if (femaleOption != null) {
                        i = R.id.edit_gender_male;
                        OptionItemView maleOption = (OptionItemView) ViewBindings.findChildViewById(dialogView, i);
                        if (maleOption != null) {
                            i = R.id.edit_gender_none;
                            OptionItemView noneOption = (OptionItemView) ViewBindings.findChildViewById(dialogView, i);
                            if (noneOption != null) {
                                LinearLayoutCompat dialogGenderLayout = (LinearLayoutCompat) dialogView;
                                BottomDialog dialog = BottomDialog.build();
                                // The sheet background is resolved from the theme attribute so it
                                // follows the app background color of the current theme.
                                int color = ThemeUtils.resolveColor(R.attr.appBackgroundColor, context);
                                dialog.setBackgroundColor(color);
                                dialog.setTitle("修改性别");
                                dialog.setCustomView(new DialogBindCallback(dialogGenderLayout, 1));
                                BottomDialog shownDialog = dialog.show();
                                backButton.setText("返回");
                                // LogoutAction mode 0 returns from onClick at once, so the back
                                // button's own handler performs no logout.
                                backButton.setOnClickListener(new LogoutAction(0));
                                // The current gender is read from the user cache, not from the
                                // fragment's LiveData that modes 0 to 2 use.
                                UserVO userInfo = new CurrentUserCacheManager().getCurrentUser();
                                if (userInfo != null) {
                                    Integer gender = userInfo.getGender();
                                    // A null or -1 gender marks none, 0 marks female and 1 marks
                                    // male, while any other value marks no row. For example, a
                                    // cached gender of 1 puts 当前 on the male row.
                                    if (gender == null || gender == -1) {
                                        noneOption.setDesc("当前");
                                    } else if (gender == 0) {
                                        femaleOption.setDesc("当前");
                                    } else if (gender == 1) {
                                        maleOption.setDesc("当前");
                                    }
                                    // Option listeners are attached only when a cached user
                                    // exists. The male row gets mode 0, which GenderSelectAction
                                    // turns into gender 1, and the female row gets mode 1, which
                                    // becomes gender 0, matching the mapping above.
                                    maleOption.setOnClickListener(new GenderSelectAction(this, shownDialog, 0));
                                    femaleOption.setOnClickListener(new GenderSelectAction(this, shownDialog, 1));
                                    noneOption.setOnClickListener(new GenderSelectAction(this, shownDialog, 2));
                                    shownDialog.show();
                                }
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the four lookups failed; getResourceName turns the
                // failing id into its resource name for the message.
                String missingId = dialogView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 4: {
                AccountSettingFragment settingFragment = fragment;
                AppBottomDialogBuilder builder = new AppBottomDialogBuilder(settingFragment.getContext());
                // Confirming runs LogoutAction mode 1, which shows a wait dialog and sends the
                // logout request; no listener is set for the cancel button here.
                builder.title = "退出登录";
                builder.content = "是否退出登录？";
                builder.okClickListener = new LogoutAction(1);
                builder.okText = "退出登录";
                builder.cancelText = "取消";
                builder.show();
                return;
            }
            // Every unlisted mode closes the page through popOrFinish.
            default: fragment.popOrFinish();
        }
    }
}
