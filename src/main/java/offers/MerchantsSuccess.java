/*
 * Successful search outcome wrapping the found merchants, equal to another when the lists are
 * equal element by element.
 */
package offers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class MerchantsSuccess extends SearchOutcome {
    public final List merchants;

    /**
     * Stores the caller's ArrayList itself, not a copy.
     */
    public MerchantsSuccess(ArrayList merchants) {
        this.merchants = merchants;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MerchantsSuccess)) return false;
        MerchantsSuccess that = (MerchantsSuccess) other;

        if (!Intrinsics.areEqual(merchants, that.merchants)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return merchants.hashCode();
    }

    @Override
    public String toString() {
        // Prints Success(merchants=...) with the list's own toString inside, such as [m1, m2].
        return String.valueOf(
                new StringBuilder().append("Success(merchants=").append(merchants).append(")"));
    }

}
