package com.ixsalio.tenmin.activity;

import androidx.viewbinding.ViewBinding;

import com.ixsalio.module_base.base.BaseActivity;
import com.ixsalio.tenmin.databinding.ActivityWebBinding;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Web page screen opened by JumpUtil.startWebActivity: mode 2 loads the address in "content",
 * mode 3 shows "content" as rich text under "title".
 */
public class WebActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected ViewBinding getViewBinding() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        webView = ((ActivityWebBinding) binding).webview;
        // Links open in this page, not in an outside browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String content = getIntent().getStringExtra("content");
        String title = getIntent().getStringExtra("title");
        int mode = getIntent().getIntExtra("mode", 0);
        if (title != null) {
            ((ActivityWebBinding) binding).titleBar.setTitleName(title);
        }
        if (mode == 2) {
            webView.loadUrl(content);
        } else if (mode == 3) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }
}
