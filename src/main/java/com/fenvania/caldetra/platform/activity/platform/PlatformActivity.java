/*
 * Shows the main three-page screen: a ViewPager2 holding a roaming page and the current user's
 * question-echo and story lists, tied to a tab bar, with an action bar, search and more buttons,
 * and a push-message handler. createBinding builds the binding from the inflated layout, and
 * onCreate fills the pager only when a current user object exists. onInit wires the click,
 * page-change and app-bar offset listeners. onPreCreate observes the app-wide interactive-message
 * LiveData and installs this instance's push handler, which onDestroy hands back. onKeyDown
 * applies a two-press exit rule, and addInitialFragment sends users with no cached login to the
 * login screen or else syncs the push registration id.
 */
package com.fenvania.caldetra.platform.activity.platform;

import session.UserSession;

import app.listener.LoadingAnimationHolder;

import launcher.ActivityLauncher;

import util.StringUtils;

import tab.TabItem;

import ads.BannerAdLoader;

import account.ToastUtil;

import app.callbacks.ResultCallback;

import app.ui.listeners.SwitchObserver;

import platform.ui.ClickDispatcher;
import platform.ui.PlatformClickListener;
import platform.ui.PlatformPageListener;
import platform.ui.PushMessageHandler;

import offsets.OffsetChangedListener;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.widget.MsgView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityPlatformBinding;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.user.UserSyncDTO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserProfileService;
import com.fenvania.caldetra.datasource.viewmodel.VMProvider;
import com.fenvania.caldetra.datasource.viewmodel.message.InteractiveMessageViewModel;
import com.fenvania.caldetra.platform.activity.BaseActivity;
import com.fenvania.caldetra.platform.activity.login.LoginActivity;
import com.fenvania.caldetra.platform.adatper.viewpager.ViewPagerFragmentAdapter;
import com.fenvania.caldetra.platform.fragment.question.OwnQuestionEchoFragment;
import com.fenvania.caldetra.platform.fragment.roam.RoamFragment;
import com.fenvania.caldetra.platform.fragment.story.OwnStoryListFragment;
import com.fenvania.caldetra.platform.views.tab.BehaviorPlatformActionBar;
import com.fenvania.caldetra.platform.views.tab.CommonTabLayout;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;

import java.util.ArrayList;

public class PlatformActivity extends BaseActivity<ActivityPlatformBinding> {

	/**
	 * Static, so it is shared by every instance; while it is true, onKeyDown swallows the back
	 * key, neither exiting nor switching pages.
	 */
	public static boolean backPressDisabled;

	/**
	 * If it already holds fragments, onCreate keeps it and does not rebuild the pages.
	 */
	public ViewPagerFragmentAdapter pagerAdapter;

	/**
	 * Created with the activity and used as the first pager page; onInit hands the same instance
	 * to the app-bar offset listener.
	 */
	public final RoamFragment roamFragment = new RoamFragment();

	public InteractiveMessageViewModel messageViewModel;

	/**
	 * Epoch milliseconds of the last back press that did not exit; 0 means none yet, so the first
	 * press falls outside the 2000 ms window.
	 */
	public long lastBackPressTime = 0;

	/**
	 * Kept so onDestroy can tell whether the push agent still uses this instance's handler.
	 */
	private PushMessageHandler pushMessageHandler;

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Pages are built only when there is no adapter or it is empty; a null current user object
		// returns from onCreate, which also skips the tab and action-bar setup below.
		if (pagerAdapter == null || pagerAdapter.fragments.size <= 0) {
			BaseVO base = UserSession.getCurrentVo();
			if (base == null) {
				return;
			}
			pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), getLifecycle());
			pagerAdapter.addFragment(roamFragment);
			// Both list fragments get arguments built from the current user's id, so they show
			// that user's own content.
			pagerAdapter.addFragment(new OwnQuestionEchoFragment(LoadingAnimationHolder.createArgs(base.getId())));
			pagerAdapter.addFragment(new OwnStoryListFragment(LoadingAnimationHolder.createArgs(base.getId())));

			// A limit of 3 covers all three pages, so each page's fragment stays alive when
			// switching tabs.
			binding.platformViewPager.setOffscreenPageLimit(3);
			binding.platformViewPager.setAdapter(pagerAdapter);
		}
		// Labels are in the same order as the fragments added above, and setupViewPager2 ties tab
		// i to page i, so a new page needs a matching tab here.
		ArrayList<TabItem> tabItems = new ArrayList<>();
		tabItems.add(new TabItem("\u6f2b\u6e38"));
		tabItems.add(new TabItem("\u56de\u671b"));
		tabItems.add(new TabItem("\u8bed\u8bb0"));
		binding.platformTabLayout.setTabData(tabItems);
		binding.platformTabLayout.setupViewPager2(binding.platformViewPager);
		binding.behaviorActionBar.applyIconTint();
		// Listener code 0 is the edit action; onInit uses code 1 of the same class for search.
		binding.behaviorActionBar.setActionButton(R.drawable.ic_edit, new PlatformClickListener(this, 0));
		new BannerAdLoader(this).preloadAds();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (backPressDisabled) {
				return true;
			}
			// Example: a press at t=10000 after one at t=8500 differs by 1500 ms, under 2000, so
			// finishAffinity closes this task's activities; a press at t=12600 instead starts a
			// new window.
			long currentTime = System.currentTimeMillis();
			// 检查当前时间与上次返回按钮按下的时间差是否小于2000毫秒（2秒）。
			if (currentTime - lastBackPressTime < 2000) {
				finishAffinity();
				return true;
			}
			// A first press on another page also jumps straight to page 0 without animation before
			// prompting for the second press.
			if (binding.platformViewPager.getCurrentItem() != 0) {
				binding.platformViewPager.setCurrentItem(0, false);
			}
			// Only non-exit presses update the time, so an exit needs two presses within 2 seconds
			// of each other.
			lastBackPressTime = currentTime;
			ToastUtil.show("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528");
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final ViewBinding createBinding() {
		// Inflated without a parent; the root is later cast to CoordinatorLayout for the binding.
		View view = getLayoutInflater().inflate(R.layout.activity_platform, null, false);
		// 依次查找必需的子控件，缺失时抛出异常
		int id = R.id.appbarlayout;
		AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
		if (appBarLayout != null) {
			id = R.id.behavior_action_bar;
			BehaviorPlatformActionBar actionBar = (BehaviorPlatformActionBar) ViewBindings.findChildViewById(view, id);
			if (actionBar != null) {
				id = R.id.platform_tab_layout;
				CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(view, id);
				if (tabLayout != null) {
					id = R.id.platform_view_pager;
					ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
					if (viewPager != null) {
						id = R.id.rtv_msg_tip;
						// The message tip view must exist but is not stored in the binding.
						if ((MsgView) ViewBindings.findChildViewById(view, id) != null) {
							id = R.id.toolbar_more;
							MaterialButton moreButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
							if (moreButton != null) {
								id = R.id.toolbar_search;
								MaterialButton searchButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
								if (searchButton != null) {
									return new ActivityPlatformBinding((CoordinatorLayout) view, appBarLayout, actionBar,
											tabLayout, viewPager, moreButton, searchButton);
								}
							}
						}
					}
				}
			}
		}
		// id still holds the first lookup that returned null, so the message names exactly the
		// missing view.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onInit() {
		binding.toolbarSearch.setOnClickListener(new PlatformClickListener(this, 1));
		binding.toolbarMore.setOnClickListener(new ClickDispatcher(0, this));
		// The page-change and offset callbacks are added rather than set, so each call to onInit
		// registers one more of each.
		binding.platformViewPager.registerOnPageChangeCallback(new PlatformPageListener(this));
		binding.appbarlayout.addOnOffsetChangedListener(new OffsetChangedListener(roamFragment));
	}

	@Override
	public final void onPreCreate() {
		// The view model comes from the app-wide provider rather than this activity's scope, and
		// it is only fetched when not already set.
		if (messageViewModel == null) {
			messageViewModel = (InteractiveMessageViewModel) VMProvider.getAppViewModel(InteractiveMessageViewModel.class);
		}
		observeLiveData(messageViewModel.getInteractiveMessage(), new SwitchObserver(1, this));
		pushMessageHandler = new PushMessageHandler(this);
		// The push agent is one app-wide instance, so this replaces whatever handler an earlier
		// screen installed.
		PushAgent.getInstance(this).setMessageHandler(pushMessageHandler);
	}

	@Override
	public void onDestroy() {
		// Hand the app-wide push agent back a default handler, unless a newer instance already
		// installed its own.
		PushAgent pushAgent = PushAgent.getInstance(this);
		// The reference comparison keeps an older instance that is destroyed after a newer one was
		// created from removing the newer handler.
		if (pushMessageHandler != null && pushAgent.getMessageHandler() == pushMessageHandler) {
			pushAgent.setMessageHandler(new UmengMessageHandler());
		}
		pushMessageHandler = null;
		super.onDestroy();
	}

	@Override
	public final void addInitialFragment() {
		CurrentUserCacheManager userManager = new CurrentUserCacheManager();
		// A fresh cache manager is made on each call; without a cached user the activity starts
		// login and finishes, so the push sync below never runs.
		if (userManager.getCurrentUser() == null) {
			ToastUtil.show("\u5f53\u524d\u672a\u767b\u5f55\uff0c\u8bf7\u5148\u767b\u5f55");
			ActivityLauncher.start(this, LoginActivity.class);
			finish();
			return;
		}
		String deviceToken = PushAgent.getInstance(this).getRegistrationId();
		// The server sync runs only for a non-empty registration id; its result goes to
		// ResultCallback code 7 together with the cache manager.
		if (StringUtils.isNotEmpty(deviceToken)) {
			UserProfileService service = (UserProfileService) Retrofit2Builder.createService(UserProfileService.class);
			UserSyncDTO syncDTO = new UserSyncDTO();
			syncDTO.setDeviceToken(deviceToken);
			service.reqSyncInfo(syncDTO).enqueue(new ResultCallback(7, userManager));
		}
	}
}
