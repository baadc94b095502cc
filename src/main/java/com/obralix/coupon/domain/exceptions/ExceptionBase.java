/*
 * Abstract base for the app's error types. Each subclass supplies a fixed title and detail text
 * for display, and the base stores an integer reason code and the underlying exception that was
 * wrapped.
 */
package com.obralix.coupon.domain.exceptions;

public abstract  class ExceptionBase extends Exception {

    private static final long serialVersionUID = 5359417057242812254L;
    private int _ErrorReason;

    public int getErrorReason() {
        return _ErrorReason;
    }

    public void setErrorReason(int errorReason) {
        _ErrorReason = errorReason;
    }

    public String toString() {
        // The detail text is joined with no separator, so the result reads as the reason text
        // followed directly by the class name and any message.
        return getErrorReasonText() + super.toString();
    }

    /**
     * 错误详细原因
     * */
    public abstract String getErrorReasonText();
    /**错误标题*/
    public abstract String getErrorReasonTitle();

    private Exception realException;
    public Exception getRealException() {
        return realException;
    }

    public void setRealException(Exception realException) {
        this.realException = realException;
    }

}
