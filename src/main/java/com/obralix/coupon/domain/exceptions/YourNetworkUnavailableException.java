/*
 * Fallback error that CustomException produces for any exception other than a socket timeout; the
 * title reports no connection and the detail text asks the user to retry.
 */
package com.obralix.coupon.domain.exceptions;

public class YourNetworkUnavailableException extends ExceptionBase {

private static final long serialVersionUID = -7626842785462245985L;


    @Override
    public String getErrorReasonText() {
        return "Please check your device's network settings and try your request again.";
    }
    @Override
    public String getErrorReasonTitle() {
        return "No Internet Connection";
    }

}
