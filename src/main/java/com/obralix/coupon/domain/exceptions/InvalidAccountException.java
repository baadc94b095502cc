/*
 * Error that carries a fixed English title and fixed detail text asking the user to check the
 * account and log in again.
 */
package com.obralix.coupon.domain.exceptions;

public class InvalidAccountException extends ExceptionBase {

    private static final long serialVersionUID = -7626842785462245989L;

    @Override
    public String getErrorReasonText() {
        return "Please check your account and try re-login.";
    }

    @Override
    public String getErrorReasonTitle() {
        return "Invalid Account";
    }

}
