/*
 * A ListResult wrapping the merchants found by a search. equals and hashCode delegate to the list,
 * so two results holding equal merchants in the same order are equal. toString prints them as
 * Success(...). The list must be non-null for hashCode.
 */
package app.search2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends ListResult {
    public final List<app.offers.Merchant2> merchants;

    public SuccessResult(List<app.offers.Merchant2> arrayList) {
        this.merchants = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SuccessResult) && Intrinsics.areEqual(this.merchants, ((SuccessResult) obj).merchants);
    }

    public final int hashCode() {
        return this.merchants.hashCode();
    }

    public final String toString() {
        return "Success(merchants=" + this.merchants + ")";
    }
}
