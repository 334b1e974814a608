package com.veldara.company.base;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the app's Java activities. */
public class BaseActivity extends AppCompatActivity {

    /** When a list's request fails: the list gives way to its empty view and the loading dialog closes, on the main thread. */
    protected void showLoadFailed(View list, View emptyView, Dialog loadingDialog) {
        runOnUiThread(() -> {
            list.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            loadingDialog.dismiss();
        });
    }

    /** When a screen's request fails: the loading dialog closes and a toast says so, on the main thread. */
    protected void showLoadFailed(Dialog loadingDialog) {
        runOnUiThread(() -> {
            loadingDialog.dismiss();
            Toast.makeText(this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
        });
    }
}
