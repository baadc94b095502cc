/*
 * Result carrying one token string, theToken, which is null until its setter is called.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class InitialRegResult extends ResultBase{

    private String theToken;

    public String getTheToken() {
        return theToken;
    }

    public void setTheToken(String theToken) {
        this.theToken = theToken;
    }
}
