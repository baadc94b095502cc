/*
 * Request parameters carrying a card number and an order id, plus an app-origin flag. fastjson
 * serializes the flag under the key is_from_app.
 */
package com.obralix.coupon.domain.membership;

import com.alibaba.fastjson.annotation.JSONField;
import com.obralix.coupon.domain.datacontact.ParameterBase;

public class AccessCodeParameter extends ParameterBase {

    private String card_number;
    private String order_id;

    /**
     * Defaults to "1", so every instance reports app origin unless a caller changes it through
     * setIsFromApp; card_number and order_id start null.
     */
    @JSONField(name="is_from_app")
    private String isFromApp = "1";

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getIsFromApp() {
        return isFromApp;
    }

    public void setIsFromApp(String isFromApp) {
        this.isFromApp = isFromApp;
    }
}
