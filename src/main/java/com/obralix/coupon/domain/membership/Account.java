/*
 * An email, a password, a zip code and an opt-out flag held as plain read-write fields; the same
 * class is nested in the account-check and initial registration requests.
 */
package com.obralix.coupon.domain.membership;

/**
 * Account part of a buy-product-and-login request.
 */
public class Account {
    private String emailAddress;
    private String password;
    private String zip;
    /**
     * A primitive boolean, so it is false until set; its getter is named getOptOut rather than
     * isOptOut.
     */
    private boolean optOut;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public boolean getOptOut() {
        return optOut;
    }

    public void setOptOut(boolean optOut) {
        this.optOut = optOut;
    }
}
