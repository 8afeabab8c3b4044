/*
 * Collects standalone helpers that share no state: a check of a given user against the session
 * user, DESede encryption and decryption of byte arrays, a StringBuilder append helper, launchers
 * that try system settings screens in a fixed order, a bottom dialog for acting on a post,
 * point-set bounds, and a data-path lookup. Each launcher checks a target with resolveActivity
 * before starting it and returns whether anything was launched. Encrypt and decrypt mirror each
 * other, so a round trip needs the same key and IV strings.
 */
@file:JvmName("AppUtilsKt")

package app.support

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import com.bytedance.sdk.component.utils.k_2
import com.bytedance.sdk.openadsdk.api.plugin.wc_2
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.fenvania.caldetra.R
import com.fenvania.caldetra.databinding.DialogPostOperationBinding
import com.fenvania.caldetra.datasource.model.user.UserVO
import app.ui.operation.OperationDialogBinder
import app.ui.operation.OperableItem
import session.UserSession
import util.StringUtils
import theme.ThemeUtils
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * 检查当前用户是否是指定用户
 * 
 * @param userVO 用户VO，可能为null
 * @return 如果当前用户等于指定用户，返回true；否则返回false
 */
fun isCurrentUser(userVO: UserVO?): Boolean {
    // A null user, or one whose id is null or empty, never matches, even when a session user
    // exists.
    if (userVO == null || StringUtils.isNullOrEmpty(userVO.getId())) {
        return false
    }
    
    // With no session user the result is false; otherwise the two ids are compared with ==, which
    // is String equals().
    val currentUser = UserSession.currentUser() ?: return false
    return currentUser.getId() == userVO.getId()
}

/**
 * 解密
 */
fun decryptDesEde(key: String, iv: String, btBzippeData: ByteArray): ByteArray? {
    // cipher stays null when setup throws, for example on a key length DESede rejects or an IV
    // that is not 8 bytes; doFinal is then skipped and the result is null.
    var cipher: Cipher? = null
    try {
        // Kotlin's toByteArray encodes as UTF-8, so key and IV must match the strings given to
        // encryptDesEde byte for byte.
        val deskey = SecretKeySpec(key.toByteArray(), "DESede")
        cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
            .apply {
                init(Cipher.DECRYPT_MODE, deskey, IvParameterSpec(iv.toByteArray()))
            }
    } catch (e: Exception) {
    }
    
    return try {
        // Bad padding, or input whose length is not a multiple of 8 bytes, makes doFinal throw,
        // which gives null.
        cipher?.doFinal(btBzippeData)
    } catch (e: Exception) {
        null
    }
}

fun StringBuilder.appendValue(element: Any?, transform: ((Any?) -> CharSequence)?) {
    // A supplied transform takes priority over every type check. Without one, a null element
    // appends the text null, and a Char is appended as a character rather than as its numeric
    // code.
    when {
        transform != null -> append(transform(element))
        element == null -> append(null as String?)
        element is CharSequence -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

/**
 * 加密
 */
fun encryptDesEde(key: String, iv: String, btBzippeData: ByteArray): ByteArray? {
    var cipher: Cipher? = null
    try {
        val deskey = SecretKeySpec(key.toByteArray(), "DESede")
        cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
            .apply {
                // PKCS5 padding always pads up to the next multiple of 8 bytes, so 5 input bytes
                // give 8 output bytes and 8 give 16.
                init(Cipher.ENCRYPT_MODE, deskey, IvParameterSpec(iv.toByteArray()))
            }
    } catch (e: Exception) {
    }
    return try {
        cipher?.doFinal(btBzippeData)
    } catch (e: Exception) {
        null
    }
}

/**
 * Finalizes this builder and returns it, or the shared instance [L6.b.g] when its length is zero or less.
 */
fun L6.b.finalizeBuffer(): L6.b {
    // If e is already set, this throws before g() runs or d changes.
    if (e != null) {
        throw IllegalStateException()
    }
    g()
    d = true

    // A non-positive c_3 returns the shared L6.b.g instead of this builder, so callers may get
    // back a different object.
    return if (c_3 <= 0) L6.b.g else this
}

/**
 * Returns an immutable list containing only the given element.
 */
public fun <T> wrapInList(t: T?): List<T?> = listOf(t)

/**
 * Open Digital Wellbeing settings (Android 9+) or the Digital Wellbeing app if present.
 * Returns true if any settings activity was launched.
 */
fun openWellbeingSettings(context: Context): Boolean {
    try {
        // The settings action is tried only on API 28 and up. On older versions, or when the
        // action does not resolve, the explicit component below is tried.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val intent = Intent("android.settings.DIGITAL_WELLBEING_SETTINGS")
            // Checking first means startActivity is called only for a target that resolves. On API
            // 30 and up, what resolves also depends on the app's package-visibility declarations.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                return true
            }
        }
        val intent = Intent().apply {
            component = ComponentName(
                "com.google.android.apps.wellbeing",
                "com.google.android.apps.wellbeing.settings.TopLevelSettingsActivity"
            )
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            return true
        }
    } catch (_: Exception) {}
    return false
}

/**
 * Open Huawei Parental Controls, or the Huawei system manager protection page.
 * Returns true if any activity was launched.
 */
fun openParentalControlSettings(context: Context): Boolean {
    try {
        val intent = Intent().apply {
            component = ComponentName(
                "com.huawei.parentcontrol",
                "com.huawei.parentcontrol.MainActivity"
            )
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            return true
        }

        // This is tried only when the first component does not resolve. Any exception along the
        // way also ends in false.
        val alt = Intent().apply {
            component = ComponentName(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.process.ProtectActivity"
            )
        }
        if (alt.resolveActivity(context.packageManager) != null) {
            context.startActivity(alt)
            return true
        }
    } catch (_: Exception) {}
    return false
}

/**
 * Open ColorOS Children Space or the usage stats page on OPPO/ColorOS.
 * Returns true if any ColorOS settings activity was launched.
 */
fun openColorOsChildrenSettings(context: Context): Boolean {
    try {
        // Try Children Space entry first
        val intent = Intent().apply {
            component = ComponentName(
                "com.coloros.childrenspace",
                "com.coloros.childrenspace.ChildrenSpaceActivity"
            )
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            return true
        }

        // Fallback to the usage stats page in ColorOS
        val usage = Intent().apply {
            component = ComponentName(
                "com.coloros.usage",
                "com.coloros.usage.UsageStatsActivity"
            )
        }
        // This is reached only after the first component failed to resolve; if it is missing too,
        // the result is false.
        if (usage.resolveActivity(context.packageManager) != null) {
            context.startActivity(usage)
            return true
        }
    } catch (_: Exception) {}
    return false
}

/**
 * Display post operation modal.
 */
fun showPostOperationDialog(context: Context, operable: OperableItem) {
    val binding = DialogPostOperationBinding.inflate(LayoutInflater.from(context))
    
    // 设置内容文本
    var contentText = operable.text
    // Text over 100 chars is cut to its first 100, so a 250-char post shows chars 0 to 99.
    if (contentText.length > 100) {
        contentText = contentText.substring(0, 100)
    }
    binding.content.setText(contentText)
    
    // 获取样式
    val background = ThemeUtils.resolveColor(
        R.attr.appSettingBackgroundColor,
        context
    )
    
    // 权限检查
    val isCurrentUserPost = operable.isAuthor()
    // Exactly one of the two buttons is shown: the author gets delete and everyone else gets
    // report.
    if (isCurrentUserPost){
        binding.report.visibility = View.GONE
        binding.delete.visibility = View.VISIBLE
    } else {
        binding.report.visibility = View.VISIBLE
        binding.delete.visibility = View.GONE
    }

    BottomDialog.build().apply {
        setBackgroundColor(background)
        setRootPadding(20)
        setCustomView(OperationDialogBinder(
            binding.root,
            binding,
            context,
            operable
        ) as OnBindView<BottomDialog>)

    }.show()
}

/**
 * Constructs a bounding rectangle for the given array of points.
 *
 * @param points array of (x, y) pairs
 * @return a RectF representing the minimal bounds of the points
 */
public fun computeBounds(points: FloatArray): RectF {
    // Coordinates are rounded to one decimal place
    val precision = 10f

    // Starting from inverted infinities lets the first point set all four edges.
    val bounds = RectF(
        Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
        Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    // i walks the odd indexes, so each pass reads the pair (i-1, i). In an odd-length array the
    // last value is ignored: size 5 reads indexes 0-1 and 2-3.
    for (i in 1 until points.size step 2) {
        // Math.round returns an Int, which is divided by 10f. So 3.14159 becomes 31.4159, rounds
        // to 31 and gives 3.1, while 2.25 becomes 22.5, rounds up to 23 and gives 2.3.
        val x = Math.round(points[i - 1] * precision) / precision
        val y = Math.round(points[i] * precision) / precision

        bounds.left = if (x < bounds.left) x else bounds.left
        bounds.top = if (y < bounds.top) y else bounds.top
        bounds.right = if (x > bounds.right) x else bounds.right
        bounds.bottom = if (y > bounds.bottom) y else bounds.bottom
    }

    // Ensure left <= right and top <= bottom
    bounds.sort()

    // With no complete pair, the infinities stay and sort() swaps them, so the result runs from
    // negative to positive infinity on both axes.
    return bounds
}

fun getAppDataPath(context: Context): String {
    var dataPath: String? = null
    try {
        // When this returns null, the three-argument overload is used instead, with the app's
        // files directory path.
        if (wc_2.zw(context) != null) {
            dataPath = wc_2.zw(context).path
        } else {
            val d = wc_2.zw(context, "/data/data/" + context.packageName + "/files/", Context.MODE_PRIVATE)
            dataPath = d?.path
        }
        if (dataPath != null) return dataPath
    } catch (t: Exception) {
        k_2.zw(t)
    }
    // A null path, or any exception (which is passed to k_2.zw), ends in this fixed fallback, so
    // the result is never null.
    return "/sdcard/"
}
