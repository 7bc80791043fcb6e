/*
 * Shows a web page whose address and title bar text come from the launching intent's "url" and
 * "tile" extras. onCreate binds the @Bind fields. initView sets the layout, and initData
 * configures the WebView, loads the page and wires its clients. The back key and the return image
 * follow the same rule: go back in the page history if there is any, otherwise close the activity.
 * While a page loads, the inherited loadingDialog is shown, and it is dismissed when the page
 * finishes.
 */
package com.eb.kitchen.controler;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eb.kitchen.R;

public class WebviewActivity extends BaseActivity {

    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.img_return)
    ImageView btnReturn;
    @Bind(R.id.text_tile)
    TextView textTile;
    @Bind(R.id.text_right)
    TextView textRight;
    Intent mIntent;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_webview);
    }


    /**
     * Handles only the back key and returns true for it. Every other key returns false without
     * reaching the superclass handler.
     */
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        boolean handleResult = false;
        if (keyCoder == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                finish();
            }
            handleResult = true;

        }
        return handleResult;
    }

    @Override
    protected void initData() {
        textTile.setText(getIntent().getStringExtra("tile"));
        // Looks the WebView up again by the same id that ButterKnife already bound, and overwrites
        // the field with the result.
        webview = (WebView) findViewById(R.id.webview);
        // A null or empty url extra loads nothing and only shows a short toast. The return button
        // listener below is attached in both cases.
        if (getIntent().getStringExtra("url") != null && !getIntent().getStringExtra("url").equals("")) {
            // setMixedContentMode exists only from API 21 on, so older devices skip it.
            // NEVER_ALLOW blocks http resources inside an https page.
            if (Build.VERSION.SDK_INT >= 21) {
                webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            webview.loadUrl(getIntent().getStringExtra("url"));
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setBuiltInZoomControls(true);
            webview.getSettings().setDisplayZoomControls(false);
            //启用或禁用DOM存储API。
            webview.getSettings().setDomStorageEnabled(true);
            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling the handler refuses any page with a certificate error rather than
                    // proceeding to load it.
                    handler.cancel();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    //加载完毕隐藏进度条
                    loadingDialog.dismiss();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    //加载开始显示进度条
                    loadingDialog.show();
                }
            });
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // Activity progress runs from 0 to 10000 while WebView progress runs from 0 to
                    // 100, so a page at 45 becomes 4500.
                    setProgress(progress * 100);
                }
            });
        } else {
            Toast.makeText(this, "网址出错", Toast.LENGTH_SHORT).show();
        }
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the layout must already be set by then, or the
        // required view lookups fail.
        ButterKnife.bind(this);
    }
}
