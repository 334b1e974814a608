package com.veldara.company.ext

import android.util.Log
import com.veldara.company.util.Logger

internal inline fun Any?.logMessage(
     className : String? = null
) {
    // Logs the receiver at verbose level, and null receivers are logged too.
    Logger.log(Log.VERBOSE, className, 7, this)
}
