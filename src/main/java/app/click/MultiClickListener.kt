/*
 * Runs one of several click actions chosen by mode, treating target and payload as whatever types
 * that mode casts them to, so a mismatched type throws ClassCastException.
 */
package app.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.snackbar.Snackbar
import com.fenvania.caldetra.datasource.model.image.LocalImageModel
import com.fenvania.caldetra.datasource.model.question.QuestionVO
import com.fenvania.caldetra.platform.activity.question.QuestionEchoSubmitActivity
import com.fenvania.caldetra.platform.activity.question.QuestionInfoActivity
import com.fenvania.caldetra.platform.adatper.images.LocalImageAdapter
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MultiClickListener(private val mode: Int, private val target: Any?, private val payload: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                target as BaseBannerAdapter<*>
                payload as BaseViewHolder<*>
                target.javaClass
                payload.adapterPosition
            }
            1 -> QuestionInfoActivity.NO_FLAG.apply {
                target as QuestionInfoActivity
                target.javaClass
                d_2.h(target, payload as QuestionVO?, QuestionEchoSubmitActivity::class.java)
            }
            2 -> LocalImageAdapter.NO_FLAG.apply {
                // Removes the payload model from the adapter, then refreshes every row.
                target as LocalImageAdapter
                target.remove(payload as LocalImageModel?)
                target.notifyDataSetChanged()
            }
            // Runs the payload listener with the clicked view before dismissing the snackbar.
            3 -> (target as Snackbar).also { (payload as View.OnClickListener).onClick(view) }.dismiss()
            else -> BaseQuickAdapter.Companion.apply {
                // NO_POSITION means the holder is not bound to a row, so the click is dropped. A
                // null payload throws only once a position is valid, and a missing item listener
                // ends the click silently.
                val holder = target as RecyclerView.ViewHolder
                val adapter = payload as BaseQuickAdapter<Any, *>?
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val l = adapter!!.getOnItemClickListener() ?: return
                    l.onClick(adapter, view, pos)
                }
            }
        }
    }
}
