/*
 * Groups a subscription request with an Account and a flag saying whether that account already
 * exists, so one parameter object carries both the purchase data and the login data.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ParameterBase;

public class BuyProductAndLoginParameter extends ParameterBase {

    private CreateSubscriptionParameter createSubscriptionParameter;
    private Account account;
    /**
     * A primitive, so it reads false until setIsAccountExist is called; its getter uses the get
     * prefix rather than is.
     */
    private boolean isAccountExist;

    public CreateSubscriptionParameter getCreateSubscriptionParameter() {
        return createSubscriptionParameter;
    }

    public void setCreateSubscriptionParameter(CreateSubscriptionParameter createSubscriptionParameter) {
        this.createSubscriptionParameter = createSubscriptionParameter;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setIsAccountExist(boolean isAccountExist) {
        this.isAccountExist = isAccountExist;
    }

    public boolean getIsAccountExist() {
        return isAccountExist;
    }

}
