/*
 * Shows one question with a header list and a details fragment. createBinding checks six views, of
 * which four reach the binding, and onInit wires the back button. Once the cached QuestionVO
 * arrives, onDataLoaded tints the bars, sets the edit and more buttons, puts a header adapter
 * holding the question into the list view, shows a QuestionInfoFragment through replaceFragment,
 * and calls loadData with the question's id and a callback holding that adapter. createCall builds
 * the info request for a given id.
 */
package com.fenvania.caldetra.platform.activity.question;

import app.ui.actions.ClickHandler;

import app.listener.ActionClickListener;
import app.listener.LoadingAnimationHolder;

import actions.SwitchCallBack;

import app.click.MultiClickListener;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityQuestionInfoBinding;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.model.question.QuestionVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.question.QuestionService;
import com.fenvania.caldetra.platform.activity.ObjectDataActivity;
import com.fenvania.caldetra.platform.adatper.question.QuestionInfoHeaderAdapter;
import com.fenvania.caldetra.platform.fragment.question.QuestionInfoFragment;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.tab.BehaviorPlatformActionBar;

import app.ui.operation.OperationListener;

import java.util.HashMap;

import retrofit2.Call;

public class QuestionInfoActivity extends ObjectDataActivity<QuestionVO, ActivityQuestionInfoBinding> implements OperationListener {
    public static final int NO_FLAG = 0;

    public QuestionInfoActivity() {
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_question_info, null, false);
        int id = R.id.behavior_action_bar;
        BehaviorPlatformActionBar actionBar = (BehaviorPlatformActionBar) ViewBindings.findChildViewById(view, id);
        if (actionBar != null) {
            id = R.id.fragment_container;
            // The fragment container, app bar and collapsing layout are only checked for presence;
            // the binding keeps just the root, action bar, list view and top bar. A failed check
            // throws with the id of the first view not found.
            if ((FrameLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.question_echo_info_appbar_layout;
                if ((AppBarLayout) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.question_echo_info_collapsing_layout;
                    if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id) != null) {
                        CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                        id = R.id.question_info_list_view;
                        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (listView != null) {
                            id = R.id.topbar;
                            TopBar topBar = (TopBar) ViewBindings.findChildViewById(view, id);
                            if (topBar != null) {
                                return new ActivityQuestionInfoBinding(rootLayout, actionBar, listView, topBar);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onInit() {
        super.onInit();
        ((ActivityQuestionInfoBinding) binding).topbar.setBackClickListener(new ClickHandler(6, this));
    }

    /**
     * Left empty because the fragment needs the loaded question; it is placed in onDataLoaded
     * instead.
     */
    @Override
    public final void addInitialFragment() {
    }

    @Override
    public final Class getCacheClass() {
        return QuestionVO.class;
    }

    /**
     * 数据加载后设置顶部栏、头布局和问题详情碎片
     * @param cache 缓存
     */
    @Override
    public final void onDataLoaded(BasePrimaryCache cache) {
        // The cast depends on the cached object being the QuestionVO class named by getCacheClass.
        QuestionVO question = (QuestionVO) cache;
        // The question's primary color tints the top bar, after which the action bar applies its
        // own icon tint.
        String tintColor = question.getPrimaryColor();

        ((ActivityQuestionInfoBinding) binding).topbar.setTintColor(tintColor);
        ((ActivityQuestionInfoBinding) binding).behaviorActionBar.applyIconTint();

        ((ActivityQuestionInfoBinding) binding).behaviorActionBar.setActionButton(R.drawable.ic_edit, new MultiClickListener(1, this, question));

        ((ActivityQuestionInfoBinding) binding).topbar.setRightIcon(R.drawable.ic_more);
        ((ActivityQuestionInfoBinding) binding).topbar.setRightOkClickListener(new ActionClickListener(11, this, question));

        //创建头布局
        QuestionInfoHeaderAdapter headerAdapter = new QuestionInfoHeaderAdapter();
        // The list shows only this header adapter, with the question as its single item.
        headerAdapter.setItem(question);

        ((ActivityQuestionInfoBinding) binding).questionInfoListView.setLayoutManager(new LinearLayoutManager(QuestionInfoActivity.this));
        ((ActivityQuestionInfoBinding) binding).questionInfoListView.setAdapter(headerAdapter);

        QuestionInfoFragment infoFragment = new QuestionInfoFragment(question, new LoadingAnimationHolder(10));
        replaceFragment(infoFragment);

        // The header adapter goes into the callback, so later results can reach the same header
        // the list already shows.
        loadData(question.uniqueId(), 5, new SwitchCallBack(8, this, headerAdapter));
    }

    @Override
    public final Call createCall(String objectId) {
        // The id travels in a single-entry map under the key questionId; the Call is returned
        // without being started, leaving execution to the caller.
        QuestionService service = Retrofit2Builder.createService(QuestionService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("questionId", objectId);
        return service.getQuestionInfo(params);
    }
}
