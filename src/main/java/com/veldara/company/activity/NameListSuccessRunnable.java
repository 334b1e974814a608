/*
 * Applies one successful page of the name-detail list on the UI thread. It parses the JSON,
 * records whether more pages exist, and then either builds a new list adapter for page 1 or
 * appends to the existing adapter for later pages. It reaches the activity's state only through
 * NamePreviewActivity's static accessors, and it ends by closing the loading dialog on both paths.
 */
package com.veldara.company.activity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.veldara.company.R;
import com.veldara.company.adapter.MoreNameAdapter;
import com.veldara.company.bean.NameListBean;
import com.veldara.company.util.LogUtils;

class NameListSuccessRunnable implements Runnable {
    final NameNumberCallback n;
    final String json;

    NameListSuccessRunnable(NameNumberCallback n, String json) {
        this.n = n;
        this.json = json;
    }

    @Override
    public void run() {
        NameListBean nameListBean = new Gson().fromJson(json, NameListBean.class);

        // The load-more listener reads hasNext to choose between requesting the next page and
        // marking the list as finished.
        NamePreviewActivity.setHasNext(n.activity, nameListBean.isHasNext());
        // Page 1 creates a fresh MoreNameAdapter and attaches it, so the list shows only this
        // page. Later pages rely on the adapter that page 1 already created.
        if (n.page == 1) {
            NamePreviewActivity.getNameList(n.activity).clear();
            NamePreviewActivity.setNameList(n.activity, nameListBean.getData());
            LogUtils.logError("sdfasdfsd", NamePreviewActivity.getNameList(n.activity).size() + "");

            // The adapter gets nameSubsId from the launching intent when a record-details extra
            // was given, and otherwise the subsId from the getName response, matching the id used
            // in the request.
            if (!TextUtils.isEmpty(NamePreviewActivity.getRecordDetails(n.activity))) {
                NamePreviewActivity.setMoreNameAdapter(n.activity, new MoreNameAdapter(R.layout.item_more_name,
                        NamePreviewActivity.getNameList(n.activity), NamePreviewActivity.getRecordSubsId(n.activity)));
            } else {
                NamePreviewActivity.setMoreNameAdapter(n.activity, new MoreNameAdapter(R.layout.item_more_name,
                        NamePreviewActivity.getNameList(n.activity), NamePreviewActivity.getSubsId(n.activity)));
            }
            NamePreviewActivity.getMoreNameRecycler(n.activity).setAdapter(NamePreviewActivity.getMoreNameAdapter(n.activity));
        } else {
            LogUtils.logError("sdfasdfsd2", NamePreviewActivity.getNameList(n.activity).size() + "");
            // The activity's list field is replaced by this page alone, and that page is handed to
            // addData, so the adapter keeps the earlier pages.
            NamePreviewActivity.setNameList(n.activity, nameListBean.getData());
            NamePreviewActivity.getMoreNameAdapter(n.activity).addData(NamePreviewActivity.getNameList(n.activity));
            NamePreviewActivity.getMoreNameAdapter(n.activity).notifyDataSetChanged();
        }
        NamePreviewActivity.getLoadingDialog(n.activity).dismiss();
    }
}
