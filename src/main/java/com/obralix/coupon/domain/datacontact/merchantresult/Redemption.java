package com.obralix.coupon.domain.datacontact.merchantresult;

import java.io.Serializable;

/**
 * Redemption of an offer; carries its validation code.
 */
public class Redemption implements Serializable {
    private String validationCode;

    public String getValidationCode() { return validationCode; }
    public void setValidationCode(String validationCode) { this.validationCode = validationCode; }
}
