/*
 * Sends a JSON body by HTTP POST to a base URL joined with a method name, and returns the reply
 * only when it looks like a JSON object. Both post overloads serialize their argument with
 * JsonUtil and pass the string to buildPost. buildPost checks connectivity, applies the shared
 * defaultHeaders, writes the body and reads a 200 reply. Any later failure becomes
 * ServerThrowErrorException.
 */
package com.obralix.coupon.util;

import android.text.TextUtils;

import com.obralix.coupon.broadcast.receiver.ConnectivityReceiver;
import com.obralix.coupon.domain.exceptions.ServerThrowErrorException;
import com.obralix.coupon.domain.exceptions.YourNetworkUnavailableException;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class WcfHttpUtil {
    private static final String CHARACTER_ENCODING = "UTF-8";
    /**
     * Both timeouts are in milliseconds, so connecting and reading each give up after 60 seconds.
     */
    private static final int REQUEST_TIMEOUT = 60000;
    private static final int SO_TIMEOUT = 60000;
    private static final String HEADER_OPERATION_PASSWORD = "HEADER_OPERATION_PASSWORD";
    private static final String HEADER_OPERATION_USER_ID = "HEADER_OPERATION_USER_ID";
    private static final String HEADER_OPERATION_SECURITY_KEY = "HEADER_OPERATION_SECURITY_KEY";
    private static final String HEADER_OPERATION_SECURITY_VALUE = "YOUR_SECURITY_KEY";

    /**
     * Shared by every request; it is filled once in the static block and read on each buildPost
     * call.
     */
    static final HashMap<String, String> defaultHeaders = new HashMap<>();

    static {
        defaultHeaders.put("Accept", "application/json");
        defaultHeaders.put("Content-type", "application/json");
    }

    private static HashMap<String, String> getSecurityHeader() {
        final HashMap<String, String> headers = new HashMap<>();
        return headers;
    }

    /**
     * Post the request in the wrapper
     *
     * @param urlString Base url
     * @param method    The method name
     * @param objRequest      Request object
     * @return result in json string
     * @throws YourNetworkUnavailableException no network connection is available
     * @throws ServerThrowErrorException the server returned no valid json object
     */
    public static String post(String urlString, String method, Object objRequest) throws YourNetworkUnavailableException, ServerThrowErrorException {
        String request = JsonUtil.serialize(objRequest);
        LogUtil.d("WcfHttpUtil-post-1", request);
        return buildPost(urlString, method, request);
    }

    private static String buildPost(String urlString, String method, String request)  throws YourNetworkUnavailableException, ServerThrowErrorException {

        // Fails before opening any connection when the receiver reports no network.
        if (!ConnectivityReceiver.ConnectivityState.isNetworkConnected()) {
            throw new YourNetworkUnavailableException();
        }
        String responseResult = null;
        try {
            // The method name becomes the last path segment, e.g. base "/svc" and method "Login"
            // give "/svc/Login".
            String postUrl = urlString + "/" + method;

            LogUtil.d("WcfHttpUtil-buildPost-1", postUrl);

            URL url = new URL(postUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setConnectTimeout(REQUEST_TIMEOUT);
            urlConnection.setReadTimeout(SO_TIMEOUT);
            for (String key : defaultHeaders.keySet()) {
                urlConnection.addRequestProperty(key, defaultHeaders.get(key));
            }

            HashMap<String, String> headers = getSecurityHeader();
            for (String key : headers.keySet()) {
                urlConnection.addRequestProperty(key, headers.get(key));
            }

            // The body must be written before getInputStream is called, since that call sends the
            // request and the output stream can no longer be used after it.
            OutputStream os = urlConnection.getOutputStream();
            os.write(request.getBytes());

            // For an error status HttpURLConnection throws IOException here, so the catch leaves
            // the result null.
            InputStream is = new BufferedInputStream(urlConnection.getInputStream());
            OutputStream output = new ByteArrayOutputStream();

            int status = urlConnection.getResponseCode();
            if (status == 200) {
                byte[] block = new byte[1024];
                int count;
                // Copies the body in 1024-byte blocks until read returns -1 at end of stream.
                while ((count = is.read(block)) != -1) {
                    output.write(block, 0, count);
                }

                // Only accept the response if the request was not redirected to another host
                if (url.getHost().equals(urlConnection.getURL().getHost())) {
                    responseResult = output.toString();
                }
            }
            urlConnection.disconnect();
            is.close();
            output.close();
        } catch (IOException e) {
            // The exception is swallowed so that the check below reports it as
            // ServerThrowErrorException.
            LogUtil.d(e.getMessage());
        }

        // Only text that begins with '{' and ends with '}' passes, so an empty body or an array
        // such as "[1]" is rejected even after status 200.
        if(TextUtils.isEmpty(responseResult) || !responseResult.startsWith("{") || !responseResult.endsWith("}"))
            throw new ServerThrowErrorException();

        return responseResult;
    }

    /**
     * Follows the same path as the other post, but the body comes from JsonUtil.serializeWrapped
     * with jsonName.
     */
    public static String post(String urlString, String method, Object request, String jsonName) throws Exception {
        String json = JsonUtil.serializeWrapped(request, jsonName);
        LogUtil.d("WcfHttpUtil-post-2", json);
        return buildPost(urlString, method, json);
    }
}
