package com.obralix.coupon.domain.datacontact;

/**
 * Login reply: the session token on top of ResultBase's result, message and exception.
 */
public class TokenResult extends ResultBase {
    private String TheToken;

    public String getTheToken() {
        return TheToken;
    }

    public void setTheToken(String theToken) {
        TheToken = theToken;
    }
}
