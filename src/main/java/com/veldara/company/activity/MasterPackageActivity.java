/*
 * Shows the master package layout. initView is empty, so no listeners or data are set beyond the
 * layout itself.
 */
package com.veldara.company.activity;

import android.os.Bundle;

import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;

public class MasterPackageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_package);
        initView();
    }

    private void initView() {

    }
}
