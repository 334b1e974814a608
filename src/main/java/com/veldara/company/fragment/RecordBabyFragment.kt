/*
 * Shows the signed-in user's saved name records in a list and opens a preview screen for a tapped
 * record. initData and onLazyLoad both go through checkLoginAndLoad. That method waits until the
 * fragment is resumed, checks login, and then either shows the empty view or calls loadRecords.
 * loadRecords fetches the records, parses them on the main thread and installs a new
 * NameRecordAdapter with this fragment as its click listener, so taps reach onNameClick.
 */
package com.veldara.company.fragment

import http.HttpUtil
import adapter.NameRecordAdapter
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.veldara.company.activity.NamePreviewActivity
import com.veldara.company.base.BaseBFragment
import com.veldara.company.bean.NameRecordBean
import com.veldara.company.databinding.FragmentRecordsMasterCompanyBinding
import com.veldara.company.ext.gson
import com.veldara.company.ext.hide
import com.veldara.company.ext.isLogin
import com.veldara.company.ext.runOnMainThread
import com.veldara.company.ext.show

class RecordBabyFragment : BaseBFragment<FragmentRecordsMasterCompanyBinding>(),NameRecordAdapter.OnNameClickListener {
    /**
     * Copies the tapped record's fields into Intent extras. With a null item every extra is null
     * except dateType, which goes through string concatenation and arrives as the text "null".
     */
    override fun onNameClick(position: Int, item: NameRecordBean.DataBean?) {
        val intent= Intent(context, NamePreviewActivity::class.java)
        intent.putExtra("nameSurname", item?.surname)
        intent.putExtra("nameMaonOrWoman", item?.gender)
        intent.putExtra("nameTimeOfBirth", item?.birthDate)
        intent.putExtra("nameGregorianCalendar",""+item?.dateType)
        intent.putExtra("namePlaceOfBirth", item?.birthAddress)
        intent.putExtra("nameTrueSolarTime", item?.ztys)
        // The fixed value "1" is sent with every tap; the record itself is identified by
        // nameSubsId below.
        intent.putExtra("getNameRecordDetails", "1")
        intent.putExtra("nameSubsId", item?.subsId)
        startActivity(intent)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBind.recyclerView.layoutManager = LinearLayoutManager(context)
        checkLoginAndLoad()
    }

    private fun checkLoginAndLoad() {
        // launchWhenResumed keeps the block suspended until the lifecycle reaches RESUMED, so the
        // views touched below exist. Each call of this method can start its own request.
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
        HttpUtil.request(null, "https://api.example/getNameRecordsByGroup", object : HttpUtil.HttpCallback {
            override fun onResponse(result: String?) {
                // The callback hands its work to runOnMainThread, so every view change below runs
                // on the main thread whatever thread delivers onResponse.
                runOnMainThread {
                    // Unparseable responses are treated as an empty record list
                    val list: ArrayList<com.veldara.company.bean.NameRecordBean.DataBean>? = if (result != null) {
                        try {
                            gson.fromJson(result, object : TypeToken<ArrayList<com.veldara.company.bean.NameRecordBean.DataBean>>() {}.type)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                    // isNullOrEmpty covers both the null from a missing or unparseable body and a
                    // parsed but empty array such as [], so either way only the empty view is
                    // visible.
                    if (list.isNullOrEmpty()) {
                        mBind.emptyView.show()
                        mBind.recyclerView.hide()
                    } else {
                        mBind.emptyView.hide()
                        mBind.recyclerView.show()
                        // Each successful load builds a fresh adapter and bean wrapper, replacing
                        // whatever the list showed before.
                        val adapter = NameRecordAdapter(context, com.veldara.company.bean.NameRecordBean().apply {
                            this.data = list
                        })
                        adapter.setViewClickListener(this@RecordBabyFragment)
                        mBind.recyclerView.adapter = adapter
                    }
                }
            }
        })
    }

    override fun onLazyLoad() {    checkLoginAndLoad()
    }

    override fun initListener() {
    }

    override fun onResume() {
        super.onResume()
    }
}
