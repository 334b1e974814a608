/*
 * Hosts the app's three top-level pages and, on start, pulls shared settings into
 * PreferenceHelper. initView styles the status bar, writes fixed preference values, and links a
 * BottomNavigationBar to a ViewPager2 so each follows the other's selection. It then fires two
 * HttpUtil.post requests whose callbacks parse the JSON with gson and store the results as
 * preferences for other screens to read. Back presses follow a double-press rule: the first shows
 * a toast, and a second within 1.5 seconds finishes every activity in ActivityStack and ends the
 * process.
 */
package com.veldara.company.activity

import http.HttpUtil
import http.HttpUtil.HttpCallback
import adapter.MainPagerAdapter
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.ashokvarma.bottomnavigation.BottomNavigationBar
import com.ashokvarma.bottomnavigation.BottomNavigationItem
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.veldara.company.R
import com.veldara.company.base.BaseBActivity
import com.veldara.company.bean.MasterDetailBean
import com.veldara.company.bean.WeiXinBean
import com.veldara.company.databinding.ActivityMainBinding
import com.veldara.company.ext.ActivityStack
import com.veldara.company.ext.gson
import com.veldara.company.ext.showToast
import com.veldara.company.fragment.HomeFragment
import com.veldara.company.fragment.MineFragment
import com.veldara.company.fragment.RecordFragment
import com.veldara.company.util.PreferenceHelper
import com.umeng.analytics.MobclickAgent
import java.math.BigDecimal

class MainActivity :BaseBActivity<ActivityMainBinding>() {

    /**
     * Uptime in milliseconds of the last back press that showed the exit toast; it is zero until
     * the first press.
     */
    private var lastBackPressTime: Long = 0

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // 保存二维码链接
        PreferenceHelper.instance.putString("qrCodeUrl","https://images.example/great_master/assistant_qrCodeUrl.png")
        PreferenceHelper.instance.putString("qrCodeUrl_signature","2023年6月27日13:53:46")

        /** 初始化底部导航栏 **/
        initBottomNav()

        /** ViewPager2 **/
        initViewPager()

        /**加载微信帐号*/
        loadWeixinAccount()

        /**加载个人信息*/
        loadMasterDetail()

    }

    private fun initBottomNav() {
        mBind.navigationBar.run {

            setMode(BottomNavigationBar.MODE_FIXED)
            setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
            // Item order must match the fragment order in initViewPager, because the tab position
            // is used directly as the page index.
            addItem(BottomNavigationItem(R.drawable.icon_home_check, getString(R.string.home)).setInactiveIconResource(R.drawable.icon_home_uncheck))
            addItem(BottomNavigationItem(R.drawable.icon_record_check, getString(R.string.record)).setInactiveIconResource(R.drawable.icon_record_uncheck))
            addItem(BottomNavigationItem(R.drawable.icon_mine_check, getString(R.string.mine)).setInactiveIconResource(R.drawable.icon_mine_uncheck))
            // initialise() builds the tabs from the items added above, so every addItem call has
            // to come before it.
            initialise()

            setTabSelectedListener(object : BottomNavigationBar.OnTabSelectedListener {
                override fun onTabSelected(position: Int) {
                    // Tapping a tab moves the pager to the same index, for example tab 2 shows
                    // MineFragment.
                    mBind.viewPager.currentItem = position
                }

                override fun onTabUnselected(position: Int) {}
                override fun onTabReselected(position: Int) {}
            })

        }

    }

    private fun initViewPager() {
        val fragmentList = arrayListOf<Fragment>(HomeFragment(), RecordFragment(), MineFragment())
        mBind.viewPager.let {

            // Swiping is disabled, so the page changes only through the bottom tabs.
            it.isUserInputEnabled = false
            it.adapter = MainPagerAdapter(supportFragmentManager, lifecycle, fragmentList)
            // The limit equals the page count (3), so each fragment stays alive once created
            // instead of being rebuilt on every tab switch.
            it.offscreenPageLimit = fragmentList.size

            /** ViewPager2 切换回调 **/
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the highlighted tab in step whenever the pager reports a new page.
                    mBind.navigationBar.selectTab(position)
                }
            })

        }
    }

    private fun exitApp() {
        // Finishes all tracked activities first, then lets the analytics SDK save its session
        // before the process ends; any exception from these calls is ignored.
        ActivityStack.finishAll()
        try {
            MobclickAgent.onKillProcess(applicationContext)
            System.exit(0)
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
        // Example: presses at 10000 ms and 11200 ms differ by 1200, which is not above 1500, so
        // the second press exits; a second press at 11600 ms would only show the toast again and
        // restart the window.
        if (SystemClock.uptimeMillis() - lastBackPressTime > 1500) {
            showToast(getString(R.string.exit_app))
            lastBackPressTime = SystemClock.uptimeMillis()
        } else {
            exitApp()
        }
    }

    /**
     * 拉取微信帐号
     */
    private fun loadWeixinAccount() {
        // No body parameters are sent with this request.
        val postDataParams: HashMap<String, Any?>? = null
        HttpUtil.post(postDataParams, "https://api.example/common/queryWeixinAccount",
            WeiXinCallback()
        )
    }

    /**
     * A nested, non-inner class, so it holds no reference to the activity and only writes to
     * PreferenceHelper.
     */
    private class WeiXinCallback : HttpCallback {
        public override fun onSuccess(data: String?) {
            var dataBean: WeiXinBean.DataBean? = null
            // Empty or null data skips parsing and stores null under weixinaccount, while
            // malformed JSON returns early and leaves the previous value in place.
            if (!TextUtils.isEmpty(data)) {
                val type: TypeToken<WeiXinBean.DataBean> =
                    object : TypeToken<WeiXinBean.DataBean>() {
                    }
                try {
                    dataBean = gson.fromJson(data, type.type)
                } catch (ignored: Exception) {
                    return
                }
            }
            PreferenceHelper.instance.putString(
                "weixinaccount", dataBean?.paramValue
            )
        }
    }

    /**
     * 详情
     */
    private fun loadMasterDetail() {
        val postDataParams: HashMap<String, Any?> = HashMap(2)
        // The detail is always requested for id "1".
        postDataParams["id"] = "1"
        HttpUtil.post(
            postDataParams, "https://api.example/greatMaster/greatMasterDetail",
            MasterDetailCallback()
        )
    }

    private class MasterDetailCallback : HttpCallback {
        public override fun onSuccess(data: String?) {
            var dataBean: MasterDetailBean.DataBean? = null
            if (!TextUtils.isEmpty(data)) {
                val type: TypeToken<MasterDetailBean.DataBean> =
                    object : TypeToken<MasterDetailBean.DataBean>() {
                    }
                try {
                    dataBean = gson.fromJson(data, type.type)
                } catch (ignored: Exception) {
                }
            }
            // Parse errors are swallowed above, so a null bean here means the data was empty or
            // unparseable, and nothing is stored.
            if (dataBean == null) {
                return
            }
            // 大师详情信息
            PreferenceHelper.instance.putString(
                "rushContent",
                dataBean.greatMasterInfo.rushContent
            )
            PreferenceHelper.instance.putString(
                "noRushContent",
                dataBean.greatMasterInfo.noRushContent
            )
            // The raw scale is saved as an int, and a tenth of it is also saved as text under
            // UserScale.
            val urgentScale = dataBean.greatMasterInfo.urgentScale
            PreferenceHelper.instance.putInt(
                "urgentScale",
                dataBean.greatMasterInfo.urgentScale
            )
            // Example: urgentScale 85 becomes 85.0 / 10 = 8.5 and is saved as "8.5"; dividing a
            // finite decimal by ten always gives an exact quotient, so divide cannot throw here.
            val urgentScaleDecimal = BigDecimal.valueOf(urgentScale.toDouble()).divide(BigDecimal.valueOf(10))
            PreferenceHelper.instance.putString(
                "UserScale",
                "" + urgentScaleDecimal.toString()
            )
        }
    }
}
