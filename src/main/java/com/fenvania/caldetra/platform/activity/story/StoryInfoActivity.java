/*
 * Shows one story's details: its title, counts, description, tags, cover, update-state badge,
 * author or member avatars, and two tabs of content lists. The base class builds the request
 * through createCall and passes the cached result to onDataLoaded. onDataLoaded builds the pager
 * fragments, calls bindStoryDetails and links the tabs. bindStoryDetails sets the action button,
 * top-bar menu and action bar according to whether the current user is the author, a permitted
 * editor or another viewer. viewModel is created in onPreCreate and read again in onPreLoad, so
 * onPreCreate must have run first.
 */
package com.fenvania.caldetra.platform.activity.story;

import session.UserSession;

import app.listener.LoadingAnimationHolder;

import app.callbacks.ResultCallback;

import collection.ListUtils;

import app.story.listener.StoryInfoClickListener;
import app.story.listener.StoryLikeCallBack;
import app.story.listener.DialogClickListener;
import app.story.listener.SubscribeClickListener;
import app.story.listener.TopBarVisibilityListener;
import app.story.listener.MediaPreviewClickListener;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import com.fenvania.caldetra.datasource.viewmodel.VMProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;
import com.fenvania.caldetra.databinding.ActivityStoryInfoBinding;
import com.fenvania.caldetra.databinding.ViewStoryAuthorBinding;
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager;
import com.fenvania.caldetra.datasource.model.BaseVO;
import com.fenvania.caldetra.datasource.model.story.StoryMemberItemVO;
import com.fenvania.caldetra.datasource.model.BasePrimaryCache;
import com.fenvania.caldetra.datasource.model.story.StoryVO;
import com.fenvania.caldetra.datasource.model.tag.TagVO;
import com.fenvania.caldetra.datasource.model.user.UserVO;
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder;
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryService;
import com.fenvania.caldetra.datasource.viewmodel.story.StoryInfoViewModel;
import com.fenvania.caldetra.platform.activity.ObjectDataActivity;
import com.fenvania.caldetra.platform.adatper.viewpager.ViewPagerFragmentAdapter;
import com.fenvania.caldetra.platform.fragment.story.OwnStoryContentListFragment;
import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.button.IconButton;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.story.StoryAuthorView;
import com.fenvania.caldetra.platform.views.tab.BehaviorPlatformActionBar;
import com.fenvania.caldetra.platform.views.tab.CommonTabLayout;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.xuexiang.xui.widget.textview.ReadMoreTextView;

import app.ui.actions.ClickHandler;
import notice.NoticeClickHandler;
import app.ui.listeners.SwitchObserver;
import app.ui.operation.OperationListener;
import app.imageupload.ImageLoader;

import util.StringUtils;

import tab.TabItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class StoryInfoActivity extends ObjectDataActivity<StoryVO, ActivityStoryInfoBinding> implements OperationListener {

    /**
     * Set lazily in onPreCreate; it stays null until then, and onPreLoad dereferences it.
     */
    public StoryInfoViewModel viewModel;

    public static final int REQUEST_CODE = 0;

    @Override
    public final void onPreCreate() {
        // Only fetched when still null, so a repeated onPreCreate keeps the same instance.
        if(viewModel == null){
            viewModel = VMProvider.getAppViewModel(StoryInfoViewModel.class);
        }
    }

    /**
     * 创建请求的接口
     *
     * @return call
     */
    @Override
    public final Call createCall(String uniqueId) {
        StoryService service = (StoryService) Retrofit2Builder.createService(StoryService.class);
        // The request carries a single parameter, "storyId", holding the unique id the base class
        // passes in.
        HashMap<String, String> params = new HashMap<>();
        params.put("storyId", uniqueId);
        return service.getStoryInfo(params);
    }

    @Override
    public final void onDataLoaded(BasePrimaryCache cache) {
        // The cast is valid because getCacheClass reports StoryVO as this activity's cache type.
        StoryVO baseData = (StoryVO) cache;

        // 添加fragment到viewpager2
        FragmentManager fragmentManager = getSupportFragmentManager();
        Lifecycle lifecycle = this.getLifecycle();
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(fragmentManager, lifecycle);
        // Each fragment gets its own holder whose extra map carries the story id; the holder from
        // code 2 goes to the first page and the one from code 1 to the second.
        LoadingAnimationHolder unlimitedHolder = LoadingAnimationHolder.forCode(2);
        ((HashMap) unlimitedHolder.extra).put("storyId", baseData.getId());
        OwnStoryContentListFragment ownStoryContentListFragment = new OwnStoryContentListFragment(unlimitedHolder, this);
        // Pages are added in a fixed order: index 0 is this fragment and index 1 the next. They
        // line up by position with the tab titles "最新" then "最早" set in addInitialFragment.
        adapter.addFragment(ownStoryContentListFragment);

        LoadingAnimationHolder limitHolder = LoadingAnimationHolder.forCode(1);
        ((HashMap) limitHolder.extra).put("storyId", baseData.getId());
        OwnStoryContentListFragment ownStoryContentListFragment1 = new OwnStoryContentListFragment(limitHolder, this);
        adapter.addFragment(ownStoryContentListFragment1);

        // The adapter is attached before setupViewPager2 so the tab layout is linked to a pager
        // that already holds both pages.
        binding.storyContentViewpager.setAdapter(adapter);

        bindStoryDetails(baseData);

        binding.tabLayout.setupViewPager2(binding.storyContentViewpager);
        // Starts a further load keyed by the story's uniqueId only after the views and pages above
        // are bound, with this activity passed into the ResultCallback.
        loadData(baseData.uniqueId(), 5, new ResultCallback(17, this));
    }

    /**
     * Fills every header view from one StoryVO. Null title, subscriber count and view count fall
     * back to "--". The state badge is set for every story, but the author block, cover, action
     * button and top-bar menu are configured only when the story has an author. Without an author
     * the action button is hidden. The like handler on the top bar is attached in both cases.
     */
    public final void bindStoryDetails(StoryVO baseData) {
        Integer state = baseData.getState();
        binding.storyInfoTitle.setText(StringUtils.orDefault(baseData.getTitle(), "--"));
        binding.storySubNumber.setBody(StringUtils.orDefaultValue(baseData.getSubscribe(), "--"));
        binding.storySubNumber.setDetail("订阅");
        binding.storyViewsNumber.setBody(StringUtils.orDefaultValue(baseData.getViews(), "--"));
        binding.storyViewsNumber.setDetail("浏览");
        String desc = baseData.getDetail();
        // A blank description is replaced by the fixed text "没有留下内容." instead of the "--"
        // fallback.
        if (StringUtils.isBlank(desc)) {
            binding.storyInfoDetail.setText("没有留下内容.");
        } else {
            binding.storyInfoDetail.setText(StringUtils.orDefault(desc, "--"));
        }
        List<TagVO> tagVOS = baseData.getTags();
        binding.tagsLayout.setItems(tagVOS);
        UserVO author = baseData.getAuthor();
        // Runs before the author null check, so the badge text and colour are set even when author
        // is null; its click handling then checks the author itself.
        bindUpdateState(baseData.getId(), state, author);
        if(author != null) {
            List<StoryMemberItemVO> members = baseData.getMembers();
            StoryAuthorView authorView = binding.storyInfoEditorView;
            ViewStoryAuthorBinding authorBinding = authorView.binding;
            // Every avatar, the member count and the author name are hidden first, and each branch
            // below makes visible only what it fills.
            authorBinding.firstAvatar.setVisibility(View.GONE);
            QMUIRadiusImageView2 secondAvatar = authorBinding.secondAvatar;
            secondAvatar.setVisibility(View.GONE);
            QMUIRadiusImageView2 thirdAvatar = authorBinding.thirdAvatar;
            thirdAvatar.setVisibility(View.GONE);
            MaterialTextView memberCount = authorBinding.memberCount;
            memberCount.setVisibility(View.GONE);
            MaterialTextView authorName = authorBinding.authorName;
            authorName.setVisibility(View.GONE);
            Context context = authorView.getContext();
            boolean noMembers = ListUtils.isEmpty(members);
            TextView storyType = authorBinding.storyType;
            QMUIRadiusImageView2 firstAvatar = authorBinding.firstAvatar;
            // With no members, the story is shown as a solo work: the author's avatar, the "独创专辑"
            // label and the author's username.
            if (noMembers) {
                // 只有作者一人
                firstAvatar.setVisibility(View.VISIBLE);
                ImageLoader.loadUrlPlaceholder(context, author.getAvatar(), firstAvatar);
                storyType.setText("独创专辑");
                authorName.setVisibility(View.VISIBLE);
                authorName.setText(author.getUsername());
                ImageLoader.loadUrlPlaceholder(context, author.getAvatar(), firstAvatar);
            } else {
                // 最多显示三个成员头像，超过三人时显示人数
                storyType.setText("多人同更");
                // Only the first three members get avatars. The count appears only above three,
                // e.g. 5 members show three avatars plus the text "5", while 3 members show three
                // avatars and no count.
                int size = members.size();
                if (size > 0) {
                    firstAvatar.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrlPlaceholder(context, members.get(0).getAvatar(), firstAvatar);
                }
                if (size > 1) {
                    secondAvatar.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrlPlaceholder(context, members.get(1).getAvatar(), secondAvatar);
                }
                if (size > 2) {
                    thirdAvatar.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrlPlaceholder(context, members.get(2).getAvatar(), thirdAvatar);
                }
                if (size > 3) {
                    memberCount.setVisibility(View.VISIBLE);
                    memberCount.setText(String.valueOf(size));
                }
            }
            binding.storyInfoEditorView.setOnClickListener(new StoryInfoClickListener(this, baseData, 2));
            // The current user comes from CurrentUserCacheManager here, while bindUpdateState
            // reads it from UserSession; the two checks use separate sources.
            CurrentUserCacheManager currentUserCacheManager = new CurrentUserCacheManager();
            BaseVO currentUser = currentUserCacheManager.getCurrentUser();
            ImageLoader.loadUrlWithHeaders(this, baseData.getCover(), binding.storyInfoCover);
            binding.topbar.setDefaultColor(false);
            // Editing controls are chosen when a user is present and is either the author or the
            // story has allowEditor equal to 1. A null current user always falls to the viewer
            // branch.
            if (currentUser != null && (Objects.equals(author.getId(), currentUser.getId()) || Integer.valueOf(1).equals(baseData.getAllowEditor()))) {
                // 如果作者和当前用户相同或是允许编辑
                if(!Objects.equals(author.getId(), currentUser.getId()) && Integer.valueOf(1).equals(baseData.getAllowEditor())){ //当前用户不是作者但被允许编辑
                    // A permitted editor who is not the author gets the edit pen in the action
                    // bar, but the main button stays a subscribe button and the top-bar menu uses
                    // mode 4.
                    binding.behaviorActionBar.setActionButton(R.drawable.ic_edit_pen, new MediaPreviewClickListener(this, state, baseData, 1));
                    String storyId = baseData.getId();
                    Integer subscribed = baseData.getSubscribed();
                    bindSubscribeButton(subscribed, storyId);
                    binding.topbar.setRightIcon(R.drawable.ic_more);
                    binding.topbar.setRightOkClickListener(new StoryInfoClickListener(this, baseData, 4));
                    //如果专辑已完结
                    if (Objects.equals(state, 3)) {
                        binding.storyActionButtonEdit.setEnabled(false);
                    }
                    //当前用户是作者
                }else {
                    // The author gets a white-on-primary "编辑专辑" button, and mode 0 for both the
                    // top-bar menu and the action bar.
                    binding.topbar.setRightIcon(R.drawable.ic_more);
                    binding.topbar.setRightOkClickListener(new StoryInfoClickListener(this, baseData, 0));
                    binding.storyActionButtonEdit.setTextAndIconTintColor(Color.WHITE);
                    binding.storyActionButtonEdit.setIcon(R.drawable.ic_edit_pen);
                    binding.storyActionButtonEdit.setBackgroundResource(R.drawable.background_button_primary);
                    binding.storyActionButtonEdit.setText("编辑专辑");
                    binding.storyActionButtonEdit.setOnClickListener(new StoryInfoClickListener(this, baseData, 1));
                    binding.behaviorActionBar.setActionButton(R.drawable.ic_edit_pen, new MediaPreviewClickListener(this, state, baseData, 0));
                    binding.storyActionButtonEdit.setVisibility(View.VISIBLE);
                }
            } else {
                // Other viewers, and every case with no current user, get the subscribe button,
                // the concern icon in the action bar and top-bar menu mode 3.
                String storyId = baseData.getId();
                Integer subscribed = baseData.getSubscribed();
                bindSubscribeButton(subscribed, storyId);
                binding.topbar.setRightIcon(R.drawable.ic_more);
                binding.behaviorActionBar.setActionButton(R.drawable.ic_concern, new ClickHandler(10, baseData));
                binding.topbar.setRightOkClickListener(new StoryInfoClickListener(this, baseData, 3));
                binding.storyActionButtonEdit.setVisibility(View.VISIBLE);
            }
        }else{
            // Without an author no role can be decided, so the main action button is removed from
            // the layout.
            binding.storyActionButtonEdit.setVisibility(View.GONE);
        }

        // Clearing the tint lets the like icon show its own drawable colours instead of a tint
        // applied to the toolbar image.
        binding.topbar.binding.toolbarOther.setImageTintList(null);
        binding.topbar.binding.toolbarOther.setImageTintList(null);
        // The like handler receives the current like state and count from the story, so it starts
        // from the server's values.
        binding.topbar.setOtherClickListener(new StoryLikeCallBack(this, baseData.getLikeState(), baseData.getLikeCount(), baseData));
    }

    /**
     * Maps the state code to a badge. 0 is "更新中", 1 is "暂停更新", 2 is "停止更新" and 3 is "完结"; any
     * other value, including null, gives "未知状态". The badge is made clickable only for the author,
     * matched by a non-blank user id equal to author.getId().
     */
    public final void bindUpdateState(String storyId, Integer state, UserVO author) {
        // Objects.equals is used so that a null state falls through to the unknown branch without
        // unboxing.
        if(Objects.equals(state, 0)){
            binding.storyStateText.setText("更新中");
            binding.storyStateText.setBackgroundResource(R.drawable.background_text_primary);
        }else if(Objects.equals(state, 1)){
            binding.storyStateText.setText("暂停更新");
            binding.storyStateText.setBackgroundResource(R.drawable.background_text_warn);
        }else if(Objects.equals(state, 2)) {
            binding.storyStateText.setText("停止更新");
            binding.storyStateText.setBackgroundResource(R.drawable.background_text_coral);
        }else if(Objects.equals(state, 3)){
            binding.storyStateText.setText("完结");
            binding.storyStateText.setBackgroundResource(R.drawable.background_text_purple);
        }else {
            binding.storyStateText.setText("未知状态");
            binding.storyStateText.setBackgroundResource(R.drawable.background_text_error);
        }
        // Non-authors and logged-out users get no listener from this method, so for them the badge
        // only displays text.
        BaseVO currentUser = UserSession.getCurrentUser();
        if(currentUser != null && author != null) {
            if (!StringUtils.isBlank(currentUser.getId()) && Objects.equals(currentUser.getId(), author.getId())) { //如果是作者
                // A finished story (state 3) shows a notice on click instead of the state-change
                // dialog the author gets in states 0 to 2 and unknown states.
                if (Objects.equals(state, 3)) {
                    binding.storyStateText.setOnClickListener(new NoticeClickHandler(3));
                }else {
                    binding.storyStateText.setOnClickListener(new DialogClickListener(this, state, storyId, author));
                }
            }
        }
    }

    /**
     * Styles the main button from the subscription flag. Only the value 1 counts as subscribed;
     * null and any other value show "订阅专辑". The listener's third argument is 0 from the subscribed
     * state and 1 otherwise.
     */
    public final void bindSubscribeButton(Integer subscribed, String storyId){
        if(Integer.valueOf(1).equals(subscribed)){
            binding.storyActionButtonEdit.setText("已订阅");
            binding.storyActionButtonEdit.setTextAndIconTintColor(Color.BLACK);
            binding.storyActionButtonEdit.setIcon(R.drawable.ic_correct);
            binding.storyActionButtonEdit.setBackgroundResource(R.drawable.background_button_secondary);
            binding.storyActionButtonEdit.setOnClickListener(new SubscribeClickListener(this, storyId, 0));
        }else{
            binding.storyActionButtonEdit.setText("订阅专辑");
            binding.storyActionButtonEdit.setIcon(R.drawable.ic_subscribe);
            binding.storyActionButtonEdit.setTextAndIconTintColor(Color.WHITE);
            binding.storyActionButtonEdit.setBackgroundResource(R.drawable.background_button_primary);
            binding.storyActionButtonEdit.setOnClickListener(new SubscribeClickListener(this, storyId, 1));
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after super.onCreate, so binding is used only once the base setup has run; the
        // listener reacts to the app bar's scroll offset.
        binding.storyInfoAppbarLayout.addOnOffsetChangedListener(new TopBarVisibilityListener(this));
    }

    /**
     * 创建实例化binding对象
     *
     * @return viewBinding
     */
    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, so the layout root becomes the binding's root view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_story_info, null, false);
        int id;
        // Each lookup sets id before searching, so after a break id names the first view that is
        // missing. infoLayout and storySubLayout are required here even though the binding
        // constructor does not take them.
        missingId: {
            id = R.id.behavior_action_bar;
            BehaviorPlatformActionBar behaviorActionBar = ViewBindings.findChildViewById(rootView, id);
            if (behaviorActionBar == null) {
                break missingId;
            }
            id = R.id.info_layout;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }
            id = R.id.story_action_button_edit;
            IconButton storyActionButtonEdit = ViewBindings.findChildViewById(rootView, id);
            if (storyActionButtonEdit == null) {
                break missingId;
            }
            id = R.id.story_content_viewpager;
            ViewPager2 storyContentViewpager = ViewBindings.findChildViewById(rootView, id);
            if (storyContentViewpager == null) {
                break missingId;
            }
            id = R.id.story_count;
            BodyTextView storyCount = ViewBindings.findChildViewById(rootView, id);
            if (storyCount == null) {
                break missingId;
            }
            id = R.id.story_info_appbar_layout;
            AppBarLayout storyInfoAppbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (storyInfoAppbarLayout == null) {
                break missingId;
            }
            // The layout root is cast directly; a root of another type throws ClassCastException.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.story_info_cover;
            QMUIRadiusImageView2 storyInfoCover = ViewBindings.findChildViewById(rootView, id);
            if (storyInfoCover == null) {
                break missingId;
            }
            id = R.id.story_info_detail;
            MaterialTextView storyInfoDetail = ViewBindings.findChildViewById(rootView, id);
            if (storyInfoDetail == null) {
                break missingId;
            }
            id = R.id.story_info_editor_view;
            StoryAuthorView storyInfoEditorView = ViewBindings.findChildViewById(rootView, id);
            if (storyInfoEditorView == null) {
                break missingId;
            }
            id = R.id.story_info_title;
            ReadMoreTextView storyInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (storyInfoTitle == null) {
                break missingId;
            }
            id = R.id.story_state_text;
            AppCompatTextView storyStateText = ViewBindings.findChildViewById(rootView, id);
            if (storyStateText == null) {
                break missingId;
            }
            id = R.id.story_sub_layout;
            ConstraintLayout storySubLayout = ViewBindings.findChildViewById(rootView, id);
            if (storySubLayout == null) {
                break missingId;
            }
            id = R.id.story_sub_number;
            BodyTextView storySubNumber = ViewBindings.findChildViewById(rootView, id);
            if (storySubNumber == null) {
                break missingId;
            }
            id = R.id.story_views_number;
            BodyTextView storyViewsNumber = ViewBindings.findChildViewById(rootView, id);
            if (storyViewsNumber == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.tags_layout;
            TagLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }
            id = R.id.topbar;
            TopBar topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }
            return new ActivityStoryInfoBinding(coordinatorLayout, behaviorActionBar, storyActionButtonEdit,
                    storyContentViewpager, storyCount, storyInfoAppbarLayout, storyInfoCover, storyInfoDetail,
                    storyInfoEditorView, storyInfoTitle, storyStateText, storySubNumber, storyViewsNumber,
                    tabLayout, tagsLayout, topbar);
        }
        // Turns the missing id into its resource name so the NullPointerException message says
        // which view is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Class getCacheClass() {
        // Tells the base class which type to cache and return, which is why onDataLoaded can cast
        // to StoryVO.
        return StoryVO.class;
    }

    @Override
    public final void addInitialFragment() {
        // Tab order must match the fragment order added in onDataLoaded, since tabs and pages are
        // paired by index.
        ArrayList<TabItem> tabData = new ArrayList<>();
        tabData.add(new TabItem("最新"));
        tabData.add(new TabItem("最早"));
        binding.tabLayout.setTabData(tabData);
        binding.behaviorActionBar.applyIconTint();
    }

    @Override
    public final void onInit() {
        super.onInit();
        // The back button is wired after super.onInit, with this activity passed to the handler.
        binding.topbar.setBackClickListener(new ClickHandler(9, this));
    }

    @Override
    public final void onPreLoad() {
        // Reads viewModel, which is null unless onPreCreate has already run; a null here would
        // throw.
        observeLiveData(viewModel.getPreviewLiveData(), new SwitchObserver(4, this));
    }
}
