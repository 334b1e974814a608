/*
 * Shows one web page in a WebView with a title bar and a progress bar. Callers build the intent
 * with newIntent, though a bare "url" extra also works. Back steps through the page history before
 * leaving the screen.
 */
package com.veldara.company.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.veldara.company.base.BaseActivity;
import com.veldara.company.databinding.ActivityWebviewBinding;

/**
 * Shows a web page: extras "webviewTitle" and "webviewUrl", or only "url" (the H5 pages).
 */
public class WebviewActivity extends BaseActivity {
    private ActivityWebviewBinding binding;

    public static Intent newIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("webviewTitle", title);
        intent.putExtra("webviewUrl", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // "webviewUrl" wins; only when it is absent does the final load fall back to the "url"
        // extra.
        String url = getIntent().getStringExtra("webviewUrl");
        binding.textView.setText(getIntent().getStringExtra("webviewTitle"));
        binding.imageView.setOnClickListener(v -> onBackPressed());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps clicked links inside this WebView instead of handing them to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // For example, 40 shows the bar filled to 40, and 100 hides it.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        binding.webView.loadUrl(url != null ? url : getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Returns to the previous page while history exists; only at the first page does back
        // close the activity.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
