/*
 * Shows company records from the companyGreatNameRecords endpoint in a list, or an empty view
 * instead. initData and onLazyLoad both call checkLoginAndLoad, which waits until the fragment is
 * resumed and then either requests the records or, for a logged-out user, shows the empty view.
 * The callback parses the body and switches the empty view and the list together.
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

class RecordMasterCompanyFragment : BaseBFragment<FragmentRecordsMasterCompanyBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        mBind.recyclerView.layoutManager = LinearLayoutManager(context)
        //检查登录并加载数据
        checkLoginAndLoad()
    }

    private fun checkLoginAndLoad() {
        // launchWhenResumed holds the block until the lifecycle reaches RESUMED, and every call
        // starts its own coroutine and its own request.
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
        HttpUtil.request(null, "https://api.example/api/company/companyGreatNameRecords",object: HttpUtil.HttpCallback {
            override fun onSuccess(response: String?) {
                runOnMainThread {
                    val records: ArrayList<DataBean>? = if (response != null) {
                        // The anonymous TypeToken subclass keeps the ArrayList<DataBean> element
                        // type that type erasure would otherwise drop.
                        val type: Type = object : TypeToken<ArrayList<DataBean>>() {}.getType()
                        try {
                            gson.fromJson<ArrayList<DataBean>>(response, type)
                        } catch (e: Exception) {
                            // Malformed JSON, or an object where an array is expected, ends up as
                            // null here and so shows the empty view.
                            null
                        }
                    } else null

                    // A body of "[]" parses to a zero-size list and also takes this branch.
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
