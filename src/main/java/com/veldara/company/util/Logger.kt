/*
 * Builds log lines with a caller-location header and routes them by a numeric type to logcat, file
 * or report writers. log and debug go through printLog, which returns early while output is
 * disabled. buildLogParts then derives the tag, message and header from one stack frame, and
 * printLog dispatches them. setEnabled toggles the shared output flag for every later call.
 */
package com.veldara.company.util

import com.google.gson.Gson

object Logger {
    private var defaultTag: String? = null
    private var logEnabled = true
    private var outputEnabled = true

    private fun printLog(type: Int, tagStr: String?, num: Int, objects: Any?) {
        if (!outputEnabled) return
        val parts = buildLogParts(num, tagStr, objects)
        val tag = parts[0]
        val message = parts[1]
        val headString = parts[2]
        when (type) {
            // Types 1 to 6 and unknown types go to logcat with the header prefixed. Types 7 and 8
            // pass the header separately to their writers.
            1, 2, 3, 4, 5, 6 -> LogcatWriter.write(type, tag, headString + message)
            7 -> FileLogWriter.write(tag, message, headString)
            8 -> ReportLogWriter.report(tag, message, headString)
            else -> LogcatWriter.write(type, tag, headString + message)
        }
    }

    private fun buildLogParts(num: Int, tagStr: String?, objects: Any?): Array<String?> {
        // num indexes the current thread's stack trace, so it must skip the logger's own frames to
        // reach the caller; an index past the end throws.
        val targetElement = Thread.currentThread().stackTrace[num]
        val className = targetElement.className
        val extension = if (targetElement.fileName.endsWith(".java")) ".java" else ".kt"
        val classNameTmp = className.split(".").toTypedArray()
        // For example, frame class com.a.Foo$bar$1 from Foo.kt first becomes Foo$bar$1.kt, then
        // the split on "$" below gives Foo.kt.
        var className2 = if (classNameTmp.isNotEmpty()) classNameTmp[classNameTmp.size - 1] + extension else className
        if (className2.contains("$")) {
            className2 = className2.split("$").toTypedArray()[0] + extension
        }
        val methodName = targetElement.methodName
        var lineNumber = targetElement.lineNumber
        if (lineNumber < 0) lineNumber = 0
        // With logEnabled on, an explicit tag wins, then the class file name, and "XLog" only if
        // that is empty; with it off the tag is defaultTag.
        var tag: String? = tagStr ?: className2
        tag = if (logEnabled && tag.isNullOrEmpty()) { //为空默认XLog
            "XLog"
        } else if (!logEnabled) {
            defaultTag
        } else {
            tag
        }
        // Strings pass through unchanged; other objects are serialized to JSON by Gson.
        val message = if (objects == null) "Log with null object" else toLogString(objects)
        val headString = "[ ($className2:$lineNumber)#$methodName ] "
        return arrayOf(tag, message, headString)
    }

    /**
     * Empty tag with an object logs the object under the derived tag; tag with a null object logs
     * the tag text itself as the message; neither logs "execute".
     */
    fun log(type: Int, tagStr: String?, num: Int, obj: Any?) {
        if (tagStr.isNullOrEmpty() && obj != null) {
            printLog(type, null, num, obj)
        } else if (!tagStr.isNullOrEmpty() && obj != null) {
            printLog(type, tagStr, num, obj)
        } else if (!tagStr.isNullOrEmpty() && obj == null) {
            printLog(type, null, num, tagStr)
        } else {
            printLog(type, null, num, "execute")
        }
    }

    /**
     * Gson is created on the first non-string message and reused afterwards.
     */
    private val gsonLazy: Lazy<Gson> = lazy {
        Gson()
    }
    private val internalGson: Gson
        get() = gsonLazy.value

    private fun toLogString(`object`: Any): String? {
        return if (`object` is String) {
            `object`
        } else internalGson.toJson(`object`)
    }

    fun setEnabled(enabled: Boolean) {
        outputEnabled = enabled
    }

    fun debug(obj: Any?) {
        // Type 2 goes to logcat, with the caller frame taken from stack depth 5.
        printLog(2, null, 5, obj)
    }
}
