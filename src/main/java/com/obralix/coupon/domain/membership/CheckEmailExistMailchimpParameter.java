/*
 * A ParameterBase request naming an email address and a Mailchimp list id, both as text, for
 * checking whether that address is on the list.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ParameterBase;

public class CheckEmailExistMailchimpParameter extends ParameterBase {
    private String emailAddress;
    private String listId;

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }
}
