/*
 * Shows shop records from the shopGreatNameRecords endpoint, using the same layout, bean type and
 * adapter as the company records list. Loading starts from initData and again from onLazyLoad,
 * each time through checkLoginAndLoad, which waits for the resumed state and then either requests
 * the records or, without a login, shows the empty view. The callback parses the body and shows
 * either the list or the empty view, never both.
 */
package com.veldara.company.fragment

import http.HttpUtil
import adapter.MasterCompanyAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.veldara.company.base.BaseBFragment
import com.veldara.company.bean.MasterCompanyListBean.DataBean
import com.veldara.company.databinding.FragmentRecordsMasterCompanyBinding
import com.veldara.company.ext.gson
import com.veldara.company.ext.hide
import com.veldara.company.ext.isLogin
import com.veldara.company.ext.runOnMainThread
import com.veldara.company.ext.show
import java.lang.reflect.Type

class RecordMasterStoreFragment : BaseBFragment<FragmentRecordsMasterCompanyBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        // This is set before loading because the adapter is attached later, from the network
        // callback.
        mBind.recyclerView.layoutManager = LinearLayoutManager(context)
        //检查登录并加载数据
        checkLoginAndLoad()
    }

    private fun checkLoginAndLoad() {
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
        HttpUtil.request(null, "https://api.example/api/shop/shopGreatNameRecords",object: HttpUtil.HttpCallback {
            override fun onSuccess(response: String?) {
                runOnMainThread {
                    val records: ArrayList<DataBean>? = if (response != null) {
                        // This token is built each time a response arrives, and the anonymous
                        // subclass carries the generic list type to Gson.
                        val type: Type = object : TypeToken<ArrayList<DataBean>>() {}.getType()
                        try {
                            gson.fromJson<ArrayList<DataBean>>(response, type)
                        } catch (e: Exception) {
                            null
                        }
                    } else null

                    // Null from a missing body, null from a parse failure and an empty array such
                    // as "[]" all end in the empty view.
                    if (records.isNullOrEmpty()) {
                        mBind.emptyView.show()
                        mBind.recyclerView.hide()
                    } else {
                        mBind.emptyView.hide()
                        mBind.recyclerView.show()

                        //加载数据
                        mBind.recyclerView.adapter = MasterCompanyAdapter(context, records)
                    }
                }
            }
        })
    }

    override fun onLazyLoad() {
        checkLoginAndLoad()
    }

    override fun initListener() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
