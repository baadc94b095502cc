/*
 * A ParameterBase registration request: an access code, the nested Account with email, password,
 * zip and opt-out flag, and an address text.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ParameterBase;

public class InitialRegParameter extends ParameterBase {
    private String accessCode;
    /**
     * Held by reference; the Account is not copied, so later edits to it show in this request.
     */
    private Account account;
    private String address;

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
