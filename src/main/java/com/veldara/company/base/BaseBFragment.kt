/*
 * Fragment base that inflates a VB binding in createRootView and drops it in onDestroyView, so a
 * recreated view gets a fresh binding.
 */
package com.veldara.company.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.veldara.company.ext.inflateFragmentBinding

abstract class BaseBFragment<VB : ViewBinding> : BaseVmFragment() {

    private var binding: VB? = null

    /**
     * Throws if read before createRootView or after onDestroyView.
     */
    val mBind: VB
        get() = binding!!

    override val layoutId: Int
        get() = 0

    override fun createRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding =
            (inflateFragmentBinding(inflater, container, false))
        return mBind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment keeps no reference to the destroyed views.
        binding = null
    }
}
