/*
 * Shows the more-recommendations layout; its only behaviour is closing the screen from the back
 * image in the header.
 */
package com.veldara.company.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.veldara.company.R;
import com.veldara.company.base.BaseActivity;

public class MoreRecommendationsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_recommendations);


        ImageView mBackImg = findViewById(R.id.more_recommendations_back);
        // Tapping the back image only finishes the activity, so the previous screen shows again
        // and no result is set.
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
