/*
 * Holds the memberships list's loaded rows as a state. Unlike the data-less states, which compare
 * by identity, two of these are equal when their lists are equal, and the hash and text follow the
 * list.
 */
package transactions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The memberships to list, as app.savings.SavingsItem rows.
 */
public final class TransactionsLoaded extends TransactionsState {
    public final List allItems;

    public TransactionsLoaded(List allItems) {
        // Rejects a null list here, so equals, hashCode and toString read the field with no null
        // check.
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        this.allItems = allItems;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TransactionsLoaded && Intrinsics.areEqual(this.allItems, ((TransactionsLoaded) obj).allItems));
    }

    @Override
    public final int hashCode() {
        return this.allItems.hashCode();
    }

    @Override
    public final String toString() {
        return "TransactionsLoaded(allItems=" + this.allItems + ")";
    }
}
