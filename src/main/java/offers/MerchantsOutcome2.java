/*
 * Successful offers-cache outcome holding a merchant list, with value equality over that list.
 */
package offers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.ToStringHelper;

public final class MerchantsOutcome2 extends OffersCacheOutcome {
    public final List merchants2;

    public MerchantsOutcome2(List merchants) {
        merchants2 = merchants;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MerchantsOutcome2)) return false;
        MerchantsOutcome2 that = (MerchantsOutcome2) other;

        if (!Intrinsics.areEqual(merchants2, that.merchants2)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0 and areEqual treats two null lists as equal, so hash and
        // equality stay consistent.
        return merchants2 == null ? 0 : merchants2.hashCode();
    }

    @Override
    public String toString() {
        // ToStringHelper appends the list between Success(merchants= and a closing parenthesis.
        return ToStringHelper.appendList(
                new StringBuilder().append("Success(merchants="),
                merchants2,
                ")"
        );
    }

}
