/*
 * Row model pairing two int values, icon and message, that are compared and hashed by value alone.
 */
package app.offers4;

import d9.StringFormatter;

public final class OfferRedemptionTypeMessage extends OfferDetailItem {
    public final int icon;
    public final int message;

    public OfferRedemptionTypeMessage(int icon, int message) {
        this.icon = icon;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferRedemptionTypeMessage)) {
            return false;
        }
        OfferRedemptionTypeMessage offerRedemptionTypeMessage = (OfferRedemptionTypeMessage) obj;
        if (this.icon != offerRedemptionTypeMessage.icon) {
            return false;
        }
        if (this.message != offerRedemptionTypeMessage.message) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, icon 2 and message 5 give 2 * 31 + 5 = 67. Swapping them gives 5 * 31 + 2 =
        // 157, so the order of the pair matters.
        return (this.icon * 31) + this.message;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfferRedemptionTypeMessage(icon=");
        sb.append(this.icon);
        sb.append(", message=");
        return StringFormatter.appendIntAndClose(sb, this.message, ")");
    }
}
