/*
 * Offers list outcome holding cached offers, with value equality over the list.
 */
package offers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.ListJoiner;

public final class OffersCachedOutcome extends OffersListOutcome {
    public final List offers;

    public OffersCachedOutcome(List offers) {
        super();
        // Rejects a null list up front, which lets hashCode skip null checks.
        Intrinsics.checkNotNullParameter(offers, "offers");
        this.offers = offers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OffersCachedOutcome)) return false;
        OffersCachedOutcome that = (OffersCachedOutcome) other;

        // Lists compare element by element, so order matters.
        if (!Intrinsics.areEqual(offers, that.offers)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return offers.hashCode();
    }

    @Override
    public String toString() {
        // ListJoiner writes the offers between OffersCachedFound(offers= and a closing
        // parenthesis.
        return ListJoiner.appendList(
                new StringBuilder().append("OffersCachedFound(offers="),
                offers,
                ")"
        );
    }

}
