/*
 * Shows a menu of three guides about company naming and setup. Each guide opens a fixed page in
 * WebviewActivity through its newIntent factory, passing a title and a page address, and the back
 * button closes the screen.
 */
package com.veldara.company.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;

/**
 * 一些综合的资讯
 */
public class ThingsActivity extends BaseActivity implements View.OnClickListener {
    ImageView backButton;
    private RelativeLayout processLayout;
    private RelativeLayout establishLayout;
    private RelativeLayout taboosLayout;
    /**
     * Holds this activity for building intents inside onClick; onCreate assigns it before initView
     * attaches the listeners, so it is set before any tap.
     */
    ThingsActivity self;

    private void initView() {
        backButton = findViewById(R.id.backButton);
        processLayout = findViewById(R.id.processLayout);
        establishLayout = findViewById(R.id.establishLayout);
        taboosLayout = findViewById(R.id.taboosLayout);
        processLayout.setOnClickListener(this);
        establishLayout.setOnClickListener(this);
        taboosLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row id maps to one title and page pair, so a new row needs its own case here as
        // well as a listener in initView.
        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.processLayout:
                startActivity(WebviewActivity.newIntent(self, "公司起名流程", "http://info.vendor.example/gsqmcm/qmlc.html"));
                break;
            case R.id.establishLayout:
                startActivity(WebviewActivity.newIntent(self, "内资公司设立程序", "http://info.vendor.example/gsqmcm/qmcx.html"));
                break;
            case R.id.taboosLayout:
                startActivity(WebviewActivity.newIntent(self, "公司起名六大禁忌", "http://info.vendor.example/gsqmcm/qmjh.html"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_things);
        self = this;
        initView();
    }
}
