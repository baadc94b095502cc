/*
 * A ResultBase answer to buying a product and logging in: the editions reached, an access code and
 * an order id, each null until set.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ResultBase;
import com.obralix.coupon.domain.datacontact.EditionResult;

public class BuyProductAndLoginResult extends ResultBase {
    /**
     * Stored and returned as the same array, not a copy.
     */
    private EditionResult[] editionResults;
    private String accessCode;
    private String orderId;

    public EditionResult[] getEditionResults() {
        return editionResults;
    }

    public void setEditionResults(EditionResult[] editionResults) {
        this.editionResults = editionResults;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
