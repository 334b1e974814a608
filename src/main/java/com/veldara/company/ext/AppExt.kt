/*
 * Shared app helpers: one lazily built Gson, color and drawable lookups through the application
 * context in AppContextHolder, and toasts shown through Toaster. The AppExt object wraps each
 * helper in a @JvmStatic method that calls the top-level function.
 */
package com.veldara.company.ext

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.hjq.toast.Toaster

/**
 * The Gson is built on first read, and SYNCHRONIZED mode gives concurrent first readers the same
 * instance.
 */
private val gsonLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { Gson() }
val gson: Gson
    get() = gsonLazy.value


fun getColor(id: Int): Int {
    return ContextCompat.getColor(AppContextHolder.appContext, id)
}


fun Any?.showToast() {
    return Toaster.show(this)
}

inline fun getDrawable(@DrawableRes drawId: Int): Drawable? {
    return ContextCompat.getDrawable(AppContextHolder.appContext, drawId)
}

fun showToast(msg: CharSequence?) = msg.showToast()

/**
 * The functions above under the name AppExt, for Java callers and Kotlin callers that name it.
 */
object AppExt {
    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun getColor(id: Int): Int = com.veldara.company.ext.getColor(id)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int): Drawable? = com.veldara.company.ext.getDrawable(id)

    @JvmStatic
    fun showToast(msg: CharSequence?) = msg.showToast()
}
