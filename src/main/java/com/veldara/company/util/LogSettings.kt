/*
 * Holds a process-wide log flag. setLog also switches Logger output, while isLog only reads the
 * stored value.
 */
package com.veldara.company.util

class LogSettings private constructor() {
    companion object {
        private var isLogEnabled = true

        fun setLog(isLog: Boolean) {
            isLogEnabled = isLog
            Logger.setEnabled(isLog)
        }

        val isLog: Boolean
            get() = isLogEnabled
    }
}
