/*
 * Result carrying two independent flags: whether the email exists and whether the edition is
 * valid. Both are primitives, so a flag that is never set reads false.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class CheckAccountValidResult extends ResultBase {

    private boolean emailExist;
    private boolean editionValid;

    public void setEmailExist(boolean emailExist) {
        this.emailExist = emailExist;
    }

    public boolean getEmailExist() {
        return emailExist;
    }

    public void setEditionValid(boolean editionValid) {
        this.editionValid = editionValid;
    }

    public boolean getEditionValid() {
        return editionValid;
    }
}
