/*
 * A request body that adds the login e-mail address and password to ParameterBase, with a getter
 * and setter for each.
 */
package com.obralix.coupon.domain.datacontact;

/**
 * Login request: e-mail address and password.
 */
public class LoginParameter extends ParameterBase {
    private String EMailAddress;
    private String Password;

    public String getEMailAddress() {
        return EMailAddress;
    }

    public void setEMailAddress(String eMailAddress) {
        EMailAddress = eMailAddress;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
