/*
 * Collects static helpers on an abstract class: an external-storage check, a Base64 decoder and
 * encoder driven by lookup tables from Base64Tables, a one-button tip dialog, a dp-to-pixel
 * conversion, content-resolver lookups for a file path or display name, a rate-limited toast and
 * two infix Int range helpers. The helpers are independent and can be called in any order. The
 * only shared state is the companion's time and text fields. Only the toast helper reads and
 * writes them, and it uses them to drop a repeated message shown less than a second after the
 * recorded time.
 */
package com.bumptech.glide

import actions.LogoutConfirmAction as DialogAction
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.widget.Toast
import text.util.Base64Tables
import app.ui.dialog.AppBottomDialogBuilder
import app.adapter.ModeDispatcher
import app.ads.mediation.DispatchTask
import thread.MainThreadHandler
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

abstract class e_2 : i_2 {

    companion object {

        /**
         * SD卡是否已挂载
         */
        @JvmStatic
        fun a(): Boolean {
            // Read-only media also counts as mounted, so a true result does not mean the card is
            // writable.
            val state = Environment.getExternalStorageState()
            return (state != null
                    && state.isNotEmpty()
                    && (state == Environment.MEDIA_MOUNTED || state == Environment.MEDIA_MOUNTED_READ_ONLY)
                    && Environment.getExternalStorageDirectory() != null)
        }

        /**
         * 将base64转换成字节数组
         * 解码表中 -1 表示可跳过的字符，-2 表示填充字符 '='
         */
        @JvmStatic
        fun b(encoded: ByteArray): ByteArray {
            val end = encoded.size

            // Upper bound on the output: every four input characters yield at most three bytes, so
            // 8 characters give room for 6. Skipped and padding characters make the real count
            // smaller, and the array is trimmed at the end.
            val maxNumBytes = end * 3 / 4
            var result = ByteArray(maxNumBytes)
            val decodeTable = Base64Tables.decodeTable
            // state is how many characters of the current four-character group have been taken in
            // (0 to 3), or 4 and 5 after the first and second padding character. value accumulates
            // their 6-bit groups, and len is the write position in result.
            var state = 0
            var value = 0
            var len = 0

            var i = 0
            while (i < end) {
                // The fast path runs only at a group boundary. It decodes whole groups until one
                // contains a skippable or padding character.
                if (state == 0) {
                    // Four valid characters at a time while possible
                    while (i + 4 <= end) {
                        value = decodeTable[encoded[i].toInt() and 0xff] shl 18 or
                                (decodeTable[encoded[i + 1].toInt() and 0xff] shl 12) or
                                (decodeTable[encoded[i + 2].toInt() and 0xff] shl 6) or
                                decodeTable[encoded[i + 3].toInt() and 0xff]
                        // A negative table entry keeps its sign bit after shifting and OR-ing, so
                        // value turns negative and the group is redone one character at a time
                        // below.
                        if (value < 0) {
                            break
                        }

                        // The 24 bits split into three bytes, most significant first; toByte keeps
                        // the low 8 bits of each shift.
                        result[len + 2] = value.toByte()
                        result[len + 1] = (value shr 8).toByte()
                        result[len] = (value shr 16).toByte()
                        len += 3
                        i += 4
                    }
                    if (i >= end) {
                        break
                    }
                }
                // Slow path, one character per pass: entries of -1 are ignored in every state, and
                // other negative entries are errors except where padding is allowed.
                val c = decodeTable[encoded[i].toInt() and 0xff]
                when (state) {
                    0 -> if (c >= 0) {
                        value = c
                        state++
                    } else if (c != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                    1 -> if (c >= 0) {
                        value = value shl 6 or c
                        ++state
                    } else if (c != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                    // With two characters held (12 bits), padding here yields one byte (value shr
                    // 4 drops the 4 spare bits), and state 4 then requires a second padding
                    // character.
                    2 -> if (c >= 0) {
                        value = value shl 6 or c
                        ++state
                    } else if (c == -2) {
                        //There is exactly one more padding character.
                        result[len++] = (value shr 4).toByte()
                        state = 4
                    } else if (c != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                    3 -> if (c >= 0) {
                        value = value shl 6 or c

                        result[len + 2] = value.toByte()
                        result[len + 1] = (value shr 8).toByte()
                        result[len] = (value shr 16).toByte()
                        len += 3
                        state = 0
                    } else if (c == -2) {
                        // Three characters hold 18 bits, so padding here yields two bytes, with
                        // shr 2 dropping the two spare bits. State 5 then accepts only skippable
                        // characters.
                        result[len + 1] = (value shr 2).toByte()
                        result[len] = (value shr 10).toByte()
                        len += 2
                        state = 5
                    } else if (c != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                    // After padding, states 4 and 5 reject any data character, so nothing may
                    // follow the padding except skippable characters.
                    4 -> if (c == -2) {
                        ++state
                    } else if (c != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                    5 -> if (c != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                }
                i++
            }

            // Input may end without padding: 12 leftover bits give one byte and 18 give two. A
            // single leftover character (6 bits) cannot form a byte and is rejected.
            if (state == 1) {
                throw IllegalArgumentException("bad base-64")
            } else if (state == 2) {
                //12-bits - > One character of padding needed
                result[len++] = (value shr 4).toByte()
            } else if (state == 3) {
                //18-bits - > Two characters of padding needed
                result[len++] = (value shr 10).toByte()
                result[len++] = (value shr 2).toByte()
            } else if (state == 4) {
                //Only one of the two padding characters was read.
                throw IllegalArgumentException("bad base-64")
            }

            // Copies into an exactly sized array when padding, skipped characters or a short final
            // group left room unused. For example, 8 characters ending in two padding characters
            // fill 4 of the 6 bytes.
            if (len != maxNumBytes) {
                val b = ByteArray(len)
                System.arraycopy(result, 0, b, 0, len)
                result = b
            }
            return result
        }

        /**
         * 将字节数组转换成base64编码
         */
        @JvmStatic
        fun c(data: ByteArray): ByteArray {
            // For 5 input bytes, outputLength is 5/3*4 + 4 = 8: one full four-character group plus
            // one padded group.
            val dataLength = data.size
            val dataSet = Base64Tables.encodeTable

            // output length  = ceil(input length / 3 bytes) * 4 chars each
            val outputLength = dataLength / 3 * 4 + if (dataLength % 3 > 0) 4 else 0
            // allocate the byte array to hold the response
            val encodedData = ByteArray(outputLength)

            // starts at -1, so the counter never reaches zero and no line break is written
            var linesUntilCRLF = -1

            var dataIndex = 0
            var encodedDataIndex = 0
            // chunk in 3 bytes at a time
            while (dataIndex + 3 <= dataLength) {
                // Three bytes are packed big-endian into 24 bits. Each is masked with 0xff first
                // so a negative byte does not sign-extend into the higher bits, and the four 6-bit
                // slices index the encode table.
                val i = (0xff and data[dataIndex++].toInt() shl 16
                        or (0xff and data[dataIndex++].toInt() shl 8) or (0xff and data[dataIndex++].toInt()))
                val index1 = i shr 18 and 0x3F
                val index2 = i shr 12 and 0x3F
                val index3 = i shr 6 and 0x3F
                val index4 = i and 0x3F

                encodedData[encodedDataIndex++] = dataSet[index1]
                encodedData[encodedDataIndex++] = dataSet[index2]
                encodedData[encodedDataIndex++] = dataSet[index3]
                encodedData[encodedDataIndex++] = dataSet[index4]

                linesUntilCRLF--
                if (linesUntilCRLF == 0) {
                    encodedData[encodedDataIndex++] = '\n'.code.toByte()
                    linesUntilCRLF = PER_LINE_QUOTA
                }
            }

            // One byte left: index0 is its top 6 bits and index1 its low 2 bits moved to the top
            // of a 6-bit group. For byte 0xFF, shl 4 gives 0xFF0, so index0 = 63 and index1 = 0x30
            // = 48, followed by two padding bytes.
            if (dataIndex == dataLength - 1) {
                val index0 = (0xff and data[dataIndex].toInt() shl 4) shr 6 and 0x3f
                val index1 = 0xff and data[dataIndex].toInt() shl 4 and 0x3f
                encodedData[encodedDataIndex++] = dataSet[index0]
                encodedData[encodedDataIndex++] = dataSet[index1]
                encodedData[encodedDataIndex++] = EQUALS
                encodedData[encodedDataIndex++] = EQUALS
            } else if (dataIndex == dataLength - 2) {
                // Two bytes left: their 16 bits shifted left by 2 fill 18 bits. These split into
                // three indices, the last ending in two zero bits, and one padding byte follows.
                val i = 0xff and data[dataIndex++].toInt() shl 10 or (0xff and data[dataIndex].toInt() shl 2)
                val index0 = i shr 12 and 0x3F
                val index1 = i shr 6 and 0x3F
                val index2 = i and 0x3F
                encodedData[encodedDataIndex++] = dataSet[index0]
                encodedData[encodedDataIndex++] = dataSet[index1]
                encodedData[encodedDataIndex++] = dataSet[index2]
                encodedData[encodedDataIndex++] = EQUALS
            }

            return encodedData
        }

        /**
         * Shows a bottom dialog with a fixed title, the given message and a single OK button. The
         * OK listener is built from the builder itself with code 2.
         */
        @JvmStatic
        fun d(context: Context, message: String) {
            val dialogBuilder = AppBottomDialogBuilder(context)
            dialogBuilder.title = "提示"
            dialogBuilder.content = message
            dialogBuilder.okText = "知道了"
            dialogBuilder.okClickListener = DialogAction(dialogBuilder, 2)
            dialogBuilder.show()
        }

        /**
         * Equals 19 groups per line; only the line-break branch in c reads it.
         */
        private const val PER_LINE_QUOTA = 20 - 1
        private val EQUALS = '='.code.toByte()

        // 上次显示Toast的时间
        @JvmField
        var a: Long = 0

        // 上次显示的Toast内容
        @JvmField
        var b: String? = null

        /**
         * Base64编码为ASCII字符串
         * @param data 待编码的字节数组 （每三个字节，变成四个字节）
         * @return 编码后的字符串
         */
        @JvmStatic
        fun e(data: ByteArray): String {
            return try {
                // Base64 output is pure ASCII, so decoding it as US-ASCII maps each byte to one
                // character.
                String(c(data), Charset.forName("US-ASCII"))
            } catch (e: UnsupportedEncodingException) {
                throw AssertionError(e)
            }
        }

        /**
         * 单位转换:dp to px
         */
        @JvmStatic
        fun f(dp: Float): Int {
            // Adding 0.5 before truncating rounds to the nearest pixel for positive input: at
            // density 2.75, 10 dp gives 27.5 + 0.5 = 28 px. It reads the system Resources, not
            // those of a particular Context.
            return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        }

        /**
         * 根据媒体文件的uri参数，文件选择条件-子集，子集参数-返回选定文件的绝对路径
         */
        @JvmStatic
        fun g(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
            // Requests only the DATA column and reads only the first matching row.
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            var cursor: Cursor? = null
            return try {
                // Every path closes the cursor. Normal exits close it inline, ordinary exceptions
                // are logged and return null, and any other Throwable is rethrown after closing.
                cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val column = MediaStore.Images.Media.DATA
                    val index = cursor.getColumnIndexOrThrow(column)
                    val value = cursor.getString(index)
                    cursor.close()
                    value
                } else {
                    cursor?.close()
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                cursor?.close()
                null
            } catch (e: Throwable) {
                cursor?.close()
                throw e
            }
        }

        @JvmStatic
        fun h(context: Context, uri: Uri): String {
            var result: String? = null
            // For content URIs the provider's DISPLAY_NAME is used. When the URI is not a content
            // URI, or the query gives no row or no such column, the name falls back to the URI
            // path.
            if (uri.scheme == "content") {
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (index != -1) {
                            result = cursor.getString(index)
                        }
                    }
                } finally {
                    cursor?.close()
                }
            }
            if (result == null) {
                // Throws if the URI has no path. For /a/b/photo.jpg the text after the last slash,
                // photo.jpg, is returned; a path without a slash is returned whole.
                result = uri.path!!
                val cut = result.lastIndexOf('/')
                if (cut != -1) {
                    result = result.substring(cut + 1)
                }
            }
            return result
        }

        @JvmStatic
        fun i(context: Context, text: String) {
            // Throttle: repeating the last shown text within 1000 ms of the recorded time is
            // dropped. The time is refreshed only once a full second has passed, so the window
            // runs from the start of a burst. After a toast recorded at 5000, the same text at
            // 5500 is dropped, and at 6000 it shows and resets the time to 6000.
            val now = System.currentTimeMillis()
            val gap = now - a
            if (gap < 1 * 1000) {
                if (TextUtils.equals(text, b)) {
                    return
                }
            } else {
                a = now
            }
            ModeDispatcher.getInstance()
            val applicationContext = context.applicationContext
            val handler: Handler = MainThreadHandler.handler
            // Toasts are shown directly only on the main thread, and b is updated only on that
            // branch. Off the main thread, the context and text are handed to a DispatchTask with
            // code 4.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()
                b = text
            } else {
                // 不在主线程时切换到主线程显示
                MainThreadHandler.post(DispatchTask(context, text, 4, false))
            }
        }

        /** Returns a range from this value up to but excluding the specified [to] value. */
        @JvmStatic
        infix fun Int.k(to: Int): IntRange {
            // to - 1 would wrap around for Int.MIN_VALUE, so that bound returns an empty range
            // instead. Otherwise 3 k 6 gives 3..5.
            if (to <= Int.MIN_VALUE) return IntRange.EMPTY
            return this..(to - 1)
        }

        /**
         * Return a progression with the same `start` and `endInclusive` as this progression, and with the given [step].
         */
        @JvmStatic
        infix fun IntProgression.j(step: Int): IntProgression {
            // The new step keeps the receiver's direction: (10 downTo 1) j 3 has step -3 and
            // visits 10, 7, 4, 1.
            if (!(step > 0)) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
        }
    }
}
