/*
 * Mirrors each activity's lifecycle into the shared ActivityStack and into MobclickAgent once this
 * object is registered as the application's lifecycle callbacks. Creation adds the activity to the
 * stack and destruction removes it, so the stack holds only activities that are not yet destroyed.
 * Resume and pause are forwarded as a pair, and each of these three events logs the activity's
 * simple class name.
 */
package com.veldara.company.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.veldara.company.ext.ActivityStack
import com.umeng.analytics.MobclickAgent

class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger.debug(activity.javaClass.simpleName)
        // 将新打开的activity放入堆栈
        ActivityStack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        Logger.debug(activity.javaClass.simpleName)
        // Both analytics calls receive the same activity instance, so each resume has a matching
        // pause for that activity.
        MobclickAgent.onResume(activity);
    }

    override fun onActivityPaused(activity: Activity) {
        Logger.debug(activity.javaClass.simpleName)
        MobclickAgent.onPause(activity);

    }
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) { // 将destroy的activity移除堆栈
        ActivityStack.remove(activity)
    }
}
