/*
 * Provides a list screen base in which a pull-to-refresh layout wraps a RecyclerView whose
 * ConcatAdapter stacks header adapters, the subclass's content adapter and footer adapters.
 * onCreate builds that adapter chain, onCreateView inflates or accepts the layout and tints the
 * refresh header and footer with the theme primary color, and onLazyLoad wires layout manager,
 * decoration, adapter and refresh listeners before showing the loading state. Pulling down runs
 * requestData and pulling up runs accept; both mark loadState as requesting, bump its request
 * counter and enqueue the call from the subclass's createCall. The feed ad loader is created in
 * onLazyLoad, so the ad methods rely on that having run first.
 */
package com.fenvania.caldetra.platform.fragment

import request.RequestParams

import app.adapter.base.AdapterAttacher

import app.adapter2.NotMoreItem
import app.adapter2.OrderItem

import app.callback2.ResultCallback

import app.listener.LoadingAnimationHolder

import app.dispatch.CallbackDispatcher

import app.user.LoadingStateInitializer

import ui.StateLayoutStyler

import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent
import com.scwang.smart.refresh.layout.api.RefreshComponent as RefreshPlugin

import ads.AdCallback
import ads.FeedAdLoader

import callback.IndexListener

import refresh.listener.InflateListener
import refresh.listener.OrderClickListener
import refresh.listener.ResponseCallback

import state.LayoutStatus

import theme.ThemeUtils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.openadsdk.TTFeedAd
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenvania.caldetra.R
import com.fenvania.caldetra.databinding.ViewRecyclerviewAndRefreshBinding
import com.fenvania.caldetra.datasource.model.BaseVO
import com.fenvania.caldetra.platform.adatper.base.NotMoreAdapter
import com.fenvania.caldetra.platform.adatper.base.OrderAdapter
import com.fenvania.caldetra.platform.views.DataRefreshView
import com.fenvania.caldetra.platform.views.text.BodyTextView
import com.fenvania.caldetra.utils.decoration.MultiTypeDividerItemDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import retrofit2.Call

import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * 此类已对
 * @link com.drake.statelayout.StateLayout
 * @link com.scwang.smart.refresh.layout.SmartRefreshLayout
 * 等布局进行绑定和配置
 * 继承此类需重写的方法:
 * {@link #createContentAdapter()}
 * {@link #createCall}
 *
 */
abstract class BaseRefreshFragment<T : BaseVO> : BaseActivityFragment(), IndexListener, ResultCallback {
    /**
     * Assigned in onCreateView on both branches; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewRecyclerviewAndRefreshBinding
    /**
     * Request state bound to the refresh layout; created in onCreateView, reused by requestData
     * and replaced with a fresh instance on every load-more in accept.
     */
    lateinit var loadState: RequestParams
    /**
     * Built once in onCreate from createContentAdapter and wrapped as the middle section of
     * concatAdapter.
     */
    lateinit var contentAdapter: BaseMultiItemAdapter<T>
    lateinit var concatAdapter: AdapterAttacher
    val notMoreAdapter: NotMoreAdapter = NotMoreAdapter()
    /**
     * Always placed first in headerAdapters by init, but attached to concatAdapter only when
     * shouldShowOrderHeader returns true during onCreate.
     */
    @JvmField val orderAdapter: OrderAdapter
    /**
     * Checked together with shouldShowOrderHeader in initView; both must be true for the order
     * view stub to be inflated.
     */
    open var showOrderHeader = true
    @JvmField
    val dataList = arrayListOf<T>()
    /**
     * Subclasses may add adapters here before onCreate; anything added later is not attached,
     * because the header chain is only built in onCreate.
     */
    @JvmField val headerAdapters: ArrayList<BaseQuickAdapter<*, *>> = arrayListOf()
    /**
     * Kept in step with the footers attached to concatAdapter; showNoMore and removeNotMore add
     * and remove notMoreAdapter in both places together.
     */
    val footerAdapters: ArrayList<BaseQuickAdapter<*, *>> = arrayListOf()
    /**
     * Cleared by resetAnimation, which also cancels its animator and restores the icon rotation.
     */
    @JvmField var loadingAnimation: LoadingAnimationHolder? = null
    /**
     * Holds the inflated order stub; stays null when the stub is hidden, in which case
     * bindOrderInfo only updates orderInfo.
     */
    var inflatedView: View? = null
    val orderInfo = OrderItem()
    val pageCache = hashMapOf<Any, Any>()
    /**
     * Recreated on each onLazyLoad; accept, cancelRequests and addRequest dereference it with !!,
     * so they throw NullPointerException if onLazyLoad has not run.
     */
    var requestManager: FeedAdLoader? = null

    init {
        orderAdapter = OrderAdapter()
        orderAdapter.currentTab = 0
        orderAdapter.fragment = this
        headerAdapters.add(orderAdapter)
        AtomicBoolean(true)
    }

    /**
     * Clears any headers and footers already held by the attacher and rebuilds them from
     * headerAdapters and footerAdapters, so list order becomes display order above and below the
     * content.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentAdapter = createContentAdapter()
        concatAdapter = AdapterAttacher(contentAdapter, ConcatAdapter.Config.DEFAULT)

        concatAdapter.headers.forEach {
            concatAdapter.concat.removeAdapter(it)
        }
        concatAdapter.headers.clear()
        concatAdapter.footers.forEach {
            concatAdapter.concat.removeAdapter(it)
        }
        concatAdapter.footers.clear()

        if (headerAdapters.isNotEmpty()) {
            for (adapter in headerAdapters) {
                // Identity comparison singles out the built-in order header so it alone can be
                // suppressed; every other header always attaches.
                if (adapter === orderAdapter) {
                    if (shouldShowOrderHeader()) {
                        concatAdapter.addHeader(adapter)
                    }
                } else {
                    concatAdapter.addHeader(adapter)
                }
            }
        }
        if (footerAdapters.isNotEmpty()) {
            footerAdapters.forEach {
                concatAdapter.addFooter(it)
            }
        }
        // The order header's tab entries come from getDataList, which by default returns dataList,
        // so the header shares that list instance unless a subclass overrides it.
        val dataItem = getDataList()
        orderInfo.tabEntityArrayList = dataItem as ArrayList<Any>?
        orderAdapter.item = orderInfo
    }


    /**
     * 创建内容适配器
     */
    abstract fun createContentAdapter(): BaseMultiItemAdapter<T>

    /**
     * Returning a non-null view switches onCreateView to the custom branch, which then requires
     * createBinding to return non-null, or the !! throws NullPointerException.
     */
    open fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        return null
    }

    open fun createBinding(): DataRefreshView? {
        return null
    }

    /**
     * Returns a divider only for a LinearLayoutManager, GridLayoutManager included since it
     * extends it; onLazyLoad calls createLayoutManager again separately, so the manager checked
     * here is not the one attached.
     */
    open fun createItemDecoration(): RecyclerView.ItemDecoration? {
        val layoutManager = createLayoutManager()
        return if (layoutManager is LinearLayoutManager) {
            MultiTypeDividerItemDecoration(context)
        } else {
            null
        }
    }

    /**
     * Returns null when the fragment has no context, which makes onLazyLoad skip all list setup.
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager? {
        val context: Context = context ?: return null
        return LinearLayoutManager(context)
    }

    open fun shouldShowOrderHeader(): Boolean {
        return false
    }

    /**
     * Both branches bind the refresh layout into a new RequestParams and apply the theme primary
     * color to the layout and to its header and footer plugins when present; only the custom
     * branch returns the caller's view instead of binding.root.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val nullableView = createView(inflater, container)
        if (nullableView != null) {
            val dataRefreshView = createBinding()
            val itemBinding = dataRefreshView!!.binding
            binding = itemBinding
            loadState = RequestParams(itemBinding.refreshLayout)
            val refreshLayout = binding.refreshLayout
            val primaryColor: Int = ThemeUtils.resolveColor(
                R.attr.appPrimaryColor,
                refreshLayout.context
            )
            val colors = intArrayOf(primaryColor)
            val headerPlugin: RefreshPlugin? = refreshLayout.refreshHeader
            headerPlugin?.setPrimaryColors(*colors)
            val footerPlugin: RefreshPlugin? = refreshLayout.refreshFooter
            footerPlugin?.setPrimaryColors(*colors)
            refreshLayout.setPrimaryColors(*colors)
            return nullableView
        }
        val itemBinding: ViewRecyclerviewAndRefreshBinding =
            ViewRecyclerviewAndRefreshBinding.inflate(inflater, container, false)
        binding = itemBinding
        loadState = RequestParams(itemBinding.refreshLayout)
        val refreshLayout = binding.refreshLayout
        val primaryColor: Int = ThemeUtils.resolveColor(R.attr.appPrimaryColor, refreshLayout.context)
        val colors = intArrayOf(primaryColor)
        val headerPlugin: RefreshPlugin? = refreshLayout.refreshHeader
        headerPlugin?.setPrimaryColors(*colors)
        val footerPlugin: RefreshPlugin? = refreshLayout.refreshFooter
        footerPlugin?.setPrimaryColors(*colors)
        refreshLayout.setPrimaryColors(*colors)
        return binding.root
    }

    /**
     * The ad loader is replaced on every call, but list setup runs only while loadState is not
     * already requesting.
     */
    override fun onLazyLoad() {

        requestManager = FeedAdLoader(activity)

        var isRequesting: Boolean = (loadState.isRequesting as AtomicBoolean).get()
        if (!isRequesting) {
            // Returning here leaves the recycler with no adapter and the refresh layout with no
            // listeners.
            val layoutManager = createLayoutManager() ?: return
            StateLayoutStyler.setup(binding.statusLayout)
            val itemDecoration = createItemDecoration()
            if (itemDecoration != null) {
                binding.recyclerView.addItemDecoration(itemDecoration)
            }
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = concatAdapter.concat
            binding.refreshLayout.setEnableFooterTranslationContent(true)
            binding.refreshLayout.setEnableHeaderTranslationContent(false)
            // Pull-down reloads through requestData; pull-up goes to accept.
            binding.refreshLayout.setOnRefreshListener { requestData() }
            binding.refreshLayout.setOnLoadMoreListener(this::accept)
            binding.statusLayout.d = LoadingStateInitializer(1, this)
            binding.statusLayout.h(LayoutStatus.LOADING, null)
        }
    }

    override fun initView() {
        if (shouldShowOrderHeader() && showOrderHeader) {
            binding.orderViewStub.setOnInflateListener(InflateListener(this))
            inflatedView = binding.orderViewStub.inflate()
        } else {
            binding.orderViewStub.visibility = View.GONE
        }
    }

    override fun initData() {
    }

    override fun onPosition(position: Int) {
        orderAdapter.currentTab = position
    }

    /**
     * requestManager is still null if onLazyLoad never ran, hence the ?. call.
     */
    final override fun onDestroy() {
        super.onDestroy()
        pageCache.clear()
        requestManager?.destroyLoaded()
    }

    /**
     * Clears the item and notifies position 0 before detaching the adapter from footerAdapters and
     * the concat chain; when it is not attached, only the item is cleared.
     */
    fun removeNotMore() {
        if (notMoreAdapter.itemCount > 0) {
            notMoreAdapter.item = null
            notMoreAdapter.notifyItemChanged(0)
        }
        footerAdapters.remove(notMoreAdapter)
        concatAdapter.removeFooter(notMoreAdapter)
    }

    /**
     * Ignores its parameters: it cancels the holder's animator, resets the icon rotation to 0,
     * calls setFlag on the dispatcher and nulls loadingAnimation on the fragment stored in the
     * holder, so a repeat call does nothing when that fragment is this one.
     */
    open fun resetAnimation(
        requestParams: RequestParams?,
        statusCode: Int,
        dataList: MutableList<T>?
    ) {
        loadingAnimation?.let {
            val animator: Animator? = it.tertiary as ObjectAnimator?
            animator?.cancel()
            val iconView: View? = it.primary as View?
            iconView?.rotation = 0f
            (it.secondary as CallbackDispatcher).setFlag()
            (it.extra as BaseRefreshFragment<*>).loadingAnimation = null
        }
    }


    /**
     * Load-more handler: drops loaded ads, flags the current state as a bottom request, finishes
     * any running top refresh and counts the request, then builds the call from a new
     * RequestParams created from the refresh layout.
     */
    final override fun accept(refreshEvent: RefreshEvent) {
        requestManager!!.destroyLoaded()
        (loadState.isRequesting as AtomicBoolean).set(true)
        (loadState.isTopRefresh as AtomicBoolean).set(false)
        (loadState.refreshLayout as SmartRefreshLayout).finishRefresh()
        (loadState.requestCount as AtomicLong).incrementAndGet()

        loadState = RequestParams(binding.refreshLayout)

        val bottomPullCall = createCall(loadState)
        bottomPullCall?.enqueue(ResponseCallback(this, 1))
    }

    /**
     * Returning null means nothing is enqueued and no ResponseCallback runs for that request.
     */
    abstract fun createCall(requestParams: RequestParams): Call<BaseVO>?

    fun requestData() {
        (loadState.isTopRefresh as AtomicBoolean).set(true)
        (loadState.isRequesting as AtomicBoolean).set(true)
        (loadState.requestCount as AtomicLong).incrementAndGet()
        // Unlike accept, the same loadState instance is reused, so createCall sees the top-refresh
        // flag and the incremented counter set just above.
        val call = createCall(loadState)
        call?.enqueue(ResponseCallback(this, 0))
    }

    open fun onPrepare2() {}

    open fun getDataList(): ArrayList<*>? {
        return dataList
    }

    @Synchronized
    fun cancelRequests() {
        requestManager!!.preloadAds()
    }

    /**
     * Triggers the layout's refresh animation, which fires the listener set in onLazyLoad and so
     * runs requestData.
     */
    fun autoRefresh() {
        binding.refreshLayout.autoRefresh()
    }

    /**
     * orderInfo is always updated; the view is touched only after the stub has been inflated (an
     * inflated ViewStub has no parent) and inflatedView is set, and the layout must contain
     * order_body_text_view or the !! throws.
     */
    fun bindOrderInfo(orderBody: String, orderDetail: String) {
        orderInfo.titleBody = orderBody
        orderInfo.titleDetail = orderDetail
        if (binding.orderViewStub.parent == null) {
            inflatedView?.let {
                val orderTextView = it.findViewById<BodyTextView>(R.id.order_body_text_view)!!
                orderTextView.setBody(orderBody)
                orderTextView.setDetail(orderDetail)
                val myOnClickListener = OrderClickListener(this)
                orderTextView.setOnClickListener(myOnClickListener)
            }
        }
    }

    /**
     * The first call adds notMoreAdapter as a footer; later calls only refresh position 0, since
     * the item has already been replaced.
     */
    fun showNoMore() {
        val notMoreItem = NotMoreItem("没有更多啦~")
        val currentAdapter = notMoreAdapter
        currentAdapter.item = notMoreItem
        if (!footerAdapters.contains(currentAdapter)) {
            footerAdapters.add(currentAdapter)
            concatAdapter.addFooter(currentAdapter)
        } else {
            currentAdapter.notifyItemChanged(0)
        }
    }

    fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Marks the item as an ad row carrying the feed ad and inserts it only when content is
     * non-empty; with start 0 the index is uniform in 0..count-1, so on that branch the ad never
     * lands after the last item.
     */
    fun insertAd(start: Int, end: Int, ad: TTFeedAd, baseVO: T) {
        baseVO.itemType = 1001
        baseVO.ttFeedAd = ad
        val count = contentAdapter.itemCount
        if (count > 0) {
            if (start == 0) {
                val index = Random().nextInt(count)
                contentAdapter.add(index, baseVO)
            } else {
                // Index falls in [start, start + end - 1], capped at the current item count; start
                // 3, end 4 gives 3..6. end must be positive or nextInt throws IllegalArgumentException.
                val index = minOf(Random().nextInt(end) + start, count)
                contentAdapter.add(index, baseVO)
            }
        }
    }

    /**
     * Synchronized on the fragment like cancelRequests, so the two loader calls never overlap for
     * the same fragment.
     */
    @Synchronized
    fun addRequest(callback: AdCallback) {
        requestManager!!.loadAd(callback)
    }
}
