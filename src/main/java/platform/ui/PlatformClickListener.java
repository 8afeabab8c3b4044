/*
 * Handles clicks on the platform screen in one of two modes picked at construction. Action 0 opens
 * a bottom dialog, but only for a logged-in user. It inflates the dialog layout, looks up seven
 * required child views and wraps them in a view binding. It then wires the close icon and four
 * cards to dismiss or launch listeners, binds the cached current user and requests recommendations
 * through Retrofit, with a callback that receives the binding and the activity's lifecycle, before
 * showing the dialog. Any other action starts the search screen.
 */
package platform.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.DialogPlatformPlusBinding;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionService;
import com.fenvania.caldetra.platform.activity.platform.PlatformActivity;
import com.fenvania.caldetra.platform.activity.search.SearchActivity;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.zhpan.bannerview.BannerViewPager;

import account.ToastUtil;
import actions.ResponseCallback;
import app.gallery.DialogBindCallback;
import app.ui.dialog.DialogDismissClickListener;
import app.ui.dialog.LaunchActivityClickListener;
import style.AuthorStyle;
import launcher.ActivityLauncher;
import theme.ThemeUtils;

public final class PlatformClickListener implements View.OnClickListener {

    /**
     * Only 0 selects the bottom-dialog path; every other value opens search.
     */
    public final int action;
    public final PlatformActivity activity;

    public PlatformClickListener(PlatformActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action){
            case 0: {
                final PlatformActivity activity = this.activity;
                // The login check gates the whole dialog; when it returns false nothing is built
                // and the switch breaks out.
                if (ToastUtil.checkLogin(activity, false)) {
                    // The lifecycle is captured here so that it can be handed, together with the
                    // binding, to the asynchronous recommendation callback.
                    final Lifecycle lifecycle = activity.getLifecycle();
                    final BottomDialog dialog = BottomDialog.build();
                    // Both colours are resolved from the activity's theme attributes and applied
                    // later as the dialog's mask and background.
                    @ColorInt final int scrimColor = ThemeUtils.resolveColor(activity.getTheme(), R.attr.appScrimColor);
                    @ColorInt final int backgroundColor = ThemeUtils.resolveColor(activity.getTheme(), R.attr.appBackgroundColor);
                    // The view is inflated without a parent, so the root's own layout params from
                    // XML are not applied; the root is later cast to LinearLayoutCompat.
                    final View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_platform_plus, null, false);
                    // 逐个查找子视图，缺少任意一个时抛出异常
                    int id = R.id.author_view;
                    // id is reassigned before each lookup so that, after a break out of this
                    // labelled block, it still names the view that was missing, which the
                    // exception message then reports.
                    missingView:
                    {
                        final AuthorView authorView = ViewBindings.findChildViewById(rootView, id);
                        if (authorView == null) {
                            break missingView;
                        }
                        id = R.id.dialog_plus_answer_question;
                        final MaterialCardView answerQuestionCard = ViewBindings.findChildViewById(rootView, id);
                        if (answerQuestionCard == null) {
                            break missingView;
                        }
                        id = R.id.dialog_plus_ask_question;
                        final MaterialCardView askQuestionCard = ViewBindings.findChildViewById(rootView, id);
                        if (askQuestionCard == null) {
                            break missingView;
                        }
                        id = R.id.dialog_plus_banner_pager_view;
                        final BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
                        if (bannerViewPager == null) {
                            break missingView;
                        }
                        id = R.id.dialog_plus_create_story;
                        final MaterialCardView createStoryCard = ViewBindings.findChildViewById(rootView, id);
                        if (createStoryCard == null) {
                            break missingView;
                        }
                        id = R.id.dialog_plus_daily;
                        final MaterialCardView dailyCard = ViewBindings.findChildViewById(rootView, id);
                        if (dailyCard == null) {
                            break missingView;
                        }
                        id = R.id.dialog_plus_ic_close;
                        final AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
                        if (closeIcon == null) {
                            break missingView;
                        }
                        // The cast assumes the inflated root is a LinearLayoutCompat; any other
                        // root type throws ClassCastException.
                        final LinearLayoutCompat root = (LinearLayoutCompat) rootView;
                        final DialogPlatformPlusBinding binding = new DialogPlatformPlusBinding(root,
                                authorView, answerQuestionCard, askQuestionCard, bannerViewPager, createStoryCard, dailyCard, closeIcon);
                        dialog.setCustomView(new DialogBindCallback(root, 2));
                        dialog.setMaskColor(scrimColor);
                        dialog.setBackgroundColor(backgroundColor);
                        // The close icon dismisses this same dialog through
                        // DialogDismissClickListener mode 0.
                        closeIcon.setOnClickListener(new DialogDismissClickListener(dialog, 0));
                        authorView.bindUser(new CurrentUserCacheManager().getCurrentUser(), true);
                        authorView.setStyle(AuthorStyle.Title_Medium);
                        // Each card gets a LaunchActivityClickListener with the same dialog and a
                        // distinct mode: 0 for answer, 1 for ask, 2 for daily and 3 for create
                        // story.
                        answerQuestionCard.setOnClickListener(new LaunchActivityClickListener(activity, dialog, 0));
                        askQuestionCard.setOnClickListener(new LaunchActivityClickListener(activity, dialog, 1));
                        dailyCard.setOnClickListener(new LaunchActivityClickListener(activity, dialog, 2));
                        createStoryCard.setOnClickListener(new LaunchActivityClickListener(activity, dialog, 3));
                        // The fetch is enqueued asynchronously, so its result can arrive after
                        // show(); the callback is given the binding to fill and the lifecycle.
                        Retrofit2Builder.createService(QuestionService.class).getRecommend().enqueue(new ResponseCallback(2, activity, binding, lifecycle));
                        dialog.show();
                        // Returning here skips the throw below, which is reached only through a
                        // break from the labelled block.
                        return;
                    }
                    // The message ends with the full resource name of the last id tried; for
                    // example, if only the close icon is absent, it names dialog_plus_ic_close.
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
                }
                // Reached only when the login check fails.
                break;
            }
            default: {
                // Any action other than 0 opens SearchActivity.
                ActivityLauncher.start(this.activity, SearchActivity.class);
            }
        }
    }
}
