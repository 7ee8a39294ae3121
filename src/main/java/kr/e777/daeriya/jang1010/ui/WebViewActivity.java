/*
 * Shows a WebView as the screen's whole content, titled with the "title" extra and loading the URL
 * from the "webUrl" extra.
 */
package kr.e777.daeriya.jang1010.ui;

import android.os.Bundle;
import android.webkit.WebView;

public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
