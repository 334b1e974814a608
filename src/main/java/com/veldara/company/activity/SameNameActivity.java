/*
 * Collects a name for a same-name lookup and lets the user jump to several sibling tools. initView
 * wires every button to this activity's onClick, which dispatches on view id. The agreement check
 * box is a two-state toggle kept in the agreed field and mirrored by its image. Submit goes
 * through only when the name field is non-empty and agreed is 1, and then hands the name to
 * SameNameResultActivity as the sameNameName extra.
 */
package com.veldara.company.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;

/**
 * 同名同姓
 *
 */
public class SameNameActivity extends BaseActivity implements View.OnClickListener {
    private ImageView agreeCheckBox;
    /**
     * 1 means the agreement is accepted and 0 that it is not; it starts at 1, so a user who never
     * taps the box can still submit.
     */
    private int agreed = 1;
    private EditText nameInput;

    private void initView() {
        ImageView backButton = findViewById(R.id.backButton);
        nameInput = findViewById(R.id.nameInput);
        TextView submitButton = findViewById(R.id.submitButton);
        agreeCheckBox = findViewById(R.id.agreeCheckBox);
        TextView userProtocol = findViewById(R.id.userProtocol);
        TextView companyNameButton = findViewById(R.id.companyNameButton);
        TextView companyMeasurementButton = findViewById(R.id.companyMeasurementButton);
        TextView masterCompanyNameButton = findViewById(R.id.masterCompanyNameButton);
        TextView nameButton = findViewById(R.id.nameButton);
        TextView measurementButton = findViewById(R.id.measurementButton);

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        agreeCheckBox.setOnClickListener(this);
        userProtocol.setOnClickListener(this);
        companyNameButton.setOnClickListener(this);
        companyMeasurementButton.setOnClickListener(this);
        masterCompanyNameButton.setOnClickListener(this);
        nameButton.setOnClickListener(this);
        measurementButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.agreeCheckBox:
                // Flips agreed and swaps the image together so the picture and the flag stay in
                // step: from 0 it becomes 1 with the checked image, and from 1 it becomes 0 with
                // the empty one.
                if (agreed == 0) {
                    agreeCheckBox.setImageResource(R.mipmap.check_box_checked);
                    agreed = 1;
                } else {
                    agreeCheckBox.setImageResource(R.mipmap.check_box);
                    agreed = 0;
                }
                break;
            case R.id.userProtocol:
                // Opens the agreement page in WebviewActivity, which receives its title and
                // address through the webviewTitle and webviewUrl extras.
                Intent webViewIntent = new Intent(this, WebviewActivity.class);
                webViewIntent.putExtra("webviewTitle", "用户协议");
                webViewIntent.putExtra("webviewUrl", "http://info.vendor.example/goodCompanyNameProtocal.html");
                startActivity(webViewIntent);
                break;
            case R.id.companyNameButton:
                startActivity(new Intent(this, CompanyNameActivity.class));
                break;
            case R.id.companyMeasurementButton:
                startActivity(new Intent(this, CompanyMeasurementActivity.class));
                break;
            case R.id.masterCompanyNameButton:
                startActivity(new Intent(this, MasterCompanyNameActivity.class));
                break;
            case R.id.nameButton:
                startActivity(new Intent(this, NameActivity.class));
                break;
            case R.id.measurementButton:
                startActivity(new Intent(this, MeasurementActivity.class));
                break;
            case R.id.submitButton:
                // TextUtils.isEmpty only checks for zero length, so input of only spaces such as "
                // " passes this check and is sent untrimmed.
                if (TextUtils.isEmpty(nameInput.getText().toString())) {
                    Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The name check runs first, so with an empty name and the box cleared only the
                // name prompt appears.
                if (agreed == 0) {
                    Toast.makeText(this, "请勾选用户协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(this, SameNameResultActivity.class);
                // The key sameNameName must match the one SameNameResultActivity reads in
                // onCreate.
                intent.putExtra("sameNameName", nameInput.getText().toString());
                startActivity(intent);
                break;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sameanme);
        initView();
    }
}
