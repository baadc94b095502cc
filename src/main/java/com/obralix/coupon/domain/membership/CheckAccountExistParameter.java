/*
 * Parameters for checking whether an account exists, carrying an email address and an access code.
 * Both start null and are kept exactly as set.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ParameterBase;

public class CheckAccountExistParameter extends ParameterBase {
    private String eMailAddress;
    private String accessCode;

    public String getEMailAddress() {
        return eMailAddress;
    }

    public void setEMailAddress(String eMailAddress) {
        this.eMailAddress = eMailAddress;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }
}
