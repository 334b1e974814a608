package com.veldara.company.ext

import android.util.Log
import androidx.fragment.app.Fragment
import com.veldara.company.util.Logger

internal inline fun Any?.logMessage(
     className : String? = null
) {
    // Logs the receiver at verbose level, and null receivers are logged too.
    Logger.log(Log.VERBOSE, className, 7, this)
}
// In a fragment, logMessage(text) logs the text, not the fragment (Gson can't serialise a Fragment).
internal inline fun Fragment.logMessage(message: String?) = message.logMessage()
