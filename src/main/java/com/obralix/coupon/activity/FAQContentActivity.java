/*
 * Shows one FAQ answer from a bundled HTML page in a WebView, choosing the entry through an id
 * query parameter taken from the launching intent's faq_id extra. Link taps are intercepted: web
 * and tel links go to external apps, mailto links become an email chooser, and other schemes load
 * inside the WebView.
 */
package com.obralix.coupon.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.obralix.coupon.R;

import java.net.URLDecoder;

public class FAQContentActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_faqcontent;
    }

    @Override
    protected void initViewControls() {
        super.initViewControls();
        headerControl.setTitle("FAQ");
        headerControl.setImageTitleVisibility(View.GONE);
        headerControl.setTitleVisibility(View.VISIBLE);
        setHeaderControlLeftImageBtnVisible(View.GONE);
        setHeaderControlBackVisible(View.GONE);
        headerControl.setBtnRightImage(ContextCompat.getDrawable(this, R.mipmap.check_right_blue));

        Intent intent = getIntent();

        // GeneralFAQActivity sets this as a one-based position string; if the extra is absent, the
        // concatenation below produces "id=null".
        String faq_id = intent.getStringExtra("faq_id");

        WebView webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView does not load the link itself; a missing
                // handler app is swallowed, so the tap simply does nothing.
                if (URLUtil.isNetworkUrl(url) || url.startsWith("tel:")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app on this device handles the link; leave the page as it is.
                    }
                    return true;
                }
                if(url.startsWith("mailto:")) {
                    try {
                        // Strips the 7-character "mailto:" scheme, then splits at '?'. The first
                        // piece is the recipient; the second, minus a leading "subject=", is
                        // URL-decoded, so "Hi%20there" becomes "Hi there". Pieces after a second
                        // '?' are dropped, and other query fields such as "&body=" stay inside the
                        // subject.
                        url = url.substring(7);
                        url = url.trim();
                        String[] params = url.split("\\?");
                        String email = "";
                        String subject = "";
                        if (params.length > 0) {
                            email = params[0];
                        }
                        if (params.length > 1) {
                            subject = params[1];
                            if (subject.startsWith("subject=")) {
                                subject = subject.substring(8);
                            }
                            subject = URLDecoder.decode(subject, "utf-8");
                        }
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        // The message/rfc822 type asks the chooser for apps that handle email
                        // messages.
                        emailIntent.setType("message/rfc822");

                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        startActivity(Intent.createChooser(emailIntent, "Send email"));
                        return true;
                    }
                    catch(Exception e) {
                        // On any parse or launch failure, returning false lets the WebView handle
                        // the mailto link itself.
                        return false;
                    }
                }
                return false;
            }
        });
        WebSettings settings = webView.getSettings();
        /*设置使用够执行JS脚本*/
        settings.setJavaScriptEnabled(true);
        /*设置使用的WebView 启用其对 viewport HTML meta tags 的支持*/
        settings.setUseWideViewPort(true);
        /*确定正常显示一个网页，必须处理图像显示的WebView 的缩放。*/
        settings.setLoadWithOverviewMode(true);
        /*设置是否支持缩放，默认为true，是下面那个的前提。*/
        settings.setSupportZoom(false);
        /*设置内置的缩放控件。
         * 若为false，则该WebView不可缩放 ；
         * 若为true，则该WebView可缩放*/
        settings.setBuiltInZoomControls(false);
        /*隐藏原生的缩放控件*/
        settings.setDisplayZoomControls(false);
        // The id travels only as a query string on the asset URL.
        webView.loadUrl("file:///android_asset/html/GeneralFAQs.html" + "?id=" + faq_id);
    }

    @Override
    protected void onHeaderControlRightButtonClick() {
        super.onHeaderControlRightButtonClick();
        FAQContentActivity.this.finish();
    }
    @Override
    protected boolean isNeedCheckUserMembership() {
        return true;
    }
}
