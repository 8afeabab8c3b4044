/*
 * Shows a user's profile screen: createCall requests the profile by user id, onDataLoaded receives
 * the cached result, and bindProfile fills the header before loadData starts fetching the card
 * list. addInitialFragment builds the card grid as a ConcatAdapter of the content adapter followed
 * by a no-more footer, and lays a gradient mask over the cover. The header tint comes from the
 * theme's primary color when the profile has no cover; otherwise a 100x100 Glide bitmap goes to a
 * PaletteTarget. bindFollowButton turns the action button into an edit button on one's own profile
 * and a follow button on anyone else's. viewModel is assigned in onPreCreate and then observed in
 * onPreLoad.
 */
package com.fenvania.caldetra.platform.activity.user

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.drake.statelayout.StateLayout
import com.fenvania.caldetra.R
import com.fenvania.caldetra.databinding.ActivityUserInfoBinding
import com.fenvania.caldetra.databinding.ViewUserHeaderBinding
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager
import com.fenvania.caldetra.datasource.model.BasePrimaryCache
import com.fenvania.caldetra.datasource.model.user.UserProfileInfoVO
import com.fenvania.caldetra.datasource.retrofit2.retrofit2.Retrofit2Builder
import com.fenvania.caldetra.datasource.retrofit2.service.user.UserProfileService
import com.fenvania.caldetra.datasource.viewmodel.VMProvider
import com.fenvania.caldetra.datasource.viewmodel.user.CurrentUserInfoModel
import com.fenvania.caldetra.platform.activity.ObjectDataActivity
import com.fenvania.caldetra.platform.adatper.base.NotMoreAdapter
import com.fenvania.caldetra.platform.adatper.user.UserCardInfoAdapter
import com.fenvania.caldetra.platform.views.bar.TopBar
import com.fenvania.caldetra.platform.views.prompt.PromptView
import com.xuexiang.xui.widget.textview.ReadMoreTextView

import app.adapter2.NotMoreItem
import app.dispatch.ViewClickHandler
import actions.SwitchCallBack
import actions.UserInfoObserver
import app.echo.SubmitActivityCallbacks
import app.imageupload.ImageLoader
import app.imageupload.PaletteTarget
import app.user.FollowAction
import app.user.FollowListClickListener
import app.user.LoadingStateInitializer
import app.user.UserInfoClickListener
import app.user.UserListSpanSizeLookup
import launcher.ActivityLauncher
import util.StringUtils
import holder.ActivityHolder
import session.UserSession
import state.LayoutStatus
import theme.ThemeUtils
import retrofit2.Call

/**
 * 用户个人资料界面
 */
class UserInfoActivity : ObjectDataActivity<UserProfileInfoVO, ActivityUserInfoBinding>() {
    /**
     * Assigned in onPreCreate and read in onPreLoad; because it is lateinit, any read before
     * onPreCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CurrentUserInfoModel
    /**
     * Added to the ConcatAdapter first, so its card rows always come before the footer.
     */
    @JvmField val contentAdapter = UserCardInfoAdapter()

    override fun addInitialFragment() {
        // 创建拼接适配器
        val concatConfig = ConcatAdapter.Config.DEFAULT
        // Both lists start with capacity DEFAULT_VALUE, which is zero, and grow as items are
        // added.
        val listsAdapter: MutableList<RecyclerView.Adapter<*>> = ArrayList(DEFAULT_VALUE)
        val notMoreAdapters: MutableList<NotMoreAdapter> = ArrayList(DEFAULT_VALUE)
        // The DEFAULT config isolates each child adapter's view types, so the content adapter and
        // the footer cannot clash on type ids.
        val concatAdapter = ConcatAdapter(concatConfig)
        concatAdapter.addAdapter(contentAdapter)

        // 配置宫格
        val gridLayoutManager = GridLayoutManager(this, 2)
        // The grid has two columns; the lookup decides how many of the two each position takes.
        gridLayoutManager.spanSizeLookup = UserListSpanSizeLookup()

        ActivityLauncher.setupStateLayout(binding.statusView)

        // 设置渐变
        val colors = intArrayOf(
            ThemeUtils.resolveColor(theme, R.attr.appBackgroundColor), // 起始颜色
            0x88FFFFFF.toInt(), // 中间颜色
            0
        ) // 结束颜色
        // With BOTTOM_TOP the first color sits at the bottom. The opaque app background at the
        // bottom fades through partly transparent white to fully transparent (0) at the top, so
        // the cover blends into the page below it.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.colors = colors // 设置颜色数组
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT // 线性渐变
        // 设置渐变方向
        gradientDrawable.orientation = GradientDrawable.Orientation.BOTTOM_TOP
        binding.userHeader.coverMask.background = gradientDrawable

        binding.userCardListView.layoutManager = gridLayoutManager
        binding.userCardListView.adapter = concatAdapter

        // 添加没有更多内容
        val notMoreAdapter = NotMoreAdapter()
        notMoreAdapter.item = NotMoreItem("没有更多啦~")
        // addAdapter returns false if the adapter is already present, so the footer is recorded
        // only when it is actually added; as the last child it renders after all cards.
        if (concatAdapter.addAdapter(notMoreAdapter)) notMoreAdapters.add(notMoreAdapter)
    }

    override fun onInit() {
        super.onInit()
        binding.topbar.setBackClickListener(UserInfoClickListener(this, 1))

        // 设置加载状态视图
        binding.statusView.d = LoadingStateInitializer(DEFAULT_VALUE, this)
    }

    override fun onPreCreate() {
        // Narrows the provider's result; any other type returned here makes the cast throw
        // ClassCastException.
        viewModel = VMProvider.getAppViewModel(CurrentUserInfoModel::class.java) as CurrentUserInfoModel
    }

    override fun onDataLoaded(cache: BasePrimaryCache) {
        // The cache is expected to have the type returned by getCacheClass; any other type makes
        // this cast throw ClassCastException.
        val vo: UserProfileInfoVO = cache as UserProfileInfoVO
        binding.statusView.h(
            LayoutStatus.LOADING, null
        )
        // 绑定界面
        bindProfile(vo)

        // The card list is requested only after the header is bound, keyed by the profile id; the
        // callback receives the same vo.
        loadData(vo.getId(), 5, SwitchCallBack(12, this, vo))
    }



    fun bindProfile(vo: UserProfileInfoVO) {
        val gender = vo.gender
        val signature = vo.signature
        val visitor = vo.visitor

        // 获取身份信息
        val identityIcon = vo.identityIcon
        // The identity row is shown only when the icon URL has text; a missing message then shows
        // the "--" default.
        if (StringUtils.hasText(identityIcon)) {
            val identityMsg = vo.identityMsg
            binding.userHeader.identityLayout.visibility = View.VISIBLE
            binding.userHeader.identityText.text = StringUtils.textOrDefault(identityMsg, "--")
            ImageLoader.loadUrlWithHeaders(
                this,
                identityIcon,
                binding.userHeader.identityIcon
            )
        } else {
            binding.userHeader.identityLayout.visibility = View.GONE
        }
        // 设置头像点击事件
        binding.userHeader.avatar.setOnClickListener(ViewClickHandler(8, this))
        binding.userHeader.visitor.text = StringUtils.formatWithLabel(visitor, "访客")
        // 设置关注数
        // The 关注 item opens the followee list and shows their count (followee: 关注数, follower: 粉丝数, as in UserHeaderView).
        binding.userHeader.followerItem.setBody(vo.followee)
        binding.userHeader.followerItem.setDetail("关注")

        //设置被关注数
        binding.userHeader.followeeItem.setBody(vo.follower)
        binding.userHeader.followeeItem.setDetail("粉丝")

        // 设置性别
        val spannable = SpannableString(StringUtils.textOrDefault(vo.getUsername(), "--") + "  ")
        // Gender 0 gets the female icon and 1 the male icon; any other value leaves both trailing
        // spaces plain.
        if (gender == 0) {
            val femaleDrawable: Drawable? =
                ContextCompat.getDrawable(this, R.drawable.ic_gender_female)
            // If getDrawable returns null, the name is shown without an icon.
            if (femaleDrawable != null) {
                // 设置图标大小
                femaleDrawable.setBounds(
                    0,
                    0,
                    femaleDrawable.intrinsicWidth,
                    femaleDrawable.intrinsicHeight
                )
                // 设置图标颜色
                femaleDrawable.setTint(getColor(R.color.gender_female))
                val imageSpan = ImageSpan(femaleDrawable, ImageSpan.ALIGN_BASELINE)
                // With start length-1 and end length, the span covers only the last appended
                // space.
                spannable.setSpan(imageSpan, spannable.length - 1, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } else if (gender == 1) {
            val maleDrawable: Drawable? =
                ContextCompat.getDrawable(this, R.drawable.ic_gender_male)
            if (maleDrawable != null) {
                // 设置图标大小
                maleDrawable.setBounds(0, 0, maleDrawable.intrinsicWidth, maleDrawable.intrinsicHeight)
                // 设置图标颜色
                maleDrawable.setTint(getColor(R.color.gender_male))
                // 创建ImageSpan对象，并将其应用到文本中的特定范围
                val imageSpan = ImageSpan(maleDrawable, ImageSpan.ALIGN_BASELINE)
                spannable.setSpan(imageSpan, spannable.length - 1, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }


        // 填充信息
        if (vo.hasVip == 1) {
            binding.userHeader.vipIcon.visibility = View.VISIBLE
            binding.userHeader.vipIcon.setImageResource(R.drawable.ic_identity_vip)
        } else {
            binding.userHeader.vipIcon.visibility = View.GONE
        }
        // 设置关注按钮点击事件
        binding.userHeader.followerItem.setOnClickListener(FollowListClickListener(this, vo, 0))
        binding.userHeader.followeeItem.setOnClickListener(FollowListClickListener(this, vo, 1))

        // 设置用户信息
        binding.userHeader.username.text = spannable

        // 设置头像
        ImageLoader.loadUrlPlaceholder(this, vo.getAvatar(), binding.userHeader.avatar)

        // tintColor holds a resolved color int. coverBodyColor first holds an attribute id and is
        // later reused for the name's text color.
        val tintColor: Int
        var coverBodyColor: Int
        var coverUrl = vo.cover
        // With no cover, the avatar URL stands in as the cover image. The theme primary color
        // tints the top bar, the action button and the message tag, and bindFollowButton runs
        // immediately.
        if (StringUtils.isEmpty(coverUrl)) {
            coverUrl = vo.getAvatar()
            coverBodyColor = R.attr.appPrimaryColor
            tintColor = ThemeUtils.resolveColor(theme, coverBodyColor)
            binding.topbar.setTintColor(tintColor)
            binding.userHeader.actionButton.setTintColor(tintColor)
            binding.echoTextTag.setColor(tintColor)
            bindFollowButton(vo, tintColor)
        } else {
            // In this branch, this method neither tints the views nor calls bindFollowButton; that
            // is left to the PaletteTarget and its callbacks, which receive the bitmap later.
            val callbacks = SubmitActivityCallbacks(this, vo)
            // Decodes the cover at 100x100 rather than at full size; placeholder, error and
            // fallback each get their own random placeholder.
            val request = Glide.with(this)
                .asBitmap()
                .override(100, 100) // 设置图片尺寸
                .load(coverUrl)
                .placeholder(ImageLoader.randomPlaceholder())
                .error(ImageLoader.randomPlaceholder())
                .fallback(ImageLoader.randomPlaceholder())
            request.into(PaletteTarget(this, callbacks))
        }
        binding.echoTextTag.setText("留言")

        // 填充背景
        ImageLoader.loadUrlPlaceholder(
            this,
            coverUrl,
            binding.userHeader.cover
        )


        binding.userHeader.signature.text = StringUtils.textOrDefault(signature, "没有签名")

        // 设置文字颜色
        coverBodyColor = ActivityHolder.nameColor(this, vo.hasVip)
        // Overwrites coverBodyColor with the name color chosen from hasVip, so the name's color
        // does not depend on which cover branch ran above.
        binding.userHeader.username.setTextColor(coverBodyColor)
        binding.echoText.text = StringUtils.textOrDefault(vo.echoText, "没有留下内容")
    }

    fun bindFollowButton(vo: UserProfileInfoVO, tintColor: Int) {
        val currentUser = UserSession.getCurrentUser()
        // A null current user falls into the else branch, so the profile is handled as someone
        // else's.
        if (currentUser != null && vo.id == currentUser.id) {
            // 如果是自己，切换成编辑
            binding.userHeader.actionButton.setText("编辑资料")
            binding.userHeader.actionButton.setIcon(R.drawable.ic_edit_pen)
            binding.userHeader.actionButton.setTintColor(tintColor)


            binding.userHeader.actionButton.setOnClickListener(UserInfoClickListener(this, 2))
            binding.topbar.setOtherIcon(R.drawable.ic_remind)
            binding.topbar.setOtherClickListener(UserInfoClickListener(this, 3))
            binding.topbar.setRightIcon(R.drawable.ic_tool)

            // On one's own profile the top bar gains two extra actions, and the freshly loaded vo
            // is written to CurrentUserCacheManager so the cached profile matches the loaded one.
            binding.topbar.setRightOkClickListener(UserInfoClickListener(this, 0))

            // 同步数据
            CurrentUserCacheManager().updateProfile(vo)
        } else {
            // 如果不是自己
            var setting = false
            // Only followed == 1 sets setting to true; FollowAction receives it together with vo
            // and the tint color.
            if (vo.followed == 1) setting = true

            // 设置关注按钮点击事件
            binding.userHeader.actionButton.setOnClickListener(FollowAction(this, setting, vo, tintColor))
        }
    }

    override fun onPreLoad() {
        // Relies on viewModel having already been assigned in onPreCreate.
        observeLiveData(viewModel.currentUserInfoMutableLiveData, UserInfoObserver(1, this))
    }



    override fun getCacheClass(): Class<*> {
        // Names the type that onDataLoaded casts the cache to.
        return UserProfileInfoVO::class.java
    }

    /**
     * pageKey becomes the userId entry of the request map; the map accepts a null value, so a null
     * key is passed on as null.
     */
    override fun createCall(pageKey: String?): Call<*> {
        val userProfileService = Retrofit2Builder.create(UserProfileService::class.java)
        val map = HashMap<String, String?>()
        map["userId"] = pageKey
        return userProfileService.getInfo(map)
    }


    /**
     * Inflates the layout without a parent and looks up each required child in turn. id always
     * holds the last id tried, so when a lookup fails the exception names exactly that missing
     * view.
     */
    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_user_info, null, false)
        var id = R.id.echo_text
        val echoText = ViewBindings.findChildViewById<ReadMoreTextView>(root, id)
        if (echoText != null) {
            id = R.id.echo_text_tag
            val echoTextTag = ViewBindings.findChildViewById<PromptView>(root, id)
            if (echoTextTag != null) {
                // info_card_tag must be present, but it is not passed into the binding.
                id = R.id.info_card_tag
                val infoCardTag = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                if (infoCardTag != null) {
                    id = R.id.status_view
                    val statusView = ViewBindings.findChildViewById<StateLayout>(root, id)
                    if (statusView != null) {
                        id = R.id.topbar
                        val topbar = ViewBindings.findChildViewById<TopBar>(root, id)
                        if (topbar != null) {
                            id = R.id.user_card_list_view
                            val userCardListView = ViewBindings.findChildViewById<RecyclerView>(root, id)
                            if (userCardListView != null) {
                                id = R.id.user_header
                                val userHeaderView = ViewBindings.findChildViewById<View>(root, id)
                                if (userHeaderView != null) {
                                    val userHeader = ViewUserHeaderBinding.bind(userHeaderView)
                                    // The root must be a CoordinatorLayout, or this cast throws
                                    // ClassCastException.
                                    return ActivityUserInfoBinding(root as CoordinatorLayout, echoText, echoTextTag, statusView, topbar, userCardListView, userHeader)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName: String = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Serves as the zero initial capacity of the adapter lists and as the first argument to
         * LoadingStateInitializer.
         */
        const val DEFAULT_VALUE = 0
    }
}
