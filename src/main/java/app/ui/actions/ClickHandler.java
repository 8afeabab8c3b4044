package app.ui.actions;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.d_2;
import com.fenvania.caldetra.databinding.DialogTagSelectBinding;
import com.fenvania.caldetra.datasource.localset.question.TipLocalSet;
import com.fenvania.caldetra.datasource.model.story.StoryUrgeDTO;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionInfoActivity;
import com.fenvania.caldetra.platform.activity.search.SearchActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentInfoActivity;
import com.fenvania.caldetra.platform.activity.story.StoryInfoActivity;
import com.fenvania.caldetra.platform.activity.story.StoryMembersActivity;
import com.fenvania.caldetra.platform.activity.trade.TradePlanActivity;
import com.fenvania.caldetra.platform.activity.webview.WebViewActivity;
import com.fenvania.caldetra.platform.adatper.search.SearchRecentAdapter;
import com.fenvania.caldetra.platform.fragment.about.ContactSettingFragment;
import com.fenvania.caldetra.platform.fragment.story.StoryContentIdeaListFragment;
import com.fenvania.caldetra.platform.fragment.user.AccountSecureSettingFragment;
import com.fenvania.caldetra.platform.views.edittext.InputBottomAttachBar;
import com.fenvania.caldetra.platform.views.item.LabelInputView;
import com.fenvania.caldetra.platform.views.tab.CommonTabLayout;
import com.fenvania.caldetra.platform.views.tab.SlidingTabLayout;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.adapter.PictureImageGridAdapter;
import com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.xuexiang.xui.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.imageview.preview.ui.BasePhotoFragment;
import com.xuexiang.xui.widget.imageview.preview.ui.VideoPlayerActivity;
import com.xuexiang.xui.widget.popupwindow.ViewTooltip;
import com.xuexiang.xui.widget.searchview.MaterialSearchView;
import com.xuexiang.xui.widget.tabbar.TabSegment;
import com.xuexiang.xui.widget.tabbar.VerticalTabLayout;

import app.echo.EchoInfoObserver;
import app.listener2.MultiListener;
import app.monitor.ClickUtils;
import app.story.listener.PayResultCallback;
import app.story.listener.StoryMembersCallback;
import app.ui.common.ContextDialogs;
import confirm.ConfirmListener;
import app.ui.dialog.AppBottomDialogBuilder;
import app.ui.listeners.SwitchObserver;
import app.ui.sheet.DismissListener;
import app.ui.sheet.SheetDialog;
import app.ui.tab.TabItemProvider;
import ui.popup.AlbumFolderPopup;
import callback.IndexListener;
import security.trace.TaskRunnable;

/**
 * Shared click listener for many views. The kind picks the branch and fixes the type the target
 * must have, so a wrong pair throws ClassCastException on click.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // pictureselector's camera-item click, never built here: the served adapter keeps its listener private and runs its own
                break;
            case 1:
                ((StoryContentIdeaListFragment) target).popOrFinish();
                break;
            case 2:
                ((BaseRecyclerMediaHolder) target).btnCheck.performClick();
                break;
            case 3:
                ((AccountSecureSettingFragment) target).popOrFinish();
                break;
            case 4:
                ((AlbumFolderPopup) target).dismiss();
                break;
            case 5:
                QuestionEchoInfoActivity ets = ((EchoInfoObserver) target).activity;
                ets.submitIdea(ets.echoTitle, null, null);
                break;
            case 6:
                ((QuestionInfoActivity) target).finish();
                break;
            case 7:
                ContextDialogs.showDialog(((LabelInputView) target).getContext(), new MultiListener(9, this));
                break;
            case 8:
                // Here the target is the SwitchObserver that built the empty item, and its own
                // target must be a StoryContentInfoActivity.
                StoryContentInfoActivity csa = (StoryContentInfoActivity) ((SwitchObserver) target).target;
                csa.showIdeaDialog(csa.viewModel.storyContentVO.getId(), null, null);
                break;
            case 9:
                ((StoryInfoActivity) target).finish();
                break;
            case 10:
                StoryService storyService0 = Retrofit2Builder.createService(StoryService.class);
                StoryUrgeDTO storyUrgeDTO = new StoryUrgeDTO();
                storyUrgeDTO.setStoryId(((StoryVO) target).getId());
                // The request runs asynchronously and the click returns at once. The outcome
                // reaches PayResultCallback.
                storyService0.reqStoryUrge(storyUrgeDTO).enqueue(new PayResultCallback(0));
                break;
            case 11:
                ((StoryMembersActivity) target).finish();
                break;
            case 12:
                StoryMembersActivity bsm = (StoryMembersActivity) ((StoryMembersCallback) target).holder.holder;
                TaskRunnable task = new TaskRunnable(8, this);
                TipLocalSet tipLocalSet = new TipLocalSet();
                // When the stored flag is TRUE the task runs at once and no prompt appears. A null
                // or FALSE flag shows the reminder dialog first.
                Boolean open = tipLocalSet.getFlag();
                if (Boolean.TRUE.equals(open)) {
                    task.run();
                    return;
                }
                AppBottomDialogBuilder abd = new AppBottomDialogBuilder(bsm);
                abd.title = "提醒";
                abd.content = "您可以邀请互关的好友一起编辑更新，邀请后好友可以在本专辑更新语记，但不能修改本专辑信息（专辑名，封面等）。";
                abd.okText = "继续";
                // The confirm listener receives the flag store, the task and the dialog itself.
                abd.okClickListener = new ConfirmListener(tipLocalSet, task, abd, 1);
                abd.cancelText = "取消";
                abd.show();
                break;
            case 13:
                ((TradePlanActivity) target).finish();
                break;
            case 14:
                String videoUrl = ((BasePhotoFragment) target).a.getVideoUrl();
                // A null or empty URL leaves the click without effect.
                if (videoUrl != null && !videoUrl.isEmpty()) {
                    Intent intent;
                    intent = new Intent(((BasePhotoFragment) target).getContext(), VideoPlayerActivity.class);
                    intent.putExtra("com.xuexiang.xui.widget.preview.KEY_URL", videoUrl);
                    ((BasePhotoFragment) target).startActivity(intent);
                }
                break;
            case 15:
                ((VideoPlayerActivity) target).finish();
                // finish() only schedules the close, so the VideoView still exists here and
                // playback can be stopped.
                VideoView videoView = ((VideoPlayerActivity) target).a;
                if (videoView != null) {
                    videoView.stopPlayback();
                }
                break;
            case 16:
                ((WebViewActivity) target).finish();
                break;
            case 17:
                SheetDialog dialog = (SheetDialog) target;
                dialog.dismiss();
                // onCancel fires only for a dialog that is not cancelable. A cancelable one is
                // dismissed without the callback.
                if (!dialog.cancelable) {
                    DismissListener listener = dialog.dismissListener;
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
                break;
            case 18:
                // The tag must be an Integer tab index. A null tag throws NullPointerException on
                // unboxing.
                int position_18 = (int) v.getTag();
                CommonTabLayout view_18 = ((CommonTabLayout) target);
                // A tap on the current tab is ignored, so the listener is not notified again.
                if (view_18.currentTab != position_18) {
                    view_18.setCurrentTab(position_18);
                    IndexListener listener = view_18.tabSelectListener;
                    if (listener != null) {
                        listener.onPosition(position_18);
                    }
                }
                break;
            case 19:
                // An index of -1 means the view is not a tab child. That case, and a tap on the
                // current page, are ignored.
                int position_19 = ((SlidingTabLayout) target).tabsContainer.indexOfChild(v);
                SlidingTabLayout view_19 = ((SlidingTabLayout) target);
                if (position_19 != -1 && view_19.viewPager.getCurrentItem() != position_19) {
                    // With snapOnTabClick the page changes without the scroll animation.
                    if (view_19.snapOnTabClick) {
                        view_19.viewPager.setCurrentItem(position_19, false);
                    } else {
                        view_19.viewPager.setCurrentItem(position_19);
                    }
                    IndexListener listener = view_19.tabSelectListener;
                    if (listener != null) {
                        listener.onPosition(position_19);
                    }
                }
                break;
            case 20:
                d_2.i(((Context) target), SearchActivity.class);
                break;
            case 21:
                SmoothCheckBox view_21 = (SmoothCheckBox) target;
                // toggle runs before the branch test, so the branch sees the new state.
                view_21.toggle();
                view_21.t = false;
                view_21.i = 0;
                if (view_21.s) {
                    ValueAnimator va;
                    va = ValueAnimator.ofFloat(1, 0);
                    // Integer division happens first. An m of 301 gives 100 * 2 = 200 ms.
                    va.setDuration(view_21.m / 3 * 2);
                    va.setInterpolator(new LinearInterpolator());
                    va.addUpdateListener(new com.xuexiang.xui.widget.button.e_2(view_21, 0));
                    va.start();
                    va = ValueAnimator.ofFloat(1, 0.8f, 1);
                    va.setDuration(view_21.m);
                    va.setInterpolator(new LinearInterpolator());
                    va.addUpdateListener(new com.xuexiang.xui.widget.button.e_2(view_21, 1));
                    va.start();
                    // Only this branch posts a follow-up, m ms after the click.
                    view_21.postDelayed(new com.xuexiang.xui.widget.button.d_2(view_21, 1), view_21.m);
                } else {
                    ValueAnimator va;
                    va = ValueAnimator.ofFloat(0, 1);
                    va.setDuration(view_21.m);
                    va.setInterpolator(new LinearInterpolator());
                    va.addUpdateListener(new com.xuexiang.xui.widget.button.e_2(view_21, 2));
                    va.start();
                    va = ValueAnimator.ofFloat(1, 0.8f, 1);
                    va.setDuration(view_21.m);
                    va.setInterpolator(new LinearInterpolator());
                    va.addUpdateListener(new com.xuexiang.xui.widget.button.e_2(view_21, 3));
                    va.start();
                }
                break;
            case 22:
                MaterialSearchView view_22 = (MaterialSearchView) target;
                if (v == view_22.g) {
                    view_22.a();
                } else if (v == view_22.h) {
                    try {
                        // If no speech recognizer exists, startActivityForResult throws
                        // ActivityNotFoundException, which is caught to show the toast. If r is
                        // not an Activity, nothing starts and no toast appears.
                        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search");
                        intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                        if (view_22.r instanceof Activity) {
                            ((Activity) view_22.r).startActivityForResult(intent, 9999);
                        }
                    } catch (Exception e) {
                        Toast.makeText(view_22.getContext(), R.string.xui_tip_no_recognize_speech, Toast.LENGTH_SHORT).show();
                    }

                } else if (v == view_22.i) {
                    view_22.f.setText(null);
                } else if (v == view_22.f) {
                    view_22.f();
                } else if (v == view_22.d) {
                    view_22.a();
                }
                break;
            case 23:
                DialogTagSelectBinding view_23 = ((DialogTagSelectBinding) target);
                InputBottomAttachBar inputBar = view_23.inputBottomAttachBar;
                // Emoji state 0 hides the panel. Otherwise the panel is shown and the soft
                // keyboard hidden, so the keyboard does not cover it.
                if (inputBar.getEmojiState() == 0) {
                    inputBar.binding.emojiPanel.setVisibility(View.GONE);
                } else {
                    inputBar.binding.emojiPanel.setVisibility(View.VISIBLE);
                    View target = view_23.inputEdit;
                    InputMethodManager imm = (InputMethodManager) target.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(target.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            case 24:
                // alipay's own H5 title-bar click, never built here: the served view's public listener does the same
                ((com.alipay.sdk.m.x.e) target).k.onClick(v);
                break;
            case 25:
                ViewTooltip.TooltipView tooltipView = (ViewTooltip.TooltipView) target;
                if (tooltipView.g) {
                    tooltipView.c();
                }
                break;
            case 26:
                SearchRecentAdapter adapter = (SearchRecentAdapter) target;
                View.OnClickListener clicker = adapter.clickListener;
                if (clicker != null) {
                    clicker.onClick(v);
                }
                break;
            case 27:
                TabSegment view_27 = (TabSegment) target;
                // Any non-null s ends the click. Only r equal to 0 lets it select a tab.
                if (view_27.s != null) {
                    return;
                }
                if (view_27.r == 0) {
                    // The tag must be an Integer index. A missing provider item leaves the
                    // selection unchanged.
                    int index = (Integer) v.getTag();
                    TabItemProvider item = TabSegment.c(view_27).b(index);
                    if (item != null) {
                        view_27.i(index, false, true);
                    }
                }
                break;
            case 28:
                VerticalTabLayout view_28 = (VerticalTabLayout) target;
                // indexOfChild returns -1 for a view outside a, and that value is passed on
                // unchanged.
                view_28.setTabSelected(view_28.a.indexOfChild(v));
                break;
            default:
                ((ContactSettingFragment) target).popOrFinish();
                break;
        }
    }
}
