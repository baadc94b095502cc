/*
 * Immutable name and quantity pair; two values are equal only with the same name and the same
 * count.
 */
package app.offers;

import kotlin.jvm.internal.Intrinsics;

public final class OfferSubCategory {
    public final String name;
    public final int quantity;

    /**
     * name is stored without a null check, yet hashCode calls name.hashCode() directly, so hashing
     * needs a non-null name. equals copes with null through areEqual.
     */
    public OfferSubCategory(String name, int quantity) {
        this.name = name;
        this.quantity = quantity;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfferSubCategory)) {
            return false;
        } else {
            OfferSubCategory that = (OfferSubCategory)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return this.quantity == that.quantity;
            }
        }
    }

    public int hashCode() {
        // For name "A" and quantity 3 this gives 65 * 31 + 3 = 2018.
        return this.name.hashCode() * 31 + this.quantity;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OfferSubCategory(name=");
        builder.append(this.name);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(")");
        return builder.toString();
    }
}
