/*
 * Fills the question echo detail screen from a loaded echo. On failure it shows a toast and
 * switches the state layout to an error state. On success it builds a header adapter wrapped in an
 * AdapterAttacher stored as activity.replyDialog, tints the top bar, and shows the cover or puts a
 * placeholder header in its place. It then appends a commit title row and hands the concatenated
 * adapter to the recycler view. Top bar and commit title clicks all go to EchoInfoActionListener,
 * told apart by codes 0 to 3.
 */
package app.echo

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statelayout.StateLayout
import com.fenvania.caldetra.R
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager
import com.fenvania.caldetra.datasource.model.BaseVO
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO
import com.fenvania.caldetra.datasource.model.question.QuestionEchoVO
import com.fenvania.caldetra.datasource.model.question.QuestionVO
import com.fenvania.caldetra.datasource.model.refresh.RefreshState
import com.fenvania.caldetra.datasource.retrofit2.Result
import com.fenvania.caldetra.datasource.retrofit2.callback.CaldetraCallBack
import com.fenvania.caldetra.platform.activity.question.QuestionEchoInfoActivity
import com.fenvania.caldetra.platform.adatper.banner.ActionBarSizeReserveAdapter
import com.fenvania.caldetra.platform.adatper.question.QuestionEchoInfoHeaderAdapter
import com.fenvania.caldetra.platform.adatper.single.SingleTitleCommitAdapter
import account.ToastUtil
import app.adapter.base.AdapterAttacher
import app.imageupload.ImageLoader
import app.ui.commit.CommitTitle
import session.UserSession
import state.LayoutStatus
import text.StringUtil
import theme.ThemeUtils
import java.util.Objects

class QuestionEchoInfoCallback(@JvmField val activity: QuestionEchoInfoActivity) : CaldetraCallBack<Any>() {
    /**
     * A network or transport failure is both toasted and shown through the state layout's error
     * state.
     */
    override fun onError(message: String) {
        ToastUtil.showToast(message)
        activity.binding.stateLayout.setRefreshState(RefreshState.error(message))
    }

    override fun onSuccess(data: Any?) {
        // The cast is unchecked: data must be a Result wrapping a QuestionEchoVO, and a failed
        // checkSuccess gets the same toast and error state as onError.
        val result = data as Result<QuestionEchoVO>
        if (!result.checkSuccess()) {
            ToastUtil.showMessage(result.getMessage())
            activity.binding.stateLayout.setRefreshState(RefreshState.error(result.getMessage()))
            return
        }
        val echoInfoHeaderAdapter = QuestionEchoInfoHeaderAdapter(activity.lifecycleHelper)
        // This attacher is created before anything is added to it, because the cover and commit
        // branches below call addHeader and addAdapter on it. All of those calls must come before
        // its concat adapter is attached to the recycler view.
        activity.replyDialog = AdapterAttacher(
            echoInfoHeaderAdapter,
            ConcatAdapter.Config.DEFAULT
        )
        activity.binding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
        // A successful result with null data shows a retry toast and returns, which leaves the
        // layout manager set but no adapter attached.
        val echoVO: QuestionEchoVO = result.getData() as QuestionEchoVO? ?: ToastUtil.showToast("加载失败，请重试")
            .let { return }
        activity.binding.topBar.setRightOkClickListener(
            EchoInfoActionListener(
                this,
                echoVO,
                0
            )
        )
        // An unparsable colour string makes Color.parseColor throw, so a bad value such as "abc"
        // falls back to the theme's appTopBarBlurColor, exactly as a blank value does.
        val primaryColor = echoVO.getPrimaryColor()
        if (StringUtil.isNotBlank(primaryColor)) {
            try {
                val parsedColor = Color.parseColor(primaryColor)
                activity.questionViewModel.topBarTintColor.setValue(parsedColor)
            } catch (ignored: Exception) {
                activity.questionViewModel.topBarTintColor
                    .setValue(ThemeUtils.getThemeColor(activity.getTheme(), R.attr.appTopBarBlurColor))
            }
        } else {
            activity.questionViewModel.topBarTintColor
                .setValue(ThemeUtils.getThemeColor(activity.getTheme(), R.attr.appTopBarBlurColor))
        }
        activity.echoTitle = echoVO.getId()
        val questionVO: QuestionVO? = echoVO.getQuestion()
        // When there is no question or its cover is blank, the cover image is hidden and an
        // ActionBarSizeReserveAdapter header is added in its place.
        if (questionVO == null || StringUtil.isBlank(questionVO.getCover())) {
            activity.binding.coverImage.setVisibility(View.GONE)
            activity.replyDialog.addHeader(ActionBarSizeReserveAdapter())
        } else {
            activity.binding.coverImage.setVisibility(View.VISIBLE)
            ImageLoader.loadUrlWithHeaders(
                activity,
                questionVO.getCover(),
                activity.binding.coverImage
            )
        }
        echoInfoHeaderAdapter.item = echoVO
        val author: BaseVO? = echoVO.getAuthor()
        val self: BaseVO = UserSession.getCurrentUser()
        val userCacheManager = CurrentUserCacheManager()
        val ideaCommitTitle = SingleTitleCommitAdapter()
        val commitTitle = CommitTitle()
        commitTitle.title = echoVO.getIdeaCount()
        // Only the author gets the edit action (code 1) and the button text; Objects.equals also
        // counts two null ids as equal.
        if (author != null && Objects.equals(self.getId(), author.getId())) {
            activity.binding.topBar.setOtherIcon(R.drawable.ic_edit_file)
            activity.binding.topBar.setOtherText("编辑")
            activity.binding.topBar.setOtherClickListener(
                EchoInfoActionListener(
                    this,
                    echoVO,
                    1
                )
            )
            commitTitle.btnText = "留个想法"
        }
        // The header text and the click codes 2 and 3 are set for every viewer, whether or not
        // they are the author.
        commitTitle.header = "输入你的想法"
        commitTitle.user = userCacheManager.getCurrentUser()
        commitTitle.headerClickListener =
            EchoInfoActionListener(
                this,
                echoVO,
                2
            )
        commitTitle.btnClickListener =
            EchoInfoActionListener(
                this,
                echoVO,
                3
            )
        ideaCommitTitle.item = commitTitle
        activity.replyDialog.addAdapter(ideaCommitTitle)
        val ideaList: List<QuestionEchoIdeaVO> = echoVO.getIdeaList()
        // The ideas are published through the view model's LiveData rather than added to an
        // adapter here.
        activity.questionViewModel.listEchoMutableLiveData.setValue(ideaList)
        activity.binding.recyclerView.setAdapter(activity.replyDialog.concat)
        val stateLayout: StateLayout = activity.binding.stateLayout
        stateLayout.h(LayoutStatus.CONTENT, null)
        stateLayout.f = true
    }
}
