/*
 * Result with one email-exists flag that reads false until it is set;
 * UpdateCommunicationEmailResult inherits this flag unchanged.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class CheckEmailExistMailchimpResult extends ResultBase {

    private boolean emailExist;

    public void setEmailExist(boolean emailExist) {
        this.emailExist = emailExist;
    }

    public boolean getEmailExist() {
        return emailExist;
    }
}
