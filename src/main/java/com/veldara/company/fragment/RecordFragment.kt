/*
 * Pairs each tab title with a fragment constructor reference, so one list drives both the
 * ViewPager2 pages and the tab labels by the same index.
 */
package com.veldara.company.fragment

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.veldara.company.R
import com.veldara.company.base.BaseVmFragment

/**
 * MainActivity's record tab: one titled page for each of the six record lists.
 */
class RecordFragment : BaseVmFragment() {
    private val pages = listOf<Pair<String, () -> Fragment>>(
        "宝宝起名" to ::RecordBabyFragment,
        "姓名测试" to ::RecordMeasurementFragment,
        "公司起名" to ::RecordCompanyNameFragment,
        "公司测名" to ::RecordCompanyMeasurementFragment,
        "大师公司起名" to ::RecordMasterCompanyFragment,
        "大师店铺起名" to ::RecordMasterStoreFragment
    )

    override val layoutId: Int
        get() = R.layout.fragment_record

    override fun initData(savedInstanceState: Bundle?) {
        // requireView means initData must run after the view is created; a missing id throws
        // IllegalArgumentException.
        val pager = ViewCompat.requireViewById<ViewPager2>(requireView(), R.id.vp_content)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            // Each call builds a new fragment instance from the reference, as FragmentStateAdapter
            // expects when it creates or recreates a page.
            override fun createFragment(position: Int) = pages[position].second()
        }
        TabLayoutMediator(ViewCompat.requireViewById<TabLayout>(requireView(), R.id.tab_layout), pager) { tab, position ->
            tab.text = pages[position].first
        }.attach()
    }
}
