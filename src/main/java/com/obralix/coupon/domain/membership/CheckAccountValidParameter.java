package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ParameterBase;

/** The edition check request: the account whose email and password are validated. */
public class CheckAccountValidParameter extends ParameterBase {
    private Account account;

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }
}
