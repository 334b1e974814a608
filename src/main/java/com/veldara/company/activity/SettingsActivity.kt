/*
 * Shows the settings screen, whose account rows appear only while a token is stored in
 * PreferenceHelper. The link rows open the about screen, or open WebviewActivity with a title and
 * a URL passed as extras. Signing out clears the token locally and hides the account rows. Account
 * deletion goes through a confirmation dialog whose confirm button posts to the server; on success
 * the token is cleared, every activity is finished and MainActivity is started again. The dialog
 * is held in logoutDialog so its buttons, the request callback and onDestroy can all dismiss it.
 */
package com.veldara.company.activity

import http.HttpUtil
import http.HttpUtil.HttpCallback
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.veldara.company.R
import com.veldara.company.base.BaseBActivity
import com.veldara.company.databinding.ActivitySettingsBinding
import com.veldara.company.ext.ActivityStack
import com.veldara.company.ext.ScreenUtil
import com.veldara.company.ext.debouncedClick
import com.veldara.company.ext.hide
import com.veldara.company.ext.setHeight
import com.veldara.company.ext.setVisible
import com.veldara.company.ext.showToast
import com.veldara.company.util.PreferenceHelper
import okhttp3.Call
import java.io.IOException

class SettingsActivity : BaseBActivity<ActivitySettingsBinding>() {

    /**
     * Holds the dialog from the latest showLogoutDialog call and is set to null in onDestroy.
     */
    private var logoutDialog: AlertDialog? = null

    /**
     * Builds a new dialog from the layout on every call and replaces logoutDialog with it.
     */
    private fun showLogoutDialog(){
        val dialogView = getSystemService(LAYOUT_INFLATER_SERVICE)
            .let { it as LayoutInflater }
            .inflate(R.layout.dialog_message, null)
        dialogView.findViewById<TextView>(R.id.tv_content_message)!!.text = "注销用户，将会清除您所有的用户信息及套餐数据，请谨慎选择"

        val btnCancel: TextView = dialogView.findViewById<TextView>(R.id.button_cancel)!!.apply { text = "取消" }
        val btnConfirm: TextView = dialogView.findViewById<TextView>(R.id.button_confirm)!!.apply { text = "注销" }

        btnCancel.setOnClickListener{
            logoutDialog?.dismiss()
        }
        btnConfirm.setOnClickListener{
            // The dialog stays open until the request reports success or failure.
            requestLogout()
        }
        logoutDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(true)
            .show()
    }

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .titleBar(mBind.vStatusBar)
            .statusBarDarkFont(false)
            .init()

        // titleBar hands this placeholder view to ImmersionBar, and its height is set to the
        // status bar height so the content below starts under the bar.
        mBind.vStatusBar.setHeight(ScreenUtil.statusBarHeight)


        /**登录状态相关*/
        val hasToken = !TextUtils.isEmpty(PreferenceHelper.instance.getString("token"))
        // An empty or missing token counts as signed out, which hides both the delete-account row
        // and the sign-out button.
        mBind.lineView.setVisible(hasToken)
        mBind.tvExitLogin.setVisible(hasToken)

    }

    override fun initListener() {

        /**关于我们*/
        mBind.lineView2.debouncedClick {
            startActivity(Intent(this, UsAboutActivity::class.java))
        }

        /**用户协议*/
        mBind.lineView3.debouncedClick {
            val intent = Intent(this, WebviewActivity::class.java).apply {
                putExtra("webviewTitle", "用户协议")
                putExtra("webviewUrl", "http://web.example/userProtocol.html")
            }
            startActivity(intent)
        }

        // 隐私政策
        mBind.lineView4.debouncedClick {
            val intent = Intent(this, WebviewActivity::class.java).apply {
                putExtra("webviewTitle", "隐私政策")
                putExtra("webviewUrl", "http://web.example/privacyPolicy.html")
            }
            startActivity(intent)
        }

        // 更新密码
        mBind.lineView5.debouncedClick {
        }

        // 注销用户
        mBind.lineView.debouncedClick {
            showLogoutDialog()
        }

        // 退出登录
        mBind.tvExitLogin.debouncedClick {
            showToast("退出登录成功")
            // Only the local token is cleared here, with no server request, unlike the
            // delete-account path.
            PreferenceHelper.instance.putString("token", "")
             mBind.tvExitLogin.hide()
            mBind.lineView.hide()
        }

        // 返回
        mBind.ivMasterNameBack.debouncedClick {onBackPressed()}

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing a dialog that is still showing before the activity goes away avoids a leaked
        // window.
        logoutDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            logoutDialog = null
        }
    }

    private fun requestLogout(){

        HttpUtil.post(null, "https://api.example/api/logoutInfo", object : HttpCallback {
            override fun onSuccess(data: String?) {
                PreferenceHelper.instance.putString("token", "")
                logoutDialog?.dismiss()
                // Finishing all activities and then starting MainActivity leaves only a fresh main
                // screen, now without a token.
                ActivityStack.finishAll()
                startActivity(Intent(this@SettingsActivity,MainActivity::class.java))
            }
            override fun onFailure(call: Call, e: IOException) {
                // A failure with no message shows no toast, and the dialog is closed either way.
                e.message?.let{ showToast(it) }
                logoutDialog?.dismiss()
            }
        })

    }


}
