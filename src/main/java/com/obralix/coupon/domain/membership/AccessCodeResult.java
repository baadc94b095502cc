/*
 * Result type that adds a single codes string to ResultBase, with a plain getter and setter.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class AccessCodeResult extends ResultBase{

    private String codes;

    public String getCodes() {
        return codes;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }
}
