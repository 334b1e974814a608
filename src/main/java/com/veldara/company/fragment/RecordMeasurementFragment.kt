/*
 * Lists name measurement records from getDetectNameRecords and opens MeasurementDetailsActivity
 * when a record is tapped. As in the other record fragments, checkLoginAndLoad runs from initData
 * and onLazyLoad, waits for the resumed state, and then loads the records or shows the empty view.
 * A non-empty parsed list is wrapped in a NameRecordBean for MeasurementRecordAdapter, and the
 * fragment registers itself as that adapter's click listener, so taps arrive in onRecordClick.
 */
package com.veldara.company.fragment

import http.HttpUtil
import adapter.MeasurementRecordAdapter
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.veldara.company.activity.MeasurementDetailsActivity
import com.veldara.company.base.BaseBFragment
import com.veldara.company.bean.NameRecordBean
import com.veldara.company.bean.NameRecordBean.DataBean
import com.veldara.company.databinding.FragmentRecordsMasterCompanyBinding
import com.veldara.company.ext.gson
import com.veldara.company.ext.hide
import com.veldara.company.ext.isLogin
import com.veldara.company.ext.runOnMainThread
import com.veldara.company.ext.show
import com.veldara.company.util.LogUtils
import java.lang.reflect.Type

class RecordMeasurementFragment : BaseBFragment<FragmentRecordsMasterCompanyBinding>() ,
    MeasurementRecordAdapter.OnRecordClickListener {

    override fun initData(savedInstanceState: Bundle?) {
        mBind.recyclerView.layoutManager = LinearLayoutManager(context)
        //检查登录并加载数据
        checkLoginAndLoad()
    }

    /**
     * Copies the tapped record's fields into intent extras under fixed string keys. With a null
     * bean every extra is null except measurementCalendar, which becomes the string "null" because
     * toString() on a null value returns that text.
     */
    override fun onRecordClick(position: Int, bean: DataBean?) {
        LogUtils.logError("NameMeasurementRecordAc", "点击了$position")
        val intent = Intent(context, MeasurementDetailsActivity::class.java)
        intent.putExtra("flag", 1)
        //mSubsId
        intent.putExtra("measurementSubsId", bean?.subsId)
        //名字
        intent.putExtra("measurementSurname", bean?.testName)
        //性别
        intent.putExtra("measurementMaonOrWoman", bean?.gender)
        //时间
        intent.putExtra("measurementTime", bean?.birthDate)
        //阴历阳历
        intent.putExtra("measurementCalendar", bean?.dateType.toString() + "")
        //出生地点
        intent.putExtra("measurementPlace", bean?.birthAddress)
        //是否展示真太阳时
        intent.putExtra("measurementTrueSolarTime", bean?.ztys)
        startActivity(intent)
    }

    private fun checkLoginAndLoad() {
        // This waits for RESUMED before checking login, and each call launches another coroutine
        // and another request.
        lifecycleScope.launchWhenResumed {
            if (isLogin()) {
                loadRecords()
            } else {
                mBind.emptyView.show()
                mBind.recyclerView.hide()
            }
        }
    }

    private fun loadRecords() {
        HttpUtil.request(null, "https://api.example/getDetectNameRecords",object: HttpUtil.HttpCallback {
            override fun onSuccess(response: String?) {
                runOnMainThread {
                    val records: ArrayList<DataBean>? = if (response != null) {
                        val type: Type = object : TypeToken<ArrayList<DataBean>>() {}.getType()
                        try {
                            gson.fromJson<ArrayList<DataBean>>(response, type)
                        } catch (e: Exception) {
                            // A parse failure becomes null here and is then shown as an empty
                            // list.
                            null
                        }
                    } else null

                    // Null and a zero-size list, such as one parsed from "[]", both show the empty
                    // view.
                    if (records.isNullOrEmpty()) {
                        mBind.emptyView.show()
                        mBind.recyclerView.hide()
                    } else {
                        mBind.emptyView.hide()
                        mBind.recyclerView.show()

                        //加载数据
                       val measurementRecordBean = NameRecordBean()
                        // The adapter takes the wrapper bean, so the parsed list is placed in a
                        // fresh NameRecordBean.
                        measurementRecordBean.data = records
                        val adapter = MeasurementRecordAdapter(context, measurementRecordBean)
                        // Registering here routes item taps to onRecordClick, and the listener is
                        // set before the adapter is attached to the RecyclerView.
                        adapter.setViewClickListener(this@RecordMeasurementFragment)
                        mBind.recyclerView.adapter = adapter
                    }
                }
            }
        })
    }

    override fun onLazyLoad() {
        // Reruns the login check and the load whenever onLazyLoad is invoked.
        checkLoginAndLoad()
    }

    override fun initListener() {
    }


    override fun onResume() {
        super.onResume()
    }
}
