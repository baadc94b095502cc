/*
 * Parameter holding one email address, the only field this type adds to ParameterBase; it starts
 * null.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ParameterBase;

public class CommunicationEmailParameter extends ParameterBase {

    private String eMailAddress;

    public String getEMailAddress() {
        return eMailAddress;
    }

    public void setEMailAddress(String eMailAddress) {
        this.eMailAddress = eMailAddress;
    }
}
