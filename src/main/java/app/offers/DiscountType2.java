/*
 * Immutable pair of non-null code and label strings, equal only when both strings match; hashCode
 * and toString are built from the same two fields.
 */
package app.offers;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountType2 {
    public final String code;
    public final String label;

    public DiscountType2(String code, String label) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(label, "label");
        this.code = code;
        this.label = label;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DiscountType2)) {
            return false;
        } else {
            DiscountType2 that = (DiscountType2)other;
            if (!Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.label, that.label);
            }
        }
    }

    public int hashCode() {
        // Standard 31-multiplier combination: for code "a" and label "b" it gives 97 * 31 + 98 =
        // 3105. The constructor rejects null for both fields, so no null guard is needed here.
        return this.code.hashCode() * 31 + this.label.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("DiscountType(code=");
        builder.append(this.code);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(")");
        return builder.toString();
    }
}
