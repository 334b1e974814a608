/*
 * Runs an action only when logged in, meaning a non-blank stored "token". Otherwise it stores
 * "loginTag" as "0" and shows a LoginDialogFragment on the fragment's child fragment manager.
 */
package com.veldara.company.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.veldara.company.fragment.LoginDialogFragment
import com.veldara.company.util.PreferenceHelper

private fun runOrShowLogin(
    fm: FragmentManager,
    block: () -> Unit
) {
    if (isLogin()) {
        block()
    } else {
        PreferenceHelper.getInstance().putString("loginTag","0")
        LoginDialogFragment().show(fm, "view")
    }
}

fun isLogin(): Boolean {
    return PreferenceHelper.getInstance().
    getStringWithDefault("token", "")
        .isNotBlank()
}

fun Fragment.runOrShowLoginFromFragment(block: () -> Unit) {
    runOrShowLogin(childFragmentManager, block)
}
@JvmName("runOrShowLoginFrom") fun runOrShowLoginFromFragment(fragment: Fragment, block: () -> Unit) = fragment.runOrShowLoginFromFragment(block)
