/*
 * Sets one flag here and pushes it to Logger and LogSettings.
 */
package com.veldara.company.util

private var logEnabled = true
fun setMvvmHelperLog(value:Boolean){
    logEnabled = value
    Logger.setEnabled(value)
    LogSettings.setLog(value)
}
val mvvmHelperLog: Boolean
    get() = logEnabled
