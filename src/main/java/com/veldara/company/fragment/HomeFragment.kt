/*
 * Drives a home screen that collects company and legal-person details, shows a clickable banner
 * and a scrolling notice, and opens other screens from its shortcuts. On setup, city data is
 * loaded off the main thread and fed into a three-level place picker, a date-time picker is built,
 * and three broadcast receivers are registered that fill in the city, the industry or retry the
 * submit after login. The popup and the picker callbacks write back into the bound views and the
 * two type flags, which submitForm later reads. submitForm then starts the preview screen. The
 * receivers registered in initData are unregistered in onDestroy, so those two methods must stay
 * paired.
 */
package com.veldara.company.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.veldara.company.R
import com.veldara.company.activity.CompanyCityActivity
import com.veldara.company.activity.CompanyIndustryActivity
import com.veldara.company.activity.CompanyMeasurementActivity
import com.veldara.company.activity.CompanyMeasurementPreviewActivity
import com.veldara.company.activity.CompanyNameActivity
import com.veldara.company.activity.HeActivity
import com.veldara.company.activity.MasterCompanyNameActivity
import com.veldara.company.activity.MasterCompanyNameActivity2
import com.veldara.company.activity.MeasurementActivity
import com.veldara.company.activity.NameActivity
import com.veldara.company.activity.WebviewActivity
import com.veldara.company.base.BaseBFragment
import com.veldara.company.bean.CityJsonBean
import com.veldara.company.bean.HomeBannerBean
import com.veldara.company.databinding.FragmentHomeBinding
import com.veldara.company.ext.AppExt
import com.veldara.company.ext.ScreenUtil
import com.veldara.company.ext.isVisible
import com.veldara.company.ext.loadImage
import com.veldara.company.ext.parseIntOrDefault
import com.veldara.company.ext.runOnMainThread
import com.veldara.company.ext.setDebouncedClickListener
import com.veldara.company.ext.setMargins
import com.veldara.company.ext.show
import com.veldara.company.ext.toggleVisibility
import com.veldara.company.ext.setCornerRadius
import com.veldara.company.util.CityDataLoader
import com.veldara.company.util.LogUtils
import com.veldara.company.util.PreferenceHelper
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import http.HttpUtil

/**
 * Screen fragment whose view state (bound text views, view tags and the two type flags) is the
 * only form model; submitForm reads everything back from the views instead of a separate object.
 */
class HomeFragment : BaseBFragment<FragmentHomeBinding>() {

    /**
     * Rebuilt on every openTypePopup call; only the latest instance is kept for dismissal.
     */
    private var typePopup: PopupWindow? = null
    /**
     * Holds 1 or 2; toggled by the popup for the birth-date field and sent as
     * selectLegalPersonDateType.
     */
    private var legalDateType = 1;
    /**
     * Holds 1 or 2; toggled by the popup for the company-type field and sent as selectCompanyType.
     */
    private var companyType = 1;

    /**
     * 省
     */
    private var cityBeans: ArrayList<CityJsonBean>? = null

    /**
     * 市
     */
    private var citys: ArrayList<ArrayList<String>>? = null

    /**
     * 区县
     */
    private var countys: ArrayList<ArrayList<ArrayList<String>>>? = null

    /**
     * Stays null until loadCityData finishes on the main thread, so a tap on the place field
     * before then does nothing.
     */
    private var optionsPicker: OptionsPickerView<Any>? = null
    private var timePicker: TimePickerView? = null
    /**
     * One-slot holder that onDestroy recycles if it has been filled.
     */
    private val bitmapArray = arrayOfNulls<Bitmap>(1)

    /**
     * Builds a one-item popup whose label is chosen from the current flag: index 1 reads
     * legalDateType and anchors under valueText7, any other index reads companyType and anchors
     * under valueText8.
     */
    private fun openTypePopup(index:Int) {
        val layoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = layoutInflater.inflate(R.layout.view_date_type_content, null, false)
        // The last argument makes the popup focusable, so it takes input while shown.
        typePopup = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The item always offers the label of the state the flag is not in, so tapping it moves to
        // that state.
        val contentCheckedView: TextView = popupView.findViewById<TextView>(R.id.tx_content_group)!!
        if (index==1){

            if (legalDateType==1){
                (contentCheckedView as TextView).text = "农历"
            }else{
                (contentCheckedView as TextView).text = "公历"
            }

        }else{
            if (companyType==1){
                (contentCheckedView as TextView).text = "合伙企业"
            }else{
                (contentCheckedView as TextView).text = "有限公司"
            }
        }
        // index is passed through so one click handler serves both fields.
        contentCheckedView.setOnClickListener { onPopupItemClick(index, contentCheckedView) }
        typePopup!!.setTouchable(true)


        //设置outTouchEvents为true，这个参数设置成false可以消费掉点击事件外界的事件，就和Dialog获取到焦点类似，其他的事件都不会被响应。
        typePopup!!.setOutsideTouchable(true)

        // 设置背景后点击外部区域可关闭弹窗
        typePopup!!.setBackgroundDrawable(BitmapDrawable())


        //show的view是弹窗的targeview，也就是弹窗的location不同于View的layoutparam、padding、margin、gravity等对齐方式，而是会刚好展示在view的下方或者上方，其实是gravity这个属性
        if (index==1){
            typePopup!!.showAsDropDown(mBind.valueText7)
        }else{
            typePopup!!.showAsDropDown(mBind.valueText8)
        }

    }

    /**
     * Flips the flag for the chosen field and copies the tapped label into that field. Example:
     * legalDateType 1, popup offers its state-2 label, tap sets the flag to 2 and writes that
     * label, so flag and text stay matched as long as the field starts on the state-1 label.
     */
    private fun onPopupItemClick(index:Int,view: TextView) {
        if (index==1){
            legalDateType = if (legalDateType == 1) 2 else 1
            mBind.valueText7.text = view.text.toString()
        }else{

            companyType = if (companyType == 1) 2 else 1
            mBind.valueText8.text = view.text.toString()
        }

        // Safe call because the popup may already be gone when this runs.
        typePopup?.dismiss()
    }


    /**
     * Configures a year-to-minute picker whose choice is written into the legal-person time field.
     */
    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar.set(year, month, day) with a zero-based month, so this is 23 February 1900, the
        // earliest selectable date.
        startDate[1900, 1] = 23

        val endDate = Calendar.getInstance()
        // Month 2 is March, so the latest selectable date is 28 March 2067.
        endDate[2067, 2] = 28
        timePicker = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            onDateSelected(date, v)
        })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setLabel("年", "月", "日", "时", "分", "")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。

            .setDividerColor(0xFF24AD9D.toInt())
            .build()
    }

    /**
     * v is the picker's view and is not used; only the formatted date is written.
     */
    private fun onDateSelected(date: Date, v: View?) {
        // 处理选中的日期
        mBind.tvMainLegalPersonTime.text = formatDate(date)
    }

    /**
     * Example: a choice of 2 March 1990 at 8:05 becomes "1990-03-02 08:05"; submitForm only checks
     * that this text is non-blank.
     */
    private fun formatDate(date: Date): String {
        LogUtils.logError("getTime()", "choice date millis: " + date.time)
        // Uses the device default locale and time zone because none is given.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * Order matters: the city load starts first so the place picker can be ready soon, and
     * initData registers the receivers and starts the banner request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()


        // Pushes the title below the transparent status bar set just above.
        mBind.titleText.setMargins(top = ScreenUtil.getStatusBarHeight())
        loadCityData()
        initTimePicker()
        initData()
    }


    /**
     * 显示广告
     */
    private fun loadBanner() {
        // Only one key is added; the capacity of 2 just avoids an early resize.
        val params: MutableMap<String, Any?> = HashMap<String, Any?>(2)
        params["productCode"] = "gongsiqumingdaquan"
        // The callback may run off the main thread, so UI work is posted with runOnMainThread
        // below.
        HttpUtil.postRequest(params, "https://api.example/common/queryScrollBannerUrl", object : HttpUtil.HttpCallback {
            override fun onSuccess(responseData: String?) {
                if (responseData != null) {
                    val itemType = object : TypeToken<ArrayList<HomeBannerBean.DataBean>>() {
                    }.type
                    val beans: ArrayList<HomeBannerBean.DataBean>?
                    beans = try {
                        AppExt.getGson().fromJson<ArrayList<HomeBannerBean.DataBean>>(responseData, itemType)
                    } catch (e: Exception) {
                        null
                    }
                    if (beans != null) {
                        // Only a successfully parsed list is posted, so showBanners never receives
                        // null.
                        runOnMainThread { showBanners(beans) }
                    }
                }
            }
        })
    }


    /**
     * Fills the city field from the selectCity extra; a missing extra sets the text to null.
     */
    private val cityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // With a null extra the field text becomes empty, so submitForm's placeholder check no
            // longer stops the submit.
            mBind.tvMainCity.text  = intent.extras?.getString("selectCity")
        }
    }

    private val industryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mBind.tvMainIndustry.text  = intent.extras?.getString("selectIndustry")
        }
    }

    /**
     * Retries the submit after a successful login only when loginTag is "2", which submitForm and
     * the footer button set; the banner's login path sets "0" so its login does not trigger a
     * submit.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val loginSuccess = intent.extras?.getString("loginSuccess")
            if ("1" == loginSuccess) {
                LogUtils.logError("MineActivity", "登录成功")
                if ("2" == PreferenceHelper.getInstance().getString("loginTag")) {

                    submitForm()

                }
            } else {
                LogUtils.logError("MineActivity", "广播接收失败")
            }
        }
    }

    /**
     * Shows the banner and maps each page's operationType to a screen; types not handled below do
     * nothing on tap.
     */
    private fun showBanners(bannerBeans: List<HomeBannerBean.DataBean>) {
        mBind.banner.show()
        mBind.banner.setCornerRadius(ScreenUtil.dpToPx(10f))
        mBind.banner.setBannerPageClickListener { view, position ->
                if (bannerBeans[position].operationType == 5) {
                    startActivity(Intent(context, CompanyMeasurementActivity::class.java))
                } else if (bannerBeans[position].operationType == 1) {
                    startActivity(Intent(context, NameActivity::class.java))
                } else if (bannerBeans[position].operationType == 2) {
                    startActivity(Intent(context, MeasurementActivity::class.java))
                } else if (bannerBeans[position].operationType == 4) {
                    startActivity(Intent(context, CompanyNameActivity::class.java))
                } else if (bannerBeans[position].operationType == 6) {
                    startActivity(Intent(context, MasterCompanyNameActivity::class.java))
                }else if (bannerBeans[position].operationType == 7) {
                    // Type 7 needs a stored token; without one the login dialog is shown instead
                    // of the web page.
                    if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
                        PreferenceHelper.getInstance().putString("loginTag", "0")
                        val loginDialogFragment = LoginDialogFragment()
                        loginDialogFragment.showDialog(this@HomeFragment.childFragmentManager, "view")
                    } else {
                        val intent = Intent(this.context, WebviewActivity::class.java)
                        // The stored uId is appended as the id query value, so an empty uId gives
                        // an empty id.
                        intent.putExtra("url", "http://h5.example/compass/index.html#/?id=" + PreferenceHelper.getInstance().getString("uId"))
                        startActivity(intent)
                    }

                }
            }


        // The holder creator makes a new BannerViewHolder per page, each keeping its own image
        // view.
        mBind.banner.setPages(bannerBeans, object : com.zhouwei.mzbanner.holder.MZHolderCreator<BannerViewHolder?> {
            override fun createViewHolder(): BannerViewHolder? {
                return BannerViewHolder()
            }
        })
        mBind.banner.setIndicatorVisible(true)
        mBind.banner.start()
    }

    /**
     * Page holder that inflates one image item and loads the bean's scrollUrl into it.
     */
    class BannerViewHolder : com.zhouwei.mzbanner.holder.MZViewHolder<HomeBannerBean.DataBean?> {
        private var imageView: ImageView? = null

        override fun createView(context: Context): View {
            val bannerView = LayoutInflater.from(context).inflate(R.layout.item_banner, null)
            imageView = bannerView.findViewById<ImageView>(R.id.media_item_image)
            return bannerView
        }

        /**
         * Relies on createView having run first to set imageView; a null bean fails on the
         * non-null assertion.
         */
        override fun onBind(context: Context, i: Int, bannerBean: HomeBannerBean.DataBean?) {
            if (imageView != null) {
                imageView!!.loadImage(bannerBean!!.scrollUrl)
            }
        }
    }




    /**
     * Wires every tap target; all use the debounced listener so quick repeated taps do not open
     * screens twice.
     */
    override fun initListener() {

        // Shows or hides the section group and swaps the trailing icon to match the new
        // visibility.
        mBind.noticeText.setDebouncedClickListener {
            mBind.sectionGroup.toggleVisibility()
            val drawable = if (mBind.sectionGroup.isVisible())
                AppExt.getDrawable(R.mipmap.home_icon_13)
            else
                AppExt.getDrawable(R.mipmap.home_icon_18)

            mBind.noticeText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }


        mBind.labelText1.setDebouncedClickListener {
            startActivity(Intent(context, MasterCompanyNameActivity2::class.java))
        }


        mBind.labelText2.setDebouncedClickListener {
            startActivity(Intent(context, CompanyMeasurementActivity::class.java))
        }

        mBind.labelText3.setDebouncedClickListener {
            startActivity(Intent(context, NameActivity::class.java))
        }

        mBind.labelText4.setDebouncedClickListener {
            startActivity(Intent(context, MeasurementActivity::class.java))
        }

        mBind.labelText5.setDebouncedClickListener  {
            startActivity(Intent(context, HeActivity::class.java))
        }


        mBind.iconImage1.setDebouncedClickListener {
            startActivity(Intent(context, MasterCompanyNameActivity::class.java))
        }

        mBind.iconImage2.setDebouncedClickListener {
            startActivity(Intent(context, CompanyNameActivity::class.java))
        }

        // Index 0 selects the company-type branch of openTypePopup; any value other than 1 would
        // do the same.
        mBind.valueText8.setDebouncedClickListener {
            openTypePopup(0)
        }

        mBind.valueText7.setDebouncedClickListener {
            openTypePopup(1)
        }

        mBind.tvMainCity.setDebouncedClickListener {
            startActivity(Intent(context, CompanyCityActivity::class.java))
        }

        mBind.tvMainIndustry.setDebouncedClickListener {
            startActivity(Intent(context, CompanyIndustryActivity::class.java))
        }

        // Shows nothing if initTimePicker has not run yet, since the picker is null until then.
        mBind.tvMainLegalPersonTime.setDebouncedClickListener {
            timePicker?.show()
        }


        mBind.tvMainLegalPersonPlace.setDebouncedClickListener {
          optionsPicker?.show()
        }


        // Sets loginTag to "2" first so a login started from submitForm resubmits once
        // loginReceiver hears of it.
        mBind.footerText1.setDebouncedClickListener {
            PreferenceHelper.getInstance().putString("loginTag", "2")
            submitForm()

        }


        // Two-state toggle stored in the view tag: "0" becomes "1" with the checked icon, and any
        // other value, including a null tag, becomes "0" with the unchecked icon.
        mBind.tvMainZtys.setDebouncedClickListener {
            val tag = mBind.tvMainZtys.tag as? String
            if (tag == "0") {
                mBind.tvMainZtys.tag = "1"
                mBind.tvMainZtys.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.mipmap.icon_132),null,null,null)
            } else {
                mBind.tvMainZtys.tag = "0"
                mBind.tvMainZtys.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.mipmap.icon_57),null,null,null)
            }
        }

        // tvMainMan's tag alone records the sex choice ("1" for this item, "0" for the other);
        // tapping the item already selected changes nothing.
        mBind.tvMainMan.setDebouncedClickListener {
            val tag = mBind.tvMainMan.tag as? String
            if (tag == "0") {
                mBind.tvMainMan.tag = "1"
                mBind.tvMainMan.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.mipmap.icon_132),null,null,null)
                mBind.tvMainWoman.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.mipmap.icon_57),null,null,null)
            }
        }

        mBind.tvMainWoman.setDebouncedClickListener {
            // Reads tvMainMan's tag, not its own, because that tag is the single shared selection
            // state.
            val tag = mBind.tvMainMan.tag as? String
            if (tag == "1") {
                mBind.tvMainMan.tag = "0";
                mBind.tvMainWoman.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.mipmap.icon_132),null,null,null)
                mBind.tvMainMan.setCompoundDrawablesWithIntrinsicBounds(AppExt.getDrawable(R.mipmap.icon_57),null,null,null)
            }
        }

    }


    /**
     * Registers the three receivers as not exported so only broadcasts from this app reach them,
     * then starts the notice view and the banner request.
     */
    private fun initData(){
        var intentFilter = IntentFilter()
        intentFilter.addAction("app.broadcast.companySelectedCity")
        // Skipped if the fragment has no context, in which case no city updates arrive.
        context?.let { ContextCompat.registerReceiver(it, cityReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED) }

        var intentFilter2 = IntentFilter()
        intentFilter2.addAction("app.broadcast.companyIndustry")
        context?.let { ContextCompat.registerReceiver(it, industryReceiver, intentFilter2, ContextCompat.RECEIVER_NOT_EXPORTED) }


        val loginFilter = IntentFilter()
        loginFilter.addAction("app.broadcast.loginSuccess")
        context?.let { ContextCompat.registerReceiver(it, loginReceiver, loginFilter, ContextCompat.RECEIVER_NOT_EXPORTED) }


        // Each entry is an HTML font-markup string; the notice view is given the list and then
        // started.
        mBind.scrollingNoticeView.setList(arrayListOf(
            "<font color='#333333'>已有</font><font color='#FC0000'>154353</font><font color='#333333'>位用户为公司测名</font>",
             "<font color='#333333'>已有</font><font color='#FC0000'>42754397</font><font color='#333333'>位用户为公司起名</font>",
            "<font color='#333333'>已有</font><font color='#FC0000'>9813531</font><font color='#333333'>位用户宝宝起名</font>",
            "<font color='#333333'>已有</font><font color='#FC0000'>3463675</font><font color='#333333'>位用户为法人测名</font>"
        ))
        mBind.scrollingNoticeView.start()


        loadBanner()
    }


    /**
     * Checks fields in a fixed order and stops at the first failure: city placeholder, company
     * name, industry placeholder, then login token. The legal-person part is optional: an empty
     * legal-person name sends the short form with isLegalPersonInfor 1; otherwise birth time and
     * place are required and the full form goes with 2.
     */
    private fun submitForm(){
        if (mBind.tvMainCity.text.toString() == "请选择城市") {
            AppExt.showToast("请先选择城市")

        }else if (TextUtils.isEmpty(mBind.searchInputSecondary.text.toString())) {
            AppExt.showToast("请填写公司名称")

        }else if (mBind.tvMainIndustry.text.toString() == "请选择行业") {
            AppExt.showToast("请先选择行业")

        }else if (TextUtils.isEmpty(PreferenceHelper.getInstance().getString("token"))) {
            // Marks this login as started by the form so loginReceiver calls submitForm again
            // after success.
            PreferenceHelper.getInstance().putString("loginTag", "2")
            LoginDialogFragment().showDialog(childFragmentManager, "view")

        }else{
            if (TextUtils.isEmpty(mBind.searchInput.text.toString())) {
                val intent = Intent(context, CompanyMeasurementPreviewActivity::class.java)
                intent.putExtra("selectCompanyCity", mBind.tvMainCity.text.toString().toString())
                intent.putExtra("selectCompanyName", mBind.searchInputSecondary.text.toString().toString())
                intent.putExtra("selectCompanyType", companyType)
                intent.putExtra("selectCompanyIndustry", mBind.tvMainIndustry.text.toString().toString())
                intent.putExtra("isLegalPersonInfor", 1)

                startActivity(intent)
            } else if (TextUtils.isEmpty(mBind.tvMainLegalPersonTime.text.toString().trim { it <= ' ' })) {
                Toast.makeText(context, "请填写法人出生时间", Toast.LENGTH_SHORT).show()
            } else if (TextUtils.isEmpty(mBind.tvMainLegalPersonPlace.text.toString().trim { it <= ' ' })) {
                Toast.makeText(context, "请填写法人出生地点", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(context, CompanyMeasurementPreviewActivity::class.java)
                intent.putExtra("selectCompanyCity", mBind.tvMainCity.text.toString())
                intent.putExtra("selectCompanyName", mBind.searchInputSecondary.text.toString())
                intent.putExtra("selectCompanyType", companyType)
                intent.putExtra("selectCompanyIndustry", mBind.tvMainIndustry.text.toString())
                intent.putExtra("isLegalPersonInfor", 2)
                intent.putExtra("selectLegalPersonName", mBind.searchInput.text.toString())
                // The sex is sent as the int parsed from tvMainMan's tag, the state set by the two
                // sex buttons.
                intent.putExtra("selectLegalPersonSex", (mBind.tvMainMan.tag as? String).parseIntOrDefault())
                intent.putExtra("selectLegalPersonBirthDate", mBind.tvMainLegalPersonTime.text.toString())
                intent.putExtra("selectLegalPersonDateType", legalDateType)
                intent.putExtra("selectLegalPersonBirthAddress", mBind.tvMainLegalPersonPlace.text.toString())
                // Same parsing as the sex tag, using the toggle state kept on tvMainZtys.
                intent.putExtra("selectLegalPersonZtys", (mBind.tvMainZtys.tag as? String).parseIntOrDefault())

                startActivity(intent)
            }
        }

    }

    /**
     * Tears down what initData and the pickers set up; the three unregister calls match the three
     * registrations.
     */
    override fun onDestroy() {
        super.onDestroy()
        typePopup?.dismiss()
        optionsPicker?.dismiss()
        bitmapArray[0]?.recycle()
        // If the context is gone here, no unregister happens.
        context?.unregisterReceiver(cityReceiver);
        context?.unregisterReceiver(industryReceiver);
        context?.unregisterReceiver(loginReceiver);
    }



    // 加载城市数据
    private fun loadCityData() {
        // 在IO线程加载城市数据
        lifecycleScope.launch(Dispatchers.Main) {
            // All three lists come from the same asset file; an exception leaves any
            // not-yet-loaded list as it was (null at first), and the picker is still built below.
            withContext(Dispatchers.IO) {
                try {
                    val cityHelper =  CityDataLoader(context)
                    cityBeans = cityHelper.loadCities("citys_data.json")
                    citys = cityHelper.getCityNames("citys_data.json")
                    countys =  cityHelper.getDistrictNames("citys_data.json")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Built back on the main thread after the IO block returns, so the picker never sees
            // lists that are half loaded.
            optionsPicker = OptionsPickerBuilder(context
            ) { options1, option2, options3, view ->
                //返回的分别是三个级别的选中位置
                try {
                    // Joins province, city and district names; getOrNull guards the first two
                    // levels, and a bad district index throws into the catch.
                    mBind.tvMainLegalPersonPlace.setText(cityBeans?.getOrNull(options1)?.getREGION_NAME() + cityBeans?.getOrNull(options1)?.city?.getOrNull(option2)?.getREGION_NAME() + cityBeans?.getOrNull(options1)?.city?.getOrNull(option2)?.res?.get(options3)?.getREGION_NAME())
                } catch (e: Exception) {
                    // Fallback writes only province and city.
                    mBind.tvMainLegalPersonPlace.setText(cityBeans?.get(options1)?.getREGION_NAME() + cityBeans?.get(options1)?.city?.get(option2)?.getREGION_NAME())
                    // The text colour is set to black only on this path.
                    mBind.tvMainLegalPersonPlace.setTextColor(Color.parseColor("#000000"))
                }
            }.build()

            // The three lists must line up index by index: citys[i] holds the cities of
            // cityBeans[i], and countys[i][j] the districts of that city.
            optionsPicker?.setPicker(cityBeans, citys, countys)
        }
    }


}
