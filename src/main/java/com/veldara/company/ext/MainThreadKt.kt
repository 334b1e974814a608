/*
 * Runs a block on the main thread, at once if already there and posted through ThreadUtils
 * otherwise.
 */
package com.veldara.company.ext

import com.blankj.utilcode.util.ThreadUtils

fun runOnMainThread(block: () -> Unit) {
    if(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
        block()
    }else{
        ThreadUtils.runOnUiThread() {
            block()
        }
    }
}
