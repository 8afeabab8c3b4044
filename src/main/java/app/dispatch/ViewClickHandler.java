/*
 * Runs one of several screen actions on a click, chosen by an integer kind fixed at construction,
 * with target holding the screen or listener that action works on. The numbered kinds close or pop
 * a screen, open the trade plan, submit a verification code, validate typed input, delete a story,
 * or open a device usage-settings screen. Any other kind refreshes the visible page of a pager.
 * Each branch casts target to the one class it expects, so kind and target must be paired
 * correctly when the handler is built. Several branches call scope.setFlag() before returning,
 * while others pass scope or this on to code that runs later.
 */
package app.dispatch;

import android.Manifest;

import app.listener.LoadingAnimationHolder;

import app.story.listener.StoryUpdateClickListener;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.fenvania.caldetra.databinding.FragmentEnterTextBinding;
import com.fenvania.caldetra.databinding.FragmentRoamBinding;
import com.fenvania.caldetra.databinding.FragmentSmsVerifyCodeBinding;
import com.fenvania.caldetra.datasource.model.story.StoryDeleteDTO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity;
import com.fenvania.caldetra.platform.activity.question.QuestionEchoUpdateActivity;
import com.fenvania.caldetra.platform.activity.splash.SplashActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentInfoActivity;
import com.fenvania.caldetra.platform.activity.story.StoryContentUpdateActivity;
import com.fenvania.caldetra.platform.activity.trade.TradePlanActivity;
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity;
import com.fenvania.caldetra.platform.fragment.BaseRefreshFragment;
import com.fenvania.caldetra.platform.fragment.enter.EnterTextFragment;
import com.fenvania.caldetra.platform.fragment.function.FunctionSettingFragment;
import com.fenvania.caldetra.platform.fragment.login.LoginVerifyFragment;
import com.fenvania.caldetra.platform.fragment.roam.RoamFragment;
import com.fenvania.caldetra.platform.fragment.trade.TradeInfoFragment;
import com.fenvania.caldetra.platform.fragment.trade.TradeListFragment;

import app.callbacks.ResultCallback;

import app.input.InputType;

import app.support.AppUtilsKt;

import account.ToastUtil;

import util.StringUtils;

import launcher.ActivityLauncher;

import click.ClickAction;

import java.util.regex.Pattern;

public final class ViewClickHandler extends ClickAction {
  /** A mainland mobile number, as the phone fields check it. */
  public static final String PHONE_PATTERN = "^1(3[0-9]|4[5-9]|5[0-3,5-9]|6[2567]|7[0-8]|8[0-9]|9[0-3,5-9])\\d{8}$";
  /**
   * Selects the branch in onClick. Values 0 to 11 have their own cases; anything else goes to the
   * refresh branch, which expects a RoamFragment target.
   */
  public final int kind;
  /**
   * Typed only as Object, so a mismatch with kind shows up as a ClassCastException at click time.
   */
  public final Object target;

  public ViewClickHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
  }

  @Override
  public final void onClick(View view, CallbackDispatcher scope) {
      switch (kind) {
          // Kinds 0 to 6 only pop or finish their screen and do not call scope.setFlag().
          case 0: ((TradeInfoFragment) target).popOrFinish(); return;
          case 1: ((TradeListFragment) target).popOrFinish(); return;
          case 2: ((QuestionEchoInfoActivity) target).finish(); return;
          case 3: ((QuestionEchoUpdateActivity) target).finish(); return;
          case 4: ((SplashActivity) target).finish(); return;
          case 5: ((StoryContentInfoActivity) target).finish(); return;
          case 6: ((StoryContentUpdateActivity) target).finish(); return;
          case 8: {
              // The flag is set before the launch, so it stays set even if starting the activity
              // throws.
              scope.setFlag();
              UserInfoActivity fragment = (UserInfoActivity) target;
              // getClass() throws a NullPointerException on a null target before anything is
              // launched.
              fragment.getClass();
              ActivityLauncher.start(fragment, TradePlanActivity.class);
              return;
          }
          // 提交验证码
          case 11: {
              // Submits an SMS code. Empty input only shows a hint; otherwise the code goes to the
              // fragment's requestHelper.
              LoginVerifyFragment fragment = (LoginVerifyFragment) target;
              FragmentSmsVerifyCodeBinding binding = (FragmentSmsVerifyCodeBinding) fragment.binding;
              String verifyCode = binding.codeInputView.getInputValue();
              if (StringUtils.isEmpty(verifyCode)) {
                  ToastUtil.showHint("请输入验证码");
                  scope.setFlag();
              } else {
                  // With no requestHelper the code is dropped without notice, but the flag is
                  // still set, as in the empty case.
                  if (fragment.requestHelper != null) {
                      fragment.requestHelper.onVerifyCode(fragment, verifyCode);
                  }
                  scope.setFlag();
              }
              return;
          }
          case 10: {
              // Opens a device usage or wellbeing screen, trying a brand-specific page first and
              // then generic system settings.
              FunctionSettingFragment settingFragment = (FunctionSettingFragment) target;
              Context context = settingFragment.getContext();
              boolean permissionDenied;
              try {
                  permissionDenied = context.getPackageManager()
                          .checkPermission(Manifest.permission.PACKAGE_USAGE_STATS, context.getPackageName())
                          != PackageManager.PERMISSION_GRANTED;
              } catch (Exception e) {
                  // Any exception from the permission lookup counts as denied, which lets the
                  // settings attempts below go ahead.
                  permissionDenied = true;
              }
              // 已授予使用情况访问权限时提示失败并返回
              if (!permissionDenied) {
                  ToastUtil.showError("跳转健康管理失败");
                  scope.setFlag();
                  return;
              }
              // success stays false unless a screen is reported opened, and it decides whether the
              // generic fallbacks run.
              boolean success = false;
              Context context_ = settingFragment.getContext();
              // Build.BRAND is lower-cased so the string cases match however the device
              // capitalises it.
              String manufacturer = Build.BRAND.toLowerCase();
              try {

                  // 各厂商专属 Activity
                  switch (manufacturer) {

                      // 华为/荣耀
                      case "huawei":
                      case "honor":
                          // The helper's boolean result becomes success directly, so false sends
                          // the click on to the generic fallbacks.
                          success = AppUtilsKt.openParentalControlSettings(context_);
                          break;

                      // 小米/红米
                      case "xiaomi":
                      case "redmi":
                          // The custom action is tried first. resolveActivity returning null means
                          // no app on this device handles it.
                          Intent intent = new Intent("miui.intent.action.DIGITAL_BALANCE");
                          if (intent.resolveActivity(context_.getPackageManager()) != null) {
                              context_.startActivity(intent);
                              success = true;
                          }else{
                              // The same intent keeps its action and gains an explicit component,
                              // so the second try targets one specific activity.
                              intent.setComponent(new ComponentName(
                                      "com.miui.securitycenter",
                                      "com.miui.securitycenter.MainActivity"
                              ));
                              if (intent.resolveActivity(context_.getPackageManager()) != null) {
                                  context_.startActivity(intent);
                                  success = true;
                              }
                          }
                          break;

                      // OPPO
                      case "oppo":
                          success = AppUtilsKt.openColorOsChildrenSettings(context_);
                          break;

                      // vivo
                      case "vivo":
                          // intent is the variable declared in the earlier case. The switch block
                          // is its scope, so this case must assign it before using it.
                          intent = new Intent();
                          intent.setComponent(new ComponentName(
                                  "com.vivo.space",
                                  "com.vivo.space.ui.SpaceMainActivity"
                          ));
                          if (intent.resolveActivity(context_.getPackageManager()) != null) {
                              context_.startActivity(intent);
                              success = true;
                          }
                          break;

                      // 三星
                      case "samsung":
                          intent = new Intent();
                          intent.setComponent(new ComponentName(
                                  "com.samsung.android.forest",
                                  "com.samsung.android.forest.app.DigitalWellbeingDashboardActivity"
                          ));
                          if (intent.resolveActivity(context_.getPackageManager()) != null) {
                              context_.startActivity(intent);
                              success = true;
                          }
                          break;

                      // Brands that are not listed use a generic wellbeing helper.
                      default:
                          success = AppUtilsKt.openWellbeingSettings(context_);
                          break;
                  }
              } catch (Exception e) {
                  // Any exception thrown by a brand attempt is treated as not opened, so the
                  // fallbacks still run.
                  success = false;
              }
              // Fallback order: first the usage-access list if something resolves it, then this
              // app's details page, then the top settings screen, and finally a toast if even that
              // cannot start.
              if (!success) {
                  try {
                      Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                      if (intent.resolveActivity(context_.getPackageManager()) != null) {
                          context_.startActivity(intent);
                          success = true;
                      }
                  } catch (Exception e) {
                  }
                  if (!success) {
                      try {
                          Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                          // This step has no resolveActivity check. If no activity matches,
                          // startActivity throws and control drops to the general settings screen.
                          intent.setData(Uri.parse("package:" + context_.getPackageName()));
                          context_.startActivity(intent);
                      } catch (Exception e) {
                          try {
                              context_.startActivity(new Intent(Settings.ACTION_SETTINGS));
                          } catch (Exception e1) {
                              Toast.makeText(context_, "无法打开系统设置", Toast.LENGTH_SHORT).show();
                          }
                      }
                  }
              }
              // Reached on every path through this branch except the early return above, which
              // sets the flag itself.
              scope.setFlag();
              break;
          }
          // 输入验证
          case 9: {
              // Validates typed text before handing it to the fragment's inputValidator. Without a
              // validator, only the flag is set.
              EnterTextFragment fragment = (EnterTextFragment) target;
              if (fragment.inputValidator != null) {
                  String content = ((FragmentEnterTextBinding) fragment.binding).inputView.getText();
                  // Empty content is rejected with a message, whatever the input type.
                  if (StringUtils.isNotEmpty(content)) {
                      if (fragment.inputType == InputType.PHONE_NUMBER) {
                          // The phone pattern is anchored and matches() needs the whole string to
                          // fit, so leading or trailing spaces make it fail.
                          if (content != null && !content.trim().isEmpty()
                                  && Pattern.matches(PHONE_PATTERN, content)) {
                              // 执行回调
                              fragment.inputValidator.onSubmit(content, scope);
                          } else {
                              // A valid submit does not set the flag here, because scope goes to
                              // onSubmit instead. Every rejection sets it.
                              ToastUtil.showError("请输入正确的手机号");
                              scope.setFlag();
                          }
                      } else if (fragment.inputType == InputType.EMAIL) {
                          if (content != null && !content.trim().isEmpty()
                                  && Pattern.matches("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,63}$", content)) {
                              // 执行回调
                              fragment.inputValidator.onSubmit(content, scope);
                          } else {
                              ToastUtil.showError("请输入正确的邮箱");
                              scope.setFlag();
                          }
                      } else {
                          // 执行回调
                          fragment.inputValidator.onSubmit(content, scope);
                      }
                  } else {
                      ToastUtil.showMessage("内容为空");
                      scope.setFlag();
                  }
              } else {
                  // 不执行回调
                  scope.setFlag();
              }
              return;
          }
          // 删除故事
          case 7: {
              // Deletes the story being edited. A wait dialog is shown and the delete request is
              // queued asynchronously.
              WaitDialog.show("正在删除");
              StoryService storyService = Retrofit2Builder.createService(StoryService.class);

              StoryDeleteDTO deleteDTO = new StoryDeleteDTO();
              // The id comes from the edit screen reached through the StoryUpdateClickListener
              // target.
              deleteDTO.setId(((StoryUpdateClickListener) target).activity.storyUpdate.getStoryId());

              // The reply is handled by ResultCallback under code 18, with this handler passed
              // along. The flag is not set here.
              storyService.delete(deleteDTO).enqueue(new ResultCallback(18, this));
              return;
          }
          // Fragment数据刷新
          default: {
              // Refresh branch: spins the clicked view and asks the pager's current page to
              // refresh.
              ObjectAnimator rotateAnimator = null;
              if (view != null) {
                  // One full turn every 1500 ms at constant speed, restarting forever. A null view
                  // leaves the animator null.
                  rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
                  rotateAnimator.setDuration(1500);
                  rotateAnimator.setInterpolator(new LinearInterpolator());
                  rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                  rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
                  rotateAnimator.start();
              }

              RoamFragment fragment = (RoamFragment) target;
              int currentItem = ((FragmentRoamBinding) fragment.binding).viewPager.getCurrentItem();
              // The page fragment is looked up in the adapter's fragments list by the ViewPager's
              // current index.
              Fragment currentFragment = (Fragment) fragment.pagerAdapter.fragments.get(currentItem);
              // Only pages extending BaseRefreshFragment are refreshed. For other pages the
              // animation started above is not handed on.
              if (currentFragment instanceof BaseRefreshFragment) {
                  BaseRefreshFragment baseRefreshFragment = (BaseRefreshFragment) currentFragment;

                  // The holder with the animator, view and scope is stored on the page before
                  // autoRefresh() runs, so the page already has it when its refresh starts.
                  baseRefreshFragment.loadingAnimation = new LoadingAnimationHolder(rotateAnimator, view, scope, baseRefreshFragment);
                  baseRefreshFragment.autoRefresh();

              }
              return;
          }
      }
  }
}
