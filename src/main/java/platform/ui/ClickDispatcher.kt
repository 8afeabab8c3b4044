/*
 * A single click listener that picks its work by an action code and casts target to the type that
 * code expects, so a mismatched target throws ClassCastException. Code 1 checks and submits a new
 * question, uploading the chosen cover first if there is one. Code 0 passes either the cached user
 * or the login screen class to d_2. Code 2 clears a cover selection, and any unlisted code selects
 * the clicked view through an ItemSelector.
 */
package platform.ui

import android.view.View
import android.widget.CompoundButton
import com.bumptech.glide.d_2
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvania.caldetra.R
import com.fenvania.caldetra.databinding.ViewCoverSelectBinding
import com.fenvania.caldetra.datasource.cahce.user.CurrentUserCacheManager
import com.fenvania.caldetra.datasource.model.user.CurrentUserInfo
import com.fenvania.caldetra.platform.activity.login.LoginActivity
import com.fenvania.caldetra.platform.activity.platform.PlatformActivity
import com.fenvania.caldetra.platform.activity.question.QuestionSubmitActivity
import com.fenvania.caldetra.platform.activity.user.UserInfoActivity
import com.fenvania.caldetra.platform.views.image.CoverSelectView
import com.fenvania.caldetra.platform.views.user.UserHeaderView
import account.ToastUtil
import app.imageupload.MediaUploader
import app.tab.ItemSelectCallbacks
import app.tab.ItemSelector
import host.AvatarHost
import text.StringUtil

class ClickDispatcher(action: Int, target: Any) : View.OnClickListener {
    val action: Int
    val target: Any
    override fun onClick(view: View) {
        when (action) {
            1 -> {
                val activity = target as QuestionSubmitActivity
                val text = activity.binding.questionAskTitleInput.text
                // A blank title only shows a warning; the wait dialog appears only once the submit
                // actually starts.
                if (StringUtil.isBlank(text)) {
                    ToastUtil.showWarning("问题标题不能为空")
                } else {
                    WaitDialog.show("正在发表")
                    val localMedia = activity.binding.questionSelectCover.localMedia
                    // Without a cover the question is submitted at once; with a cover, the media
                    // goes to MediaUploader.prepareMedia with an AvatarHost built from code 4, the
                    // activity and the title.
                    if (localMedia == null) {
                        activity.submitQuestion(text)
                    } else {
                        MediaUploader.prepareMedia(localMedia, AvatarHost(4, activity, text))
                    }
                }
            }
            3 -> (target as UserHeaderView).context
            0 -> {
                val activity = target as PlatformActivity
                // A fresh cache manager is read on each click, so the outcome follows the current
                // cached user: UserInfoActivity with the user when one is cached, LoginActivity
                // otherwise.
                val user: CurrentUserInfo? = CurrentUserCacheManager().getCurrentUser()
                if (user != null) {
                    d_2.h(
                        activity,
                        user,
                        UserInfoActivity::class.java
                    )
                } else {
                    d_2.i(activity, LoginActivity::class.java)
                }
            }
            2 -> {
                val coverSelectView = target as CoverSelectView
                // Resets the selector to its empty look: no media, the placeholder image and hint
                // shown, and the selected cover hidden.
                coverSelectView.localMedia = null
                val binding: ViewCoverSelectBinding = coverSelectView.binding
                binding.selectCoverImage.setImageResource(R.drawable.background_select_cover)
                binding.selectedCover.setVisibility(View.GONE)
                binding.selectCoverImage.setVisibility(View.VISIBLE)
                binding.selectCoverHint.setVisibility(View.VISIBLE)
            }
            4 -> {} // the served library runs its own copy of this branch (private there)
            else -> {
                val selector = target as ItemSelector
                val views = selector.views
                val index = views.indexOf(view)
                val callbacks: ItemSelectCallbacks = selector.callbacks
                // An index outside the list counts as vetoed, so the callback is only asked
                // about views the selector holds.
                val vetoed =
                    index < 0 || index >= views.size || callbacks.vetoesSelect(
                        views[index], index, true, true
                    )
                // Only a click on a held view that the callbacks do not veto calls setSelected; a
                // vetoed click does nothing.
                if (!vetoed) {
                    val position = views.indexOf(view)
                    val fromUser = view is CompoundButton
                    selector.setSelected(position, true, true, true)
                    return
                }
            }
        }
    }

    init {
        this.target = target
        this.action = action
    }
}
