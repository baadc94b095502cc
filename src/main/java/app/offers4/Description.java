/*
 * Description row model holding its text and whether it shows expanded. Two instances are equal
 * only when both the flag and the text match.
 */
package app.offers4;

import kotlin.jvm.internal.Intrinsics;

public final class Description extends OfferDetailItem {
    public final boolean isExpanded;
    public final String text;

    public Description(String description, boolean isExpanded) {
        this.isExpanded = isExpanded;
        this.text = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Description)) {
            return false;
        }
        Description description = (Description) obj;
        if (this.isExpanded != description.isExpanded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, description.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text must be non-null here. An expanded description contributes 1231 * 31 = 38161 before
        // the text's hash is added, and a collapsed one 1237 * 31 = 38347.
        return this.text.hashCode() + ((this.isExpanded ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        return "Description(isExpanded=" + this.isExpanded + ", text=" + this.text + ")";
    }
}
