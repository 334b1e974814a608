/*
 * The "mine" tab screen shows the user's masked stored number, or a login prompt, and sends taps
 * to orders, coupons, settings, about, tips, web pages and a customer-service sheet. The name line
 * is refreshed on every resume and whenever a login-success broadcast arrives, both through
 * refreshUserInfo. The receiver is registered in initData and unregistered in onDestroy, so those
 * two calls must stay paired. The customer-service dialog and its inflated view are built on first
 * use, cached in fields for later taps, and dismissed on destroy.
 */
package com.veldara.company.fragment

import DialogFactory.BottomDialog
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.veldara.company.R
import com.veldara.company.activity.MyOrderActivity
import com.veldara.company.activity.MyYhqActivity
import com.veldara.company.activity.SettingsActivity
import com.veldara.company.activity.ThingsActivity
import com.veldara.company.activity.UsAboutActivity
import com.veldara.company.activity.WebviewActivity
import com.veldara.company.base.BaseBFragment
import com.veldara.company.databinding.FragmentMineBinding
import com.veldara.company.ext.isLogin
import com.veldara.company.ext.maskString
import com.veldara.company.ext.runOrShowLoginFromFragment
import com.veldara.company.ext.setDebouncedClickListener
import com.veldara.company.ext.setVisible
import com.veldara.company.util.LogUtils
import com.veldara.company.util.PreferenceHelper

class MineFragment : BaseBFragment<FragmentMineBinding>() {
    /**
     * Reacts only when the "loginSuccess" extra equals the string "1". Any other value, a missing
     * extra or no extras at all goes to the error log; for example, "0" is only logged.
     */
    private val loginReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val b = intent.extras
            val loginIs = b?.getString("loginSuccess")
            // With the literal on the left, a null loginIs simply gives false instead of throwing.
            val isLogin = "1" == loginIs
            if (isLogin) {
                refreshUserInfo()
            } else {
                LogUtils.logError("MineActivity", "广播接收失败")
            }
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * this call must stay matched with the registration in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        customerServiceDialog?.dismiss() // 释放对话框资源
        context?.unregisterReceiver(loginReceiver)
    }


    /**
     * Stays null until the first showCustomerService call and is reused after that, so the safe
     * call in onDestroy covers a dialog that was never opened.
     */
    private var customerServiceDialog : BottomDialog? = null
    /**
     * Inflated once and cached, so the dialog and the text-view lookups below always work on the
     * same view instance.
     */
    private var customerServiceView : View? = null
    private fun showCustomerService() {
        val contentView = customerServiceView
            ?: View.inflate(context, R.layout.dialog_customer, null).also { customerServiceView = it }
        // The dialog is built once, but the texts and listeners below are rewritten on every call,
        // so newly stored contact values appear each time it opens.
        if (customerServiceDialog == null) {

            customerServiceDialog = BottomDialog(
                context, // 上下文
                0,
                0,
                contentView, // 视图
                R.style.alertDialog // 样式
            )
        }
        // The non-null assertions require the layout to contain tv_qq and tv_wx; without them this
        // line throws.
        val tvQQ = contentView.findViewById<TextView>(R.id.tv_qq)!!
        val tvWx = contentView.findViewById<TextView>(R.id.tv_wx)!!
        tvQQ.text = "客服QQ："+ PreferenceHelper.getInstance().getString("CustomerServiceQq")
        tvWx.text="客服微信："+ PreferenceHelper.getInstance().getString("CustomerServiceWeixin")
        tvQQ.setOnClickListener { v -> copyQqNumber(v) }
        tvWx.setOnClickListener { v -> copyWeixinNumber(v) }

        // 设置对话框属性
        customerServiceDialog?.setCanceledOnTouchOutside(true)
        val dialogWindow = customerServiceDialog?.window
        val dm = resources.displayMetrics
        val p = dialogWindow?.attributes
        // The attributes are read, changed and assigned back so the window applies the new width.
        // For example, a 1080px-wide screen gives 810px.
        p?.width = (dm.widthPixels * 0.75).toInt() // 设置对话框宽度为屏幕宽度的75%
        dialogWindow?.attributes = p
        // 显示对话框
        customerServiceDialog?.show()
    }
    /**
     * When logged in, shows the stored "localNumber" (empty if it is absent) passed through
     * maskString. Otherwise it shows the login/register label.
     */
    private fun refreshUserInfo(){
        if (isLogin()) {
            val lastLoginedUserInfoString = PreferenceHelper.getInstance().getStringWithDefault(
                "localNumber",
                ""
            )
            mBind.nameText.text =  lastLoginedUserInfoString.maskString()
        }else{
            mBind.nameText.text = "登录 / 注册"
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on each resume so the name reflects a login or logout done on other screens.
        refreshUserInfo()

    }
    override fun initData(savedInstanceState: Bundle?) {

        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()

        // Only broadcasts with this exact action reach loginReceiver. RECEIVER_NOT_EXPORTED limits
        // them to ones sent from inside the app.
        val filter = IntentFilter("app.broadcast.loginSuccess") // 创建一个IntentFilter，并指定广播名
        // Registration happens only when the fragment currently has a context.
        context?.let { ContextCompat.registerReceiver(it, loginReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) } // 注册广播接收器


        // The default "0" shows the follow text and message icon when no flag was ever stored. Any
        // other stored value hides both.
        val freeCloseFlag=  PreferenceHelper.getInstance().getStringWithDefault("freeColseFlag","0")

        mBind.followText.setVisible(freeCloseFlag == "0")
        mBind.messageIcon.setVisible(freeCloseFlag == "0")

    }

    override fun initListener() {
        // The avatar and name taps open the login dialog in the child fragment manager only when
        // logged out. When logged in, they do nothing.
        mBind.avatarImage.setDebouncedClickListener {
            if (! isLogin()){
                val transactionView = LoginDialogFragment()
                val fragmentManager = childFragmentManager
                transactionView.showDialog(fragmentManager, "view")
            }
        }
        mBind.nameText.setDebouncedClickListener {
            if (! isLogin()){
                val transactionView = LoginDialogFragment()
                val fragmentManager = childFragmentManager
                transactionView.showDialog(fragmentManager, "view")
            }
        }
        // 公众号 跳转公众号
        mBind.followText.setDebouncedClickListener {
            startActivity(
                WebviewActivity.newIntent(context, "关注公众号","http://html5.sample.example/goodName/gzh.html")
            )
        }
        // 大师微信
        mBind.messageIcon.setDebouncedClickListener {
            startActivity(
                WebviewActivity.newIntent(context, "大师微信","http://html5.sample.example/goodName/dswx.html")
            )
        }

        // 优惠券
        mBind.couponText.setDebouncedClickListener {
            // Coupons and every order entry are wrapped in runOrShowLoginFromFragment, unlike
            // customer service, about, settings and tips, which act directly.
            runOrShowLoginFromFragment(this) {
                startActivity(Intent(context, MyYhqActivity::class.java))
            }
        }

        // 点击客服
        mBind.tvContactCustomer.setDebouncedClickListener { showCustomerService() }
        // 关于
        mBind.tvAbout.setDebouncedClickListener {  startActivity(Intent(context, UsAboutActivity::class.java))
        }
        // 设置
        mBind.tvSettings.setDebouncedClickListener {  startActivity(Intent(context, SettingsActivity::class.java))
        }
        mBind.tvTips.setDebouncedClickListener {  startActivity(Intent(context, ThingsActivity::class.java))
        }
        // 订单（第1页）
        mBind.orderCountText1.setDebouncedClickListener {
            // The "index" extra (1, 2 or 3) picks the order page. The plain order layout below
            // sends no index, leaving MyOrderActivity's own default.
            runOrShowLoginFromFragment(this) {
                startActivity(Intent(context, MyOrderActivity::class.java).apply {
                    putExtra("index", 1)
                })
            }
        }
        // 订单（第2页）
        mBind.orderCountText2.setDebouncedClickListener {
            runOrShowLoginFromFragment(this) {
                startActivity(Intent(context, MyOrderActivity::class.java).apply {
                    putExtra("index", 2)
                })
            }
        }
        // 订单（第3页）
        mBind.orderCountText3.setDebouncedClickListener {
            runOrShowLoginFromFragment(this) {
                startActivity(Intent(context, MyOrderActivity::class.java).apply {
                    putExtra("index", 3)
                })
            }
        }
        // 订单
        mBind.orderLayout.setDebouncedClickListener {
            runOrShowLoginFromFragment(this) {
                startActivity(Intent(context, MyOrderActivity::class.java))
            }
        }
    }

    // 复制服务QQ号
    private fun copyQqNumber(view: View) {
        // The clipboard gets the raw stored value, without the label prefix shown in the dialog.
        val cmb =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.text = PreferenceHelper.getInstance().getString("CustomerServiceQq")
        Toast.makeText(context, "客服号已复制到粘贴板，请前往使用", Toast.LENGTH_SHORT).show()
    }

    // 复制服务微信号
    private fun copyWeixinNumber(view: View) {
        val cmb =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Reads the WeChat value again at tap time, so it matches whatever the preference holds
        // then.
        cmb.text = PreferenceHelper.getInstance().getString("CustomerServiceWeixin")
        Toast.makeText(context, "客服号已复制到粘贴板，请前往使用", Toast.LENGTH_SHORT).show()
    }
}
