/*
 * Value object for a membership: a title, an activation date and an optional renewal date.
 * Equality, hash and string form all use these three fields, and two items with equal fields are
 * interchangeable as map keys.
 */
package app.membership;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipItem {
    public final String title;
    public final Date activatedDate;
    public final Date renewalDate;

    /**
     * Only activatedDate is checked; title and the renewal date may be null.
     */
    public MembershipItem(String title, Date activatedDate, Date date) {
        Intrinsics.checkNotNullParameter(activatedDate, "activatedDate");
        this.title = title;
        this.activatedDate = activatedDate;
        this.renewalDate = date;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MembershipItem)) {
            return false;
        }
        MembershipItem membershipItem = (MembershipItem) other;
        // areEqual compares null-safely, so two null titles or two null renewal dates count as
        // equal.
        return Intrinsics.areEqual(this.title, membershipItem.title) && Intrinsics.areEqual(this.activatedDate, membershipItem.activatedDate) && Intrinsics.areEqual(this.renewalDate, membershipItem.renewalDate);
    }

    public final int hashCode() {
        String str = this.title;
        // Each null field contributes 0: with title null, an activation hash of 5 and no renewal
        // date, the result is (5 + 0 * 31) * 31 + 0 = 155.
        int hash = (this.activatedDate.hashCode() + (str == null ? 0 : str.hashCode()) * 31) * 31;
        Date date = this.renewalDate;
        return hash + (date != null ? date.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MembershipItem(title=");
        sb.append(this.title);
        sb.append(", activatedDate=");
        sb.append(this.activatedDate);
        sb.append(", renewalDate=");
        sb.append(this.renewalDate);
        sb.append(')');
        return sb.toString();
    }
}
