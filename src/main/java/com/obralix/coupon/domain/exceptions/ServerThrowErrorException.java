/*
 * Generic error with the fixed title "Error" and a fixed detail string; neither depends on the
 * reason code or the wrapped exception.
 */
package com.obralix.coupon.domain.exceptions;

public class ServerThrowErrorException extends ExceptionBase {
    private static final long serialVersionUID = 5147423874453377688L;


    @Override
    public String getErrorReasonText() {
        return "#######\uff0c###\uff0c###########\uff0c#####\uff0c##\uff01";
    }
    @Override
    public String getErrorReasonTitle() {
        return "Error";
    }
}
