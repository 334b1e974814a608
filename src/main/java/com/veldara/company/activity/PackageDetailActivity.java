/*
 * Shows one package's detail page from values passed in the launching Intent: onCreate copies the
 * two image URLs, the name and the selected package id into fields, then initView binds the views,
 * shows the name and loads both images with Glide. The select button forwards the stored id, with
 * isVisiable set to 2, to one of two package activities chosen by the Intent's type extra; the
 * back button closes the page.
 */
package com.veldara.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;

/**
 * 套餐详情页
 *
 */
public class PackageDetailActivity extends BaseActivity implements View.OnClickListener {
    private String masterImageUrl;
    private String imageUrl;
    private ImageView image;
    private ImageView masterImage;
    private String packageName;
    private TextView nameView;
    private TextView packageSelectButton;
    private ImageView backButton;
    //选中了那个套餐的ID,
    private int selectedId;

    private void initView() {
        nameView = findViewById(R.id.nameView);
        nameView.setText(packageName);
        packageSelectButton = findViewById(R.id.packageSelectButton);
        backButton = findViewById(R.id.backButton);
        image = findViewById(R.id.image);
        masterImage = findViewById(R.id.masterImage);
        backButton.setOnClickListener(this);
        packageSelectButton.setOnClickListener(this);
        Glide.with(this).load(masterImageUrl).into(masterImage);
        Glide.with(this).load(imageUrl).into(image);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.packageSelectButton:
                // A missing type extra defaults to 1, so only an explicit value other than 1
                // routes to CompanyNamePackageActivity2.
                if (getIntent().getIntExtra("type", 1) == 1) {
                    Intent intent = new Intent(this, CompanyNamePackageActivity.class);
                    intent.putExtra("isVisiable", 2);
                    intent.putExtra("selectedId", selectedId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, CompanyNamePackageActivity2.class);
                    intent.putExtra("isVisiable", 2);
                    intent.putExtra("selectedId", selectedId);
                    startActivity(intent);
                }

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_detail);
        // These extras must be read before initView, which uses the URLs and the name; a missing
        // string extra leaves its field null.
        masterImageUrl = getIntent().getStringExtra("imageMaster");
        imageUrl = getIntent().getStringExtra("image");
        packageName = getIntent().getStringExtra("name");
        // Without a selectedId extra the id is 0, and that 0 is what the select button passes on.
        selectedId = getIntent().getIntExtra("selectedId", 0);
        initView();
    }
}
