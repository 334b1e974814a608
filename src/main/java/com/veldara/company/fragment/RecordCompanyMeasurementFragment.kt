/*
 * Lists the signed-in user's company measurement records and opens their detail screen on tap.
 * initData and onLazyLoad call checkLoginAndLoad, which waits for the resumed state, checks login
 * and calls loadRecords. loadRecords parses the response on the main thread into
 * CompanyMeasurementRecordBean items and installs a CompanyMeasurementRecordAdapter that reports
 * taps to onRecordClick. The fragment also implements CompanyNameRecordAdapter's listener, whose
 * onRecordClick2 opens the company name preview with the tapped record's fields.
 */
package com.veldara.company.fragment

import adapter.CompanyMeasurementRecordAdapter
import adapter.CompanyNameRecordAdapter
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.veldara.company.activity.CompanyMeasurementDetailsActivity
import com.veldara.company.activity.CompanyNamePreviewActivity
import com.veldara.company.base.BaseBFragment
import com.veldara.company.bean.CompanyMeasurementRecordBean
import com.veldara.company.bean.CompanyNameRecordBean
import com.veldara.company.databinding.FragmentRecordsMasterCompanyBinding
import com.veldara.company.ext.gson
import com.veldara.company.ext.hide
import com.veldara.company.ext.isLogin
import com.veldara.company.ext.runOnMainThread
import com.veldara.company.ext.show
import http.HttpUtil

class RecordCompanyMeasurementFragment : BaseBFragment<FragmentRecordsMasterCompanyBinding>(),
    CompanyNameRecordAdapter.CompanyNameClickListener,
    CompanyMeasurementRecordAdapter.OnRecordClickListener {

    override fun initData(savedInstanceState: Bundle?) {
        mBind.recyclerView.layoutManager = LinearLayoutManager(context)
        checkLoginAndLoad()
    }

    /**
     * Maps the record's fields onto the preview screen's extra keys, and a null item leaves every
     * extra null. The record's subsId travels under the key getNameRecordDetails.
     */
    override fun onRecordClick2(position: Int, item: CompanyNameRecordBean.DataBean?) {
        val intent = Intent(context, CompanyNamePreviewActivity::class.java)
        intent.putExtra("companyCity", item?.companyLocation)
        intent.putExtra("companyIndustry", item?.companyLine)
        intent.putExtra("legalPersonName", item?.bossName)
        intent.putExtra("legalPersonSex", item?.sex)
        intent.putExtra("legalPersonBirthDate", item?.birthDate)
        intent.putExtra("legalPersonDateType", item?.dateType)
        intent.putExtra("legalPersonBirthAddress", item?.birthAddress)
        intent.putExtra("legalPersonTrueSolarTime", item?.ztys)
        intent.putExtra("getNameRecordDetails", item?.subsId)
        startActivity(intent)
    }

    /**
     * Only subsId identifies the record for the details screen; the flag 2 is passed as a fixed
     * Int with every tap.
     */
    override fun onRecordClick(position: Int, item: CompanyMeasurementRecordBean.DataBean?) {
        val intent = Intent(context, CompanyMeasurementDetailsActivity::class.java)
        intent.putExtra("companyMeasurementSubsId", item?.subsId)
        intent.putExtra("companyNamingFlag", 2)
        startActivity(intent)
    }

    private fun checkLoginAndLoad() {
        // The block stays suspended until the fragment is at least resumed, then checks login.
        // When the user is not logged in, the empty view is shown and no request is made.
        lifecycleScope.launchWhenResumed {
            val logged = isLogin()
            if (logged) {
                loadRecords()
            } else {
                mBind.emptyView.show()
                mBind.recyclerView.hide()
            }
        }
    }

    private fun loadRecords() {
        HttpUtil.request(null, "https://api.example/api/company/getCompanyNameRecords", object : HttpUtil.HttpCallback {
            override fun onResponse(result: String?) {
                // Every view change below is posted through runOnMainThread, whatever thread
                // delivers the callback.
                runOnMainThread {
                    // Unparseable responses are treated as an empty record list
                    val list: ArrayList<CompanyMeasurementRecordBean.DataBean>? = if (result != null) {
                        try {
                            gson.fromJson(result, object : TypeToken<ArrayList<CompanyMeasurementRecordBean.DataBean>>() {}.type)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    // Covers both a failed parse, which yields null, and an empty array such as
                    // [], so either way only the empty view is visible.
                    if (list.isNullOrEmpty()) {
                        mBind.emptyView.show()
                        mBind.recyclerView.hide()
                    } else {
                        mBind.emptyView.hide()
                        mBind.recyclerView.show()
                        // Each successful load builds a fresh adapter that wraps the list in a new
                        // bean, replacing the previous adapter.
                        val adapter = CompanyMeasurementRecordAdapter(context, CompanyMeasurementRecordBean().apply { this.data = list })
                        adapter.setViewClickListener(this@RecordCompanyMeasurementFragment)
                        mBind.recyclerView.adapter = adapter
                    }
                }
            }
        })
    }

    override fun onLazyLoad() {
        checkLoginAndLoad()
    }

    override fun initListener() {}

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
