/*
 * A ResultBase answer for a new subscription: the order and customer ids as longs, the card's last
 * four digits as text, and its expiry month and year as ints.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class CreateSubscriptionResult extends ResultBase {
    private long order_id;
    private long customer_id;
    /**
     * Text keeps leading zeros, so the last four digits 0042 stay "0042" instead of becoming 42.
     */
    private String card_last4;
    /**
     * Month and year read 0 when never set, and no range check limits the month to 1 to 12.
     */
    private int card_expiration_month;
    private int card_expiration_year;

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public long getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(long customer_id) {
        this.customer_id = customer_id;
    }

    public String getCard_last4() {
        return card_last4;
    }

    public void setCard_last4(String card_last4) {
        this.card_last4 = card_last4;
    }

    public int getCard_expiration_month() {
        return card_expiration_month;
    }

    public void setCard_expiration_month(int card_expiration_month) {
        this.card_expiration_month = card_expiration_month;
    }

    public int getCard_expiration_year() {
        return card_expiration_year;
    }

    public void setCard_expiration_year(int card_expiration_year) {
        this.card_expiration_year = card_expiration_year;
    }
}
