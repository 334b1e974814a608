/*
 * Keeps the activities in one list that is locked on every access, so add, remove and finish can
 * be called from any thread.
 */
package com.veldara.company.ext

import android.app.Activity

/** The live activities, kept by ActivityLifecycleLogger; finishAll/clearAll close them all. */
object ActivityStack {
    private val activities = mutableListOf<Activity>()

    @JvmStatic
    fun add(activity: Activity) = synchronized(activities) { activities.add(activity) }

    @JvmStatic
    fun remove(activity: Activity) = synchronized(activities) { activities.remove(activity) }

    @JvmStatic
    fun finishAll() = synchronized(activities) { activities.toList() }.forEach { if (!it.isFinishing) it.finish() }

    @JvmStatic
    fun clearAll() {
        finishAll()
        synchronized(activities) { activities.clear() }
    }
}
