/*
 * A ResultBase profile answer with the email address and a marketing flag.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class ProfileResult extends ResultBase {
    private String emailAddress;
    /**
     * A boxed Boolean, so it has three states: true, false, or null when never set.
     */
    private Boolean acceptsMarketing;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public Boolean getAcceptsMarketing() {
        return acceptsMarketing;
    }

    public void setAcceptsMarketing(Boolean acceptsMarketing) {
        this.acceptsMarketing = acceptsMarketing;
    }
}
