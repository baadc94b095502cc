/*
 * A ParameterBase request with an email and a password, both of which have getters only in this
 * class.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ParameterBase;

public class CheckEmailPasswordParameter extends ParameterBase {
    private String eMailAddress;
    private String password;

    public String getEMailAddress() {
        return eMailAddress;
    }

    public String getPassword() {
        return password;
    }
}
