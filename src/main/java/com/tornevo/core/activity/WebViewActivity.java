package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtil;

/**
 * Opens the "url" extra in an in-app web view. Screenshots are blocked unless "enableScreenshot"
 * is set, the screen turns with the device only when "rotate" is set, and Back steps through the
 * page history only when "goBack" is set; otherwise it closes the screen.
 */
public class WebViewActivity extends CustomAppCompatActivity {

    private WebView webView;
    private boolean goBack;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (!intent.getBooleanExtra("enableScreenshot", false)) {
            // FLAG_SECURE blocks screenshots and screen recording and blanks the screen in the
            // recent apps list.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The screen stays in portrait unless "rotate" is set.
        setRequestedOrientation(intent.getBooleanExtra("rotate", false)
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        goBack = intent.getBooleanExtra("goBack", false);
        setContentView(R.layout.activity_web_view);

        ProgressBar progress = findViewById(R.id.web_progress);
        webView = findViewById(R.id.web_view);
        // Script and DOM storage are on for pages that need them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links open inside this view rather than handing the page to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                // The bar hides once loading reaches 100.
                progress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });

        String url = intent.getStringExtra("url");
        if (AppUtil.isNullOrEmpty(url)) {
            Toast.makeText(this, R.string.no_data_available, Toast.LENGTH_SHORT).show();
            // Without a url the screen closes. The web view already exists, so onDestroy can still
            // destroy it.
            finish();
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // When "goBack" is unset or there is no page history, Back closes the screen.
        if (goBack && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy.
        webView.destroy();
        super.onDestroy();
    }
}
