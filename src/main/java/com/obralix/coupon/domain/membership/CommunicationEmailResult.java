/*
 * Result with a single email-exists flag that defaults to false; it declares the flag itself
 * rather than extending the other email-exists result.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class CommunicationEmailResult extends ResultBase {

    private boolean emailExist;

    public void setEmailExist(boolean emailExist) {
        this.emailExist = emailExist;
    }

    public boolean getEmailExist() {
        return emailExist;
    }

}
