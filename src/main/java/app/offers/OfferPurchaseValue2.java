/*
 * Immutable price with its currency string. Two values are equal only when the currency strings
 * match and Float.compare finds the prices identical.
 */
package app.offers;

import kotlin.jvm.internal.Intrinsics;

public final class OfferPurchaseValue2 {
    public final String currency;
    public final float price;

    public OfferPurchaseValue2(String currency, float price) {
        // currency is required to be non-null, which lets hashCode call currency.hashCode()
        // without a guard.
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.currency = currency;
        this.price = price;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfferPurchaseValue2)) {
            return false;
        } else {
            OfferPurchaseValue2 that = (OfferPurchaseValue2)other;
            if (!Intrinsics.areEqual(this.currency, that.currency)) {
                return false;
            } else {
                return Float.compare(this.price, that.price) == 0;
            }
        }
    }

    public int hashCode() {
        // For currency "A" (hash 65) and price 0.0f this is 65 * 31 + 0 = 2015. -0.0f has a
        // different bit pattern and so a different hash, matching equals.
        return this.currency.hashCode() * 31 + Float.floatToIntBits(this.price);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OfferPurchaseValue(currency=");
        builder.append(this.currency);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(")");
        return builder.toString();
    }
}
