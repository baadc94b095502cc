package com.obralix.coupon.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView with JavaScript on whose client hands every link to a listener before loading it.
 * isShowProgressDialog says whether the page load shows a progress dialog.
 */
public class DefaultWebView extends WebView {
    public boolean isShowProgressDialog = true;
    private final DefaultWebViewClient defaultWebViewClient = new DefaultWebViewClient();

    public DefaultWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(defaultWebViewClient);
    }

    public DefaultWebViewClient getDefaultWebViewClient() {
        return defaultWebViewClient;
    }

    /** Told of every link the page opens. */
    public interface OnOverrideUrlEventListener {
        void onOverrideUrl(WebView view, String url);
    }

    public static class DefaultWebViewClient extends WebViewClient {
        private OnOverrideUrlEventListener onOverrideUrlEventListener;

        public void setOnOverrideUrlEventListener(OnOverrideUrlEventListener listener) {
            this.onOverrideUrlEventListener = listener;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (onOverrideUrlEventListener != null) {
                onOverrideUrlEventListener.onOverrideUrl(view, url);
            }
            return url != null && url.startsWith("cmd:");
        }
    }
}
