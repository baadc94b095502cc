/*
 * A SearchResult that carries the merchant that was found. equals and hashCode depend only on that
 * merchant, so results for equal merchants compare equal. hashCode needs a non-null merchant.
 */
package app.search2;

import app.offers.Merchant2;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantFound extends SearchResult {
    public final Merchant2 merchant;

    public MerchantFound(Merchant2 merchant) {
        this.merchant = merchant;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MerchantFound) && Intrinsics.areEqual(this.merchant, ((MerchantFound) obj).merchant);
    }

    public final int hashCode() {
        return this.merchant.hashCode();
    }

    public final String toString() {
        return "MerchantFound(merchant=" + this.merchant + ")";
    }
}
