/*
 * Lists the signed-in user's company naming records and opens the company name preview for a
 * tapped record. initData and onLazyLoad both call checkLoginAndLoad, which waits for the resumed
 * state, checks login and then either shows the empty view or calls loadRecords. loadRecords
 * parses the response on the main thread into CompanyNameRecordBean items. It installs a
 * CompanyNameRecordAdapter with this fragment as listener, so taps arrive at onRecordClick2.
 */
package com.veldara.company.fragment

import http.HttpUtil
import adapter.CompanyNameRecordAdapter
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.veldara.company.activity.CompanyNamePreviewActivity
import com.veldara.company.base.BaseBFragment
import com.veldara.company.bean.CompanyNameRecordBean
import com.veldara.company.databinding.FragmentRecordsMasterCompanyBinding
import com.veldara.company.ext.gson
import com.veldara.company.ext.hide
import com.veldara.company.ext.isLogin
import com.veldara.company.ext.runOnMainThread
import com.veldara.company.ext.show

class RecordCompanyNameFragment : BaseBFragment<FragmentRecordsMasterCompanyBinding>(),
    CompanyNameRecordAdapter.CompanyNameClickListener {

    override fun initData(savedInstanceState: Bundle?) {
        mBind.recyclerView.layoutManager = LinearLayoutManager(context)
        checkLoginAndLoad()
    }

    /**
     * Each field of the tapped record becomes one extra for the preview screen, and the record's
     * subsId is sent under getNameRecordDetails. With a null item all extras are null.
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

    private fun checkLoginAndLoad() {
        // Suspends until RESUMED. Since initData and onLazyLoad both call this method, more than
        // one request can run, and the last response to arrive decides what the list shows.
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
        HttpUtil.request(null, "https://api.example/api/company/getCompanyObtainNameRecords", object : HttpUtil.HttpCallback {
            override fun onResponse(result: String?) {
                // Views are only touched inside runOnMainThread, whatever thread delivers
                // onResponse.
                runOnMainThread {
                    // Unparseable responses are treated as an empty record list
                    val list: ArrayList<CompanyNameRecordBean.DataBean>? = if (result != null) {
                        try {
                            gson.fromJson(result, object : TypeToken<ArrayList<CompanyNameRecordBean.DataBean>>() {}.type)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    // A response of [] parses to an empty list and, like the null from a failed
                    // parse, leaves only the empty view visible.
                    if (list.isNullOrEmpty()) {
                        mBind.emptyView.show()
                        mBind.recyclerView.hide()
                    } else {
                        mBind.emptyView.hide()
                        mBind.recyclerView.show()
                        // The parsed list is wrapped in a new bean because the adapter is
                        // constructed from the bean, not from the list.
                        val adapter = CompanyNameRecordAdapter(context, CompanyNameRecordBean().apply { this.data = list })
                        adapter.setViewClickListener(this@RecordCompanyNameFragment)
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
