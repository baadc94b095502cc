/*
 * Error that CustomException produces when the caught exception is a SocketTimeoutException; its
 * detail text matches YourNetworkUnavailableException's, and only the title differs.
 */
package com.obralix.coupon.domain.exceptions;

public class ServerTimeoutException extends ExceptionBase {
private static final long serialVersionUID = -9205270510735744537L;


    @Override
    public String getErrorReasonText() {
        return "Please check your device's network settings and try your request again.";
    }
    @Override
    public String getErrorReasonTitle() {
        return "Internet Connection Timeout";
    }
}
