/*
 * Shows a rating prompt: the back button closes the screen, and the rate button passes this app's
 * package name to MarketUtils.openAppMarket.
 */
package com.veldara.company.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.util.MarketUtils;

public class FavorableCommentsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorable_comments);
        initView();
    }

    /**
     * The views stay local because only their click listeners are needed; both route to onClick on
     * this activity.
     */
    private void initView() {
        ImageView backButton = (ImageView) findViewById(R.id.favorable_back_btn);
        TextView actionButton = (TextView) findViewById(R.id.ping_jia_btn);
        backButton.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    /**
     * Dispatches by view id, so clicks from any other view do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.favorable_back_btn) {
            finish();
        } else if (id == R.id.ping_jia_btn) {
            //开启应用市场
            MarketUtils.openAppMarket(FavorableCommentsActivity.this, "com.veldara.company");
        }
    }
}
