package com.calbetro.aphui.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calbetro.aphui.databinding.ActivityWebBinding;

/**
 * Shows a web page from the "url" intent extra inside the app, and lets the back key step back
 * through the page history before the back press leaves the screen.
 */
public class WebActivity extends BaseActivity {
    ActivityWebBinding viewBinding;
    private WebView webView;

    @Override
    protected void setViewBinding() {
        viewBinding = ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ActivityWebBinding getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup();
    }

    @Override
    protected String titleName() {
        return "资讯";
    }

    void setup(){
        String url = getIntent().getStringExtra("url");
        webView = viewBinding.webView;
        webView.loadUrl(url);
        // A plain WebViewClient makes clicked links load inside this WebView rather than being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setOnKeyListener((v, keyCode, event) -> {
            // Back is consumed while the page has history, but only the key-down step goes back,
            // so one press moves back one page.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {  //表示按返回键 时的操作
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    webView.goBack();   //后退
                }
                return true;    //已处理
            }
            // With no page history, returning false passes back on to the default handling.
            return false;
        });

    }
}
