/*
 * Runs the detail screen for one story article. createCall builds the request for an id, and
 * onDataLoaded receives the loaded cache as a StoryContentVO. onDataLoaded builds a header adapter
 * around the banner ad loader, sets up the list and top bar, then requests the idea list with a
 * callback that holds that header. The ad loader is created before the base onCreate and released
 * in onDestroy. onPreLoad connects the view model's list LiveData to an observer. Reply requests
 * from idea items arrive through replyToIdea and open an input dialog, but only after the login
 * check passes.
 */
package com.fenvania.caldetra.platform.activity.story

import account.ToastUtil
import app.adapter.base.AdapterAttacher
import ads.BannerAdLoader
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.story.adapter.IdeaReplyCallback
import app.dispatch.ViewClickHandler
import com.bumptech.glide.f_2
import com.drake.statelayout.StateLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.fenvania.caldetra.R
import com.fenvania.caldetra.databinding.ActivityStoryContentInfoBinding
import com.fenvania.caldetra.datasource.model.BasePrimaryCache
import com.fenvania.caldetra.datasource.model.story.StoryContentVO
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder
import com.fenvania.caldetra.datasource.retrofit2.service.story.StoryContentService
import com.fenvania.caldetra.datasource.viewmodel.story.StoryContentViewModel
import com.fenvania.caldetra.platform.activity.ObjectDataActivity
import com.fenvania.caldetra.platform.adatper.base.DefaultContentEmptyAdapter
import com.fenvania.caldetra.platform.adatper.base.NotMoreAdapter
import com.fenvania.caldetra.platform.adatper.idea.ShowAllIdeaAdapter
import com.fenvania.caldetra.platform.adatper.story.content.StoryContentInfoHeaderAdapter
import com.fenvania.caldetra.platform.adatper.story.content.StoryInfoContentIdeaAdapter
import com.fenvania.caldetra.platform.views.bar.TopBar
import event.EventListener2
import idea.IdeaItem
import launcher.ActivityLauncher
import app.ui.listeners.SwitchObserver
import app.ui.operation.OperationListener
import retrofit2.Call
import state.LayoutStatus
import app.story.listener.StoryContentInfoClickListener
import app.story.listener.StoryContentLoadCallBack
import java.util.HashMap

/**
 * 话题 - 文章详情页
 */
class StoryContentInfoActivity : ObjectDataActivity<StoryContentVO, ActivityStoryContentInfoBinding>(), IdeaReplyCallback,
    OperationListener {

    //数据加载
    @JvmField var viewModel: StoryContentViewModel? = null

    /**
     * Created in onCreate and passed to each header adapter built in onDataLoaded.
     */
    var presenter : BannerAdLoader ?= null

    //列表
    @JvmField var concatAdapter : AdapterAttacher ?= null

    //列表元素
    @JvmField val contentIdeaAdapter = StoryInfoContentIdeaAdapter(this)
    @JvmField val notMoreAdapter = NotMoreAdapter()
    @JvmField val emptyAdapter = DefaultContentEmptyAdapter()
    /**
     * These adapters live as long as the activity. onDataLoaded replaces only showAllAdapter's
     * item on each load, not the adapter.
     */
    @JvmField val showAllAdapter = ShowAllIdeaAdapter()

    /**
     * Must match the type cast in onDataLoaded, or that cast fails.
     */
    override fun getCacheClass(): Class<*> {
        return StoryContentVO::class.java
    }

    /**
     * The id is sent as a single-entry map under the key id.
     */
    override fun createCall(id: String): Call<*> {
        val service = Retrofit2Builder.createService(StoryContentService::class.java) as StoryContentService
        val map = HashMap<String, String>()
        map["id"] = id
        return service.getContentInfo(map)
    }

    var storyId: String? = null //话题id

    fun showIdeaDialog(ideaId :String?, publishId :String?, content:String?){
        // Returns without opening the dialog when the login check fails.
        if (!ToastUtil.checkLogin(this,false)){
            return
        }

        // Passes a fixed title, this screen's storyId and the prefilled content. The idea and
        // publish ids go inside the EventListener2, which has code 5.
        f_2.g("留个想法",storyId,content,EventListener2(this,ideaId,publishId,5,false))
    }

    override fun replyToIdea(ideaId: String, publishId: String, content: String) {
        showIdeaDialog(ideaId,publishId,content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate so the field is already set when base-class setup runs;
        // the null check keeps one loader per activity object.
        if (presenter == null){
            presenter = BannerAdLoader(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases loaded ads after the base teardown.
        presenter?.destroyLoaded()
    }

    override fun createBinding(): ViewBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_story_content_info, null, false)
        // Views are checked one by one, and id always holds the one being checked, so a failed
        // lookup reports the first missing view. The app bar and collapsing toolbar must exist but
        // are not kept in the binding.
        var id = R.id.content_recyclerview
        val contentRecyclerview = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (contentRecyclerview != null) {
            id = R.id.multiple_status_view
            val multipleStatusView = ViewBindings.findChildViewById<StateLayout>(view, id)
            if (multipleStatusView != null) {
                id = R.id.question_echo_info_appbar_layout
                if (ViewBindings.findChildViewById<AppBarLayout>(view, id) != null) {
                    id = R.id.story_banner_view
                    val storyBannerView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (storyBannerView != null) {
                        id = R.id.story_content_info_collapsing_toolbar_layout
                        if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, id) != null) {
                            id = R.id.topbar
                            val topbar = ViewBindings.findChildViewById<TopBar>(view, id)
                            if (topbar != null) {
                                // The root view must be a CoordinatorLayout, or this cast throws.
                                return ActivityStoryContentInfoBinding(view as CoordinatorLayout, contentRecyclerview,
                                    multipleStatusView, storyBannerView, topbar)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun addInitialFragment() {

        // Back clicks go to a ViewClickHandler with code 5 bound to this activity.
        binding.topbar.setBackClickListener(ViewClickHandler(5,this))

        ActivityLauncher.initStateLayout(binding.multipleStatusView)
    }

    /**
     * 数据加载成功的回调
     */
    override fun onDataLoaded(cache: BasePrimaryCache) {
        val vo = (cache) as StoryContentVO
        // StoryContentInfoClickListener gets code 0 for the show-all row and code 1 for the top
        // bar's more icon, both bound to the same vo.
        val showAllItem = IdeaItem("查看全部",StoryContentInfoClickListener(this,vo,0))
        showAllAdapter.item = showAllItem

        val headerAdapter = StoryContentInfoHeaderAdapter(this.presenter)

        // Only the header adapter is passed here, and each load replaces any earlier
        // AdapterAttacher. The idea list is requested afterwards with loadData, using the
        // content's unique id and code 5.
        concatAdapter = AdapterAttacher(headerAdapter,ConcatAdapter.Config.DEFAULT)


        binding.contentRecyclerview.layoutManager = LinearLayoutManager(this)

        //设置加载状态
        binding.multipleStatusView.h(LayoutStatus.LOADING, null)//加载中

        binding.topbar.setRightIcon(R.drawable.ic_more)//标题栏更多
        binding.topbar.setRightOkClickListener(StoryContentInfoClickListener(this,vo,1))

        //同时加载想法列表
        loadData(vo.uniqueId(),5,StoryContentLoadCallBack(this,headerAdapter))
    }

    /**
     * 注册数据加载的回调
     */
    override fun onPreLoad() {
        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes; the null check skips repeat lookups.
        if (viewModel == null){
            viewModel = ViewModelProvider(this).get(StoryContentViewModel::class.java)
        }
        // The list LiveData is observed through a SwitchObserver with code 2 bound to this
        // activity.
        observeLiveData(viewModel!!.listMutableLiveData,SwitchObserver(2,this))
    }

    companion object{
        const val DEFAULT_CODE = 0
    }
}
