/*
 * Builds the about screen: a status-bar spacer, a version label, one line of text with two links
 * that open web pages, a channel label, a long-press copy of the filing number and a back button.
 * initView does the setup and initListener wires the clicks; the base class calls them once from
 * onCreate, in that order. clickCount is the only state, and only the view2 click handler uses it,
 * to show textView12 after repeated taps.
 */
package com.veldara.company.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.veldara.company.R
import com.veldara.company.base.BaseBActivity
import com.veldara.company.databinding.ActivityUsAboutBinding
import com.veldara.company.ext.AppExt
import com.veldara.company.ext.ScreenUtil
import com.veldara.company.ext.copyToClipboard
import com.veldara.company.ext.isVisible
import com.veldara.company.ext.setDebouncedClickListener
import com.veldara.company.ext.setHeight
import com.veldara.company.ext.setLongClickListener
import com.veldara.company.ext.show
import com.veldara.company.util.DeviceInfoUtils

class UsAboutActivity : BaseBActivity<ActivityUsAboutBinding>() {


    // 点击次数，达到 5 次后显示渠道名
    private var clickCount = 0

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(mBind.vStatusBar).statusBarDarkFont(false).init()
        // The spacer view takes the status bar's height, so the content starts below the bar.
        mBind.vStatusBar.setHeight(ScreenUtil.getStatusBarHeight())
        mBind.textView15.text = "版本号：v"
        // The version name goes after the prefix; for a version name of "1.2.0" the label reads
        // "版本号：v1.2.0".
        mBind.textView15.append(DeviceInfoUtils.getVersionName(applicationContext))
        // Each setForegroundColor or setClickSpan styles only the segment appended just before it,
        // so the two bracketed titles become colored links and "和" stays plain grey.
        SpanUtils.with(mBind.textView14)
            .append("《用户协议》")
            .setForegroundColor(AppExt.getColor(R.color.colorPrimary))
            .setClickSpan(AppExt.getColor(R.color.colorPrimary), false) {
                // Both links open WebviewActivity with the extras "webviewTitle" and "webviewUrl";
                // only their values differ.
                val intent = Intent(this@UsAboutActivity, WebviewActivity::class.java)
                intent.putExtra("webviewTitle", "用户协议")
                intent.putExtra("webviewUrl", "http://app.example/userProtocol.html")
                startActivity(intent)
            }
            .append("和")
            .setForegroundColor(AppExt.getColor(R.color.gray_033))
            .append("《隐私政策》")
            .setForegroundColor(AppExt.getColor(R.color.colorPrimary))
            .setClickSpan(AppExt.getColor(R.color.colorPrimary), false) {
                val intent = Intent(this@UsAboutActivity, WebviewActivity::class.java)
                intent.putExtra("webviewTitle", "隐私政策")
                intent.putExtra("webviewUrl", "http://app.example/privacyPolicy.html")
                startActivity(intent)
            }
            .create()

        val channelName = DeviceInfoUtils.getChannelName()
        // Channel "weiqu" is shown as "官方"; any other channel name is shown unchanged.
        val cName = if (channelName == "weiqu") "官方" else channelName
        mBind.textView12.text = "渠道：" + cName
    }

    override fun initListener() {
        mBind.view2.setOnClickListener {
            clickCount++
            if (clickCount >= 5) {
                // The visibility check means show is called only while the label is still hidden.
                if (!mBind.textView12.isVisible()) mBind.textView12.show()
            }
        }


        mBind.textView13.text = "ICP备案号：湘ICP备00000000号-1"
        // Copies only the number, without the label prefix; returning true consumes the long
        // press.
        mBind.textView13.setLongClickListener {
            "湘ICP备00000000号-1".copyToClipboard()
            true
        }
        mBind.ivMasterNameBack.setDebouncedClickListener {
            onBackPressed()
        }
    }


}
