/*
 * Debounces clicks per view id. Each accepted click stores a deadline of now plus interval in a
 * shared SparseArray, and clicks before that deadline are dropped. A delayed main-thread post
 * removes the entry once the interval has passed. Views without an id get a generated one first.
 */
package com.veldara.company.ext

import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.View

private val mainHandler = Handler(Looper.getMainLooper())
private val clickTimes = SparseArray<Long>()
var lastClickTime = 0L
fun setDebouncedClickListener(
    view: View,
    interval: Long = 300,
    onClick: (v: View) -> Unit
) {
    if (view.id == View.NO_ID) {
        view.id = View.generateViewId()
    }
    //单击事件
    view.setOnClickListener { v: View ->
        runIfNotRecentlyClicked(view.id, interval) {
            onClick(v)
        }
    }
}

@JvmName("setViewDebouncedClickListener") fun View.setDebouncedClickListener(interval: Long = 300, onClick: (v: View) -> Unit) = setDebouncedClickListener(this, interval, onClick)
fun View.debouncedClick(interval: Long = 300, onClick: (v: View) -> Unit) = setDebouncedClickListener(this, interval, onClick)

fun runIfNotRecentlyClicked(
    id: Int,
    interval: Long,
    onClick: () -> Unit,
) {
    var viewId = id
    if (viewId == View.NO_ID) {
        viewId = View.generateViewId()
    }
    // This keeps the table near 30 entries by removing index 0, which is the smallest key because
    // SparseArray keeps keys sorted.
    if (clickTimes.size() > 30) {
        clickTimes.removeAt(0)
    }
    // 已点击过
    val lastClickTime = clickTimes[viewId]
    // With interval 300, a click at t=1000 stores 1300, so a click at t=1200 is ignored and one at
    // t=1301 runs.
    if (lastClickTime != null && lastClickTime >= System.currentTimeMillis()) {
        // 暂时忽略点击事件
        return
    }
    // 记录此次点击
    clickTimes.put(viewId, System.currentTimeMillis() + interval)
    // 点击回调
    onClick()
    // 在一段时间后清除此次记录
    mainHandler.postDelayed({
        clickTimes.remove(viewId)
    }, interval)
}

fun setLongClickListener(view: View, onLongClick: (v: View) -> Boolean) {
    view.setOnLongClickListener { v: View -> onLongClick(v) }
}
@JvmName("setViewLongClickListener") fun View.setLongClickListener(onLongClick: (v: View) -> Boolean) = setLongClickListener(this, onLongClick)
