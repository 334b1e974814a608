/*
 * String helpers that copy text to the system clipboard and show a toast, hide the middle of a
 * string behind asterisks, and parse an int with a fallback.
 */
package com.veldara.company.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun String?.copyToClipboard(toastMessage: String = "复制成功") {
    val clipboard = AppContextHolder.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Label", this)
    clipboard.setPrimaryClip(clip)

    // Show a toast to indicate success
    toastMessage.showToast()
}

fun String?.maskString(visibleLength: Int = 4): String? {
    if (this.isNullOrEmpty() || this.length <= visibleLength) {
        return this
    }
    // For "13812345678" (length 11) with visibleLength 4, startIndex is 11/2 - 2 = 3 and endIndex
    // is 7, giving "138****5678".
    val startIndex = this.length / 2 - visibleLength / 2
    val endIndex = startIndex + visibleLength
    val maskedPart = "*".repeat(visibleLength)
    return this.substring(0, startIndex) + maskedPart + this.substring(endIndex)
}

fun String?.parseIntOrDefault(default: Int = 0): Int {
    return try {
        this?.toIntOrNull() ?: default
    } catch (_: Exception) {
        default
    }
}
