/*
 * Reads the system bar heights from the platform's own dimen resources by name, and reads screen
 * size and density from the display metrics; the forms without a context use AppContextHolder's
 * context, so they work only once it is set.
 */
package com.veldara.company.ext

import android.content.Context

/** Screen metrics in px: screen size, status and navigation bar heights, dp to px. */
object ScreenUtil {
    val statusBarHeight: Int
        @JvmName("statusBarHeightPx") get() = getStatusBarHeight()

    @JvmStatic
    @JvmOverloads
    fun getStatusBarHeight(context: Context = AppContextHolder.appContext): Int = systemDimen(context, "status_bar_height")

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int = systemDimen(context, "navigation_bar_height")

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * AppContextHolder.appContext.resources.displayMetrics.density

    private fun systemDimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        // An id of 0 means the platform has no such dimen, so the height reads as 0 rather than
        // throwing.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
