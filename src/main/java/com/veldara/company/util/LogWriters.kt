/*
 * Three separate sinks with no shared state; the file and report writers join head, tag and
 * message into one line.
 */
package com.veldara.company.util

import android.util.Log
import com.tencent.bugly.crashreport.CrashReport
import com.veldara.company.ext.AppContextHolder
import java.io.File

/** Logger's outputs: logcat (types 1-6 are VERBOSE..ASSERT), a log file, and Bugly reports. */
object LogcatWriter {
    fun write(type: Int, tag: String?, message: String) {
        // Log priorities start at VERBOSE = 2, so type + 1 maps 1..6 onto them; other types are
        // clamped, so 0 gives VERBOSE and 9 gives ASSERT.
        Log.println((type + 1).coerceIn(Log.VERBOSE, Log.ASSERT), tag, message)
    }
}

object FileLogWriter {
    fun write(tag: String?, message: String?, head: String?) {
        try {
            File(AppContextHolder.appContext.filesDir, "log.txt").appendText("$head$tag: $message\n")
        } catch (e: Exception) {
            Log.e("FileLogWriter", e.toString())
        }
    }
}

object ReportLogWriter {
    fun report(tag: String?, message: String?, head: String?) {
        CrashReport.postCatchedException(Throwable("$head$tag: $message"))
    }
}
