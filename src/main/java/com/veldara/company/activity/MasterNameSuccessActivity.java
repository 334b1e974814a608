/*
 * Shows a success screen with two exits. Back closes only this screen. Home finishes the
 * activities held by ActivityStack, then starts MainActivity. When the launching intent carries
 * the extra "showDialog" equal to "1", the screen calls PromoUtils.showWeixinQrDialog as it opens.
 */
package com.veldara.company.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;
import com.veldara.company.ext.ActivityStack;
import com.veldara.company.util.PromoUtils;

public class MasterNameSuccessActivity extends BaseActivity implements View.OnClickListener {

    private String showDialogFlag;

    final String[] labels = {"保存图片"};
    final Bitmap[] bitmapHolder = new Bitmap[1];
    private DialogFactory.BottomDialog dialogController = null;

    private void initView() {
        ImageView back = findViewById(R.id.backButton);
        TextView backHome = findViewById(R.id.backHome);
        back.setOnClickListener(this);
        backHome.setOnClickListener(this);
        // The null check is needed because the extra is absent when a caller does not set it, as
        // when MasterNameRecordActivity opens this screen.
        if (showDialogFlag != null && showDialogFlag.equals("1")) {
            PromoUtils.showWeixinQrDialog(this);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backButton) {
            finish();
        } else if (id == R.id.backHome) {
            // The tracked activities are finished before MainActivity starts, so only the new main
            // screen is left behind this one.
            ActivityStack.finishAll();
            startActivity(new Intent(MasterNameSuccessActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_success);
        // Read before initView, because initView checks this flag.
        showDialogFlag = getIntent().getStringExtra("showDialog");
        initView();
    }
}
