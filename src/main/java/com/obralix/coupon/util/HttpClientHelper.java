/*
 * Runs blocking GET and POST requests with JSON or form bodies through an OkHttp client owned by
 * each instance, and builds query strings from maps. Every request goes through execute, which
 * returns the body text whatever the status code. Callers therefore see failure only as an
 * IOException or in the text itself. logLevel chooses how much is logged: 0 logs nothing, 1 logs
 * the method and URL, and 2 or more also logs the status and body.
 */
package com.obralix.coupon.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Plain HTTP calls of the v1 services over OkHttp; each returns the body as text. */
public class HttpClientHelper {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded");
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build();
    private int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public String get(String url) throws IOException {
        return execute(new Request.Builder().url(url).get());
    }

    public String post(String url, String json) throws IOException {
        return execute(new Request.Builder().url(url).post(RequestBody.create(json, JSON)));
    }

    /**
     * The body is sent as given, so the caller encodes it, for example with
     * getUrlParamsByMapURLEncoded.
     */
    public String postWidthFormData(String url, String formData) throws IOException {
        return execute(new Request.Builder().url(url).post(RequestBody.create(formData, FORM)));
    }

    protected String execute(Request.Builder builder) throws IOException {
        Request request = builder.build();
        if (logLevel > 0) {
            LogUtil.d("HttpClientHelper", request.method() + " " + request.url());
        }
        // try-with-resources closes the response after the body has been read into a string.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body == null ? null : body.string();
            if (logLevel > 1) {
                LogUtil.d("HttpClientHelper", response.code() + " " + text);
            }
            return text;
        }
    }

    public static String getUrlParamsByMap(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            // Nothing is encoded: {q=a b} gives "q=a b", and a null value becomes "null".
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    public static String getUrlParamsByMapURLEncoded(Map<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
