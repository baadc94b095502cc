/*
 * Successful merchants outcome wrapping an ArrayList, compared and hashed by the list contents.
 */
package offers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class MerchantsListOutcome extends MerchantsOutcome {
    public final List merchants;

    /**
     * Takes an ArrayList but stores it as a List without copying, so later changes to the caller's
     * list show here.
     */
    public MerchantsListOutcome(ArrayList merchants) {
        this.merchants = merchants;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MerchantsListOutcome)) return false;
        MerchantsListOutcome that = (MerchantsListOutcome) other;

        if (!Intrinsics.areEqual(merchants, that.merchants)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return merchants.hashCode();
    }

    @Override
    public String toString() {
        // Prints Success(merchants=...) using the list's own toString, such as [a, b] for an
        // ArrayList.
        return String.valueOf(
                new StringBuilder().append("Success(merchants=").append(merchants).append(")"));
    }

}
