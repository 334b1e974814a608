/*
 * Base fragment: onCreateView takes createRootView or inflates layoutId, then onViewCreated runs
 * initData, initListener and observeData in that order. onResume tries onLazyLoad, which runs once
 * for each created view because onCreateView sets isFirstShow back to true.
 */
package com.veldara.company.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.veldara.company.ext.logMessage

abstract class BaseVmFragment : Fragment() {

    open fun initListener() {}

    open fun observeData() {}

    abstract fun initData(savedInstanceState: Bundle?)

    abstract val layoutId: Int

    open fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View? = null


    lateinit var mActivity: AppCompatActivity

    private var rootView: View? = null
    private var isFirstShow = true

    /**惰性加载，第一次显示时触发*/
    open fun onLazyLoad() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        isFirstShow = true
        logMessage(javaClass.simpleName)
        rootView = createRootView(inflater, container)
        return rootView ?: inflater.inflate(layoutId, container, false)
    }

    override fun onResume() {
        super.onResume()
        tryLazyLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData(savedInstanceState)

        initListener()
        observeData()
    }

    private fun tryLazyLoad() {
        // isFirstShow is cleared only inside the posted runnable, so it stays true until that
        // runnable runs.
        if (Lifecycle.State.STARTED == lifecycle.currentState && isFirstShow) {
            // Posting defers onLazyLoad to a later pass of the view's message queue; if there is
            // no view, nothing is scheduled.
            view?.post(object : Runnable {
                override fun run() {
                    onLazyLoad()
                    isFirstShow = false
                }
            })
        }
    }

}
