/*
 * Loads the "url" extra, mapped through OkGoRequest.server, into a WebView and shows the "title"
 * extra as the page title. The views are set up in loadViewLayout, and processLogic then uses
 * them.
 */
package com.dorromex.redbeansalbum.widget;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorromex.redbeansalbum.R;
import com.dorromex.redbeansalbum.base.BaseActivity;
import com.dorromex.redbeansalbum.net.OkGoRequest;

/**
 * Shows a web page: extras url and title.
 */
public class WebViewActivity extends BaseActivity {
    WebView webView;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_web_view);
        webView = (WebView) findViewById(R.id.webView);
        // A plain WebViewClient keeps links that are followed inside this WebView instead of
        // passing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The back button closes the screen; it does not go back in the web history.
        findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        String title = getIntent().getStringExtra("title");
        // A missing title extra is shown as an empty title.
        setActivityTitleName(title == null ? "" : title);
        // This relies on loadViewLayout having already assigned webView.
        webView.loadUrl(OkGoRequest.server(getIntent().getStringExtra("url")));
    }
}
