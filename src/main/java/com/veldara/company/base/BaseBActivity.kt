/*
 * Gives activities a view binding: createRootView inflates the VB binding into mBind, applies
 * BackgroundLibrary to the activity and returns the binding root, so layoutId is never used.
 */
package com.veldara.company.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.veldara.company.ext.inflateActivityBinding
import com.noober.background.BackgroundLibrary

abstract class BaseBActivity<VB : ViewBinding> : BaseNewActivity() {

    /**
     * Assigned in createRootView, which BaseNewActivity runs before initView, so subclasses can
     * use it from initView onward.
     */
    lateinit var mBind: VB

    override val layoutId: Int
        get() {
            return 0
        }

    override fun createRootView(): View? {
        mBind = inflateActivityBinding()
        BackgroundLibrary.inject(this)
        return mBind.root
    }
}
