package com.obralix.coupon.ext;

/** The page a web view screen opens. */
public class DefaultWebViewParameter implements java.io.Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
