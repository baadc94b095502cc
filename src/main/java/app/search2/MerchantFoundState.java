/*
 * A SearchStatus that carries a found merchant, which is checked as non-null at construction.
 * Equality and hash depend only on that merchant. toString prints the same MerchantFound(...) text
 * as MerchantFound, so logs do not tell the two types apart.
 */
package app.search2;

import app.offers.Merchant2;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantFoundState extends SearchStatus {
    public final Merchant2 merchant;

    public MerchantFoundState(Merchant2 merchant2) {
        Intrinsics.checkNotNullParameter(merchant2, "merchant");
        this.merchant = merchant2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MerchantFoundState) && Intrinsics.areEqual(this.merchant, ((MerchantFoundState) obj).merchant);
    }

    public final int hashCode() {
        return this.merchant.hashCode();
    }

    public final String toString() {
        return "MerchantFound(merchant=" + this.merchant + ")";
    }
}
