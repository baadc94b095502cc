/*
 * Turns a caught exception into an ExceptionBase for display: a SocketTimeoutException becomes
 * ServerTimeoutException, any other exception becomes YourNetworkUnavailableException, and the
 * original is attached to it.
 */
package com.obralix.coupon.domain.exceptions;

import java.net.SocketTimeoutException;

public class CustomException {
    public static ExceptionBase parseToCustomException(Exception ex)
    {
        ExceptionBase cex;

        //通讯异常
        if(ex instanceof SocketTimeoutException){
            cex = new ServerTimeoutException();
        } else{
            // This branch takes every exception that is not a socket timeout, network-related or
            // not, so all of them are reported as no connection.
            cex = new YourNetworkUnavailableException();

        }

        cex.setRealException(ex);

        return cex;
    }
}
