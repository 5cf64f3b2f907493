/*
 * Builds a WebView screen for the address in the "url" argument. newInstance stores the address
 * under the URL key, and onViewCreated reads it back, configures the view and loads it. A
 * WebViewClient makes links load in place and toggles the spinner at each page start and finish. A
 * null or empty address hides the spinner and leaves the view blank.
 */
package com.tornevo.core.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.R;

import timber.log.Timber;

/**
 * Shows one web page inside the app; the address comes in the "url" argument. Links open in the
 * same view, and a spinner shows while a page loads.
 */
public class WebViewFragment extends CustomFragment {

    /**
     * The argument key shared by newInstance and onViewCreated.
     */
    private static final String URL = "url";

    private WebView webView;
    private ProgressBar progressBar;

    /**
     * The framework recreates fragments through a public no-argument constructor. The address
     * survives in the arguments bundle.
     */
    public WebViewFragment() {
    }

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web_view, container, false);
        webView = root.findViewById(R.id.web_view);
        progressBar = root.findViewById(R.id.web_progress);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null when the fragment was made without newInstance or without the key.
        String url = getArguments() == null ? null : getArguments().getString(URL);
        Timber.e("WebViewFragment %s", url);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch-zoom still works, but the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        // Setting any WebViewClient keeps clicked links inside this view instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs for every navigation, so each new link shows the spinner again.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });

        // Nothing is loaded, so no finish event will come. The spinner is hidden here instead.
        if (url == null || url.isEmpty()) {
            progressBar.setVisibility(View.GONE);
        } else {
            webView.loadUrl(url);
        }
    }
}
