/*
 * Shows one question echo: a collapsing header with banner and toolbar above a list of ideas, with
 * a status layout for loading state. createCall builds the request that fetches an echo by its id,
 * and onDataLoaded receives the loaded echo. It wires the idea clicks, the show-all item, the
 * toolbar tint and menu button, switches the status layout to loading and starts a follow-up load
 * handled by QuestionEchoInfoCallback. onPreLoad observes the view model's toolbar tint and
 * echo-list LiveData. The ad loader made before super.onCreate is released after super.onDestroy.
 * Reply requests arrive through showReply and go to submitIdea, which needs a logged-in user.
 */
package com.fenvania.caldetra.platform.activity.question;

import app.dispatch.ViewClickHandler;

import app.echo.EchoInfoClickListener;
import app.echo.EchoInfoObserver;
import app.echo.EmptyIndexCallback;
import app.echo.QuestionEchoInfoCallback;

import event.EventListener2;

import launcher.ActivityLauncher;

import ads.BannerAdLoader;

import account.ToastUtil;

import app.question.search.EchoActionListener;

import app.ui.operation.OperationListener;

import app.adapter.base.AdapterAttacher;

import app.network.MultiPurposeHolder;

import idea.IdeaItem;

import state.LayoutStatus;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityQuestionEchoInfoBinding;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionEchoService;
import com.fenvania.caldetra.datasource.viewmodel.question.QuestionViewModel;
import com.fenvania.caldetra.platform.activity.ObjectDataActivity;
import com.fenvania.caldetra.platform.adatper.base.DefaultContentEmptyAdapter;
import com.fenvania.caldetra.platform.adatper.base.NotMoreAdapter;
import com.fenvania.caldetra.platform.adatper.idea.ShowAllIdeaAdapter;
import com.fenvania.caldetra.platform.adatper.question.QuestionEchoIdeaAdapter;
import com.fenvania.caldetra.platform.views.bar.TopBar;

import java.util.HashMap;

import retrofit2.Call;

public class QuestionEchoInfoActivity extends ObjectDataActivity<QuestionEchoVO, ActivityQuestionEchoInfoBinding>
	implements EchoActionListener, OperationListener {

	public static final int DEFAULT_INDEX = 0;

	public String echoId;

	public String echoTitle;

	/**
	 * The adapters are created once with the activity, and every data load reuses them.
	 */
	public final QuestionEchoIdeaAdapter ideaAdapter = new QuestionEchoIdeaAdapter(this);

	public final NotMoreAdapter notMoreAdapter = new NotMoreAdapter();

	public final ShowAllIdeaAdapter showAllAdapter = new ShowAllIdeaAdapter();

	public final DefaultContentEmptyAdapter emptyAdapter = new DefaultContentEmptyAdapter();

	public QuestionViewModel questionViewModel;

	/**
	 * Created in onCreate before the base setup runs and released in onDestroy.
	 */
	public BannerAdLoader lifecycleHelper;

	public AdapterAttacher replyDialog;

	@Override
	public final Call createCall(String uniqueId) {
		// A new service object is built on each call.
		QuestionEchoService infoService = (QuestionEchoService) Retrofit2Builder.createService(QuestionEchoService.class);

		HashMap<String, String> param = new HashMap<>();

		// The body is a one-entry map, e.g. {"echoId": "42"} for uniqueId "42".
		param.put("echoId", uniqueId);
		return infoService.getEchoInfo(param);
	}

	public final void submitIdea(String id, String nickname, String ideaId) {
		// Called with false; when the login check fails the method returns and nothing else
		// happens.
		if (!ToastUtil.checkLogin(this, false)) {
			return;
		}
		getContext();
		// Passes the echo title field and the given ideaId, plus an EventListener2 carrying the
		// target id and nickname with code 3.
		com.bumptech.glide.f_2.g("\u7559\u4e2a\u60f3\u6cd5", echoTitle, ideaId, new EventListener2(this, id, nickname, 3, false));
	}

	@Override
	public final void showReply(String id, String nickname, String ideaId) {
		// Interface entry point that adds nothing beyond submitIdea, so replies share its login
		// check.
		submitIdea(id, nickname, ideaId);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		// The null check keeps an existing loader, and creating it before super.onCreate makes it
		// available during the base setup.
		if (lifecycleHelper == null) {
			lifecycleHelper = new BannerAdLoader(this);
		}
		super.onCreate(bundle);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// destroyLoaded runs only when onCreate created the loader, and only after the base
		// teardown.
		if (lifecycleHelper != null) {
			lifecycleHelper.destroyLoaded();
		}
	}

	@Override
	public final ViewBinding createBinding() {
		View view = getLayoutInflater().inflate(R.layout.activity_question_echo_info, null, false);
		// 依次查找必需的子控件，缺失时抛出异常
		int id = R.id.content_recyclerview;
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
		if (recyclerView != null) {
			id = R.id.multiple_status_view;
			StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
			if (stateLayout != null) {
				id = R.id.question_banner_view;
				AppCompatImageView bannerView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
				if (bannerView != null) {
					id = R.id.question_echo_info_appbar_layout;
					AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
					if (appBarLayout != null) {
						id = R.id.question_echo_info_collapsing_layout;
						// The collapsing layout must exist but is not stored in the binding.
						if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id) != null) {
							id = R.id.question_echo_info_toolbar;
							TopBar topBar = (TopBar) ViewBindings.findChildViewById(view, id);
							if (topBar != null) {
								return new ActivityQuestionEchoInfoBinding((CoordinatorLayout) view, recyclerView,
										stateLayout, bannerView, appBarLayout, topBar);
							}
						}
					}
				}
			}
		}
		// id still holds the first lookup that returned null, so the message names that missing
		// view.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void addInitialFragment() {
		binding.questionEchoInfoToolbar.setBackClickListener(new ViewClickHandler(2, this));
		ActivityLauncher.bindStateLayout(binding.multipleStatusView);
	}

	@Override
	public final void onDataLoaded(BasePrimaryCache basePrimaryCache) {
		QuestionEchoVO questionEcho = (QuestionEchoVO) basePrimaryCache;
		// The click handler captures this echo, so each load installs handlers for the newly
		// loaded echo.
		MultiPurposeHolder ideaClick = new MultiPurposeHolder(4, this, questionEcho);
		ideaAdapter.setOnItemClickListener((adapter, view, position) -> ideaClick.onItemClick(adapter, position));
		// EchoInfoClickListener code 0 opens the show-all item and code 1 handles the toolbar's
		// right button below.
		IdeaItem showAllIdea = new IdeaItem("\u67e5\u770b\u5168\u90e8\u60f3\u6cd5", new EchoInfoClickListener(this, questionEcho, 0));
		showAllAdapter.setItem(showAllIdea);

		binding.questionEchoInfoAppbarLayout.addOnOffsetChangedListener(new EmptyIndexCallback());
		// Switches to loading before the follow-up request started at the end of this method.
		binding.multipleStatusView.h(LayoutStatus.LOADING, null);

		String primaryColor = questionEcho.getPrimaryColor();

		// The toolbar is tinted with the echo's primary color here; onPreLoad also observes a tint
		// value from the view model.
		binding.questionEchoInfoToolbar.setTintColor(primaryColor);
		binding.questionEchoInfoToolbar.setRightIcon(R.drawable.ic_more);
		binding.questionEchoInfoToolbar.setRightOkClickListener(new EchoInfoClickListener(this, questionEcho, 1));
		// Follow-up load keyed by the echo's unique id with code 5; QuestionEchoInfoCallback
		// receives the result.
		loadData(questionEcho.uniqueId(), 5, new QuestionEchoInfoCallback(this));
	}

	@Override
	public final void onPreLoad() {
		if (questionViewModel == null) {
			// Scoped to this activity through ViewModelProvider(this), so it lives and dies with
			// this screen.
			questionViewModel = new ViewModelProvider(this).get(QuestionViewModel.class);
		}
		// EchoInfoObserver code 0 handles the tint color and code 1 the echo list.
		observeLiveData(questionViewModel.topBarTintColor, new EchoInfoObserver(this, 0));

		observeLiveData(questionViewModel.listEchoMutableLiveData, new EchoInfoObserver(this, 1));
	}

	@Override
	public final Class getCacheClass() {
		// onDataLoaded casts the loaded object to this type, so the two must match.
		return QuestionEchoVO.class;
	}
}
