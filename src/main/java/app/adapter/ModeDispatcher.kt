/*
 * Bundles several unrelated callbacks into one class whose mode, fixed at construction, picks the
 * branch each interface method runs. Adapter view types come from the list element cast to a model
 * class chosen by mode, JSON responses are accepted or refused by cache state, and containers are
 * created by mode. The companion keeps a lazily built shared instance with mode 0, which takes the
 * default branch everywhere. It also has static helpers that classify the active network and
 * recolour a view's drawables.
 */
package app.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.NetworkInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.adapter.base.ItemTypeResolver
import app.callback.ModeCallback
import app.check.ValueCheck
import app.executor.ExecutorCallback
import app.executor.NetworkInfoTask
import app.executor.TimeoutExecutor
import app.factory.InstanceFactory
import request.JsonRequest
import app.net.callback.JsonResultHandler
import app.progress.ProgressCallback
import refresh.RefreshListener
import app.util.DrawableUtils
import app.util.EnumOrdinals
import com.bumptech.glide.manager.f_2
import com.bumptech.glide.manager.j_2
import com.bumptech.glide.manager.n_2
import com.google.gson.internal.m_2
import com.fenvania.caldetra.datasource.model.question.QuestionEchoIdeaVO
import com.fenvania.caldetra.datasource.model.story.StoryContentVO
import com.fenvania.caldetra.datasource.model.story.StoryMemberItemVO
import com.fenvania.caldetra.datasource.model.trade.TradePlanVO
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class ModeDispatcher(private val mode: Int) :  RefreshListener,
    f_2,
    n_2,
    m_2,
    ExecutorCallback,
    ValueCheck,
    ItemTypeResolver,
    ProgressCallback, JsonResultHandler, InstanceFactory {

    /**
     * Always builds mode 10, which matches no explicit case, so every switch below takes its
     * default branch.
     */
    constructor(lifecycle: j_2, manager: FragmentManager) : this(10)

    /**
     * Casts list[i] to the model class for the mode, so an element of another class throws
     * ClassCastException. Mode 24 gives 0 for every row, and mode 27 gives 1 only when
     * isAllowExpand equals 1. Every unlisted mode, including 0 and 10, reads TradePlanVO.itemType.
     */
    override fun resolveType(i: Int, list: List<*>): Int {
        when (mode) {
            18 -> {
                val any = list[i] as QuestionEchoIdeaVO
                return any.itemType
            }

            24 -> return 0
            25 -> {
                val any = list[i] as StoryContentVO
                return any.itemType
            }

            27 -> {
                val any = list[i] as StoryMemberItemVO
                return if (1 == any.isAllowExpand) 1 else 0
            }

            else -> {
                val any = list[i] as TradePlanVO
                return any.itemType
            }
        }
    }

    override fun isStringOrNull(it: Any?): Boolean =
        when (mode) {
            15 ->  it is String || it == null
            else ->  it is String || it == null
        }

    override fun handle(callback: JsonRequest, response: JSONObject?): Boolean {
        when (mode) {
            20   ->  {
                // Mode 20 refuses only a cached request whose response holds both etag and md5.
                // getString throws on a missing key, so an absent md5 stays null and the answer
                // stays true. A null response is always accepted.
                var isSuccess = true
                if(response != null) {
                    var etag: String? = null
                    var md5: String? = null
                    try {
                        etag = response.getString("etag")
                        md5 = response.getString("md5")
                    } catch (e: JSONException) {
                    }
                    if (callback.isCached() && etag != null && md5 != null) {
                        isSuccess = false
                    }
                }
                return isSuccess
            }
            // Outside mode 20 a response is taken exactly when the request is not cached.
            21 ->  return !callback.isCached()
            else ->  return !callback.isCached()
        }
    }

    companion object {
        @JvmField
        var instance: ModeDispatcher? = null

        @JvmStatic
        fun getInstance(): ModeDispatcher? {
            if (instance == null) {
                // The second null check inside the class lock keeps two threads that both saw null
                // from each building an instance. Once the field is set, it is returned without
                // locking.
                synchronized(ModeDispatcher::class.java) {
                    if (instance == null) {
                        instance = ModeDispatcher(0)
                    }
                }
            }
            return instance
        }

        @JvmField
        var fallbackInstance: ModeDispatcher? = null

        /**
         * Returns the ordinal of the current network type, 1 for wifi and 16 when it can't be told.
         */
        @JvmStatic
        fun getNetworkType(context: Context?): Int {
            // Stays 16 for a null result, a type other than 0 or 1, any exception, or a mobile
            // subtype with no matching ordinal.
            var type = 16
            try {
                TimeoutExecutor.tasks
                val appContext = context?.applicationContext
                val unit = TimeUnit.SECONDS
                val info = TimeoutExecutor.execute(
                    2, 10L, unit, ModeCallback(15), NetworkInfoTask(appContext), false, 10L, unit,
                    null, false
                ) as NetworkInfo?
                // mobile network: find the ordinal whose subtype matches
                if (info != null && info.type == 0) {
                    val subtype = info.subtype
                    // Returns the first ordinal whose mapped constant equals the reported subtype;
                    // for example, subtype 13 matches ordinal 10. An ordinal outside 1..16 throws,
                    // and the outer catch turns that into 16.
                    for (ordinal in EnumOrdinals.values(16)) {
                        val networkSubtype = when (ordinal) {
                            1 -> 0
                            2 -> 1
                            3 -> 2
                            4 -> 4
                            5 -> 5
                            6 -> 6
                            7 -> 12
                            8 -> 8
                            9 -> 3
                            10 -> 13
                            11 -> 11
                            12 -> 9
                            13 -> 10
                            14 -> 15
                            15 -> 20
                            16 -> -1
                            else -> throw NullPointerException()
                        }
                        if (networkSubtype == subtype) {
                            type = ordinal
                            break
                        }
                    }
                    return type
                }
                // wifi
                if (info != null && info.type == 1) {
                    return 1
                }
            } catch (e: Exception) {
            }
            return 16
        }

        /**
         * Tints the compound drawables of a TextView or the drawable of an ImageView.
         */
        @JvmStatic
        fun tint(view: View?, color: Int) {
            if (view != null) {
                // The four compound drawables are passed through DrawableUtils.tint in order, with
                // null slots kept null. setCompoundDrawables keeps each drawable's own bounds.
                // Null views and view types other than TextView and ImageView are left unchanged.
                if (view is TextView) {
                    val drawables = arrayOfNulls<Drawable>(4)
                    val compoundDrawables = view.compoundDrawables
                    var index = 0
                    for (drawable in compoundDrawables) {
                        val next = index + 1
                        drawables[index] = if (drawable != null) DrawableUtils.tint(drawable, color) else null
                        index = next
                    }
                    view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
                } else if (view is ImageView) {
                    val drawable = view.drawable
                    view.setImageDrawable(if (drawable != null) DrawableUtils.tint(drawable, color) else null)
                }
            }
        }
    }

    override fun onValueChanged(percentage: Double) {
    }


    override fun createContainer(): Any? {
        return when (mode) {
            // TreeSet and TreeMap need Comparable elements or keys; every other mode gets an
            // ArrayList.
            12 -> TreeSet<Any?>()
            11 -> TreeMap<Any?, Any?>()
            else -> ArrayList<Any?>()
        }
    }
}
