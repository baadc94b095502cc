package app.search2;

import E3.Merchant2;

import t6.d_2;

/**
 * Status for a found merchant; equality follows the merchant, and toString prints the
 * MerchantFound label.
 */
public final class MerchantFoundState extends SearchStatus {
    public final Merchant2 merchant;

    public MerchantFoundState(Merchant2 merchant2) {
        d_2.h(merchant2, "merchant");
        this.merchant = merchant2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MerchantFoundState) && d_2.b(this.merchant, ((MerchantFoundState) obj).merchant);
    }

    public final int hashCode() {
        return this.merchant.hashCode();
    }

    public final String toString() {
        return "MerchantFound(merchant=" + this.merchant + ")";
    }
}
