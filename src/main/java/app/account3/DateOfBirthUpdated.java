/*
 * Update carrying one Date, with value equality on that date through Intrinsics.areEqual and a
 * hash taken from it.
 */
package app.account3;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class DateOfBirthUpdated extends AccountUpdate {
    public final Date dateOfBirth;

    public DateOfBirthUpdated(Date date) {
        this.dateOfBirth = date;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateOfBirthUpdated)) {
            return false;
        }
        DateOfBirthUpdated other = (DateOfBirthUpdated) obj;
        // Intrinsics.areEqual checks for null before calling equals, so two null dates count as
        // equal.
        if (!Intrinsics.areEqual(this.dateOfBirth, other.dateOfBirth)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the date's own hash, so two updates that equals finds equal get the same hash.
        return this.dateOfBirth.hashCode();
    }

    public final String toString() {
        return "DateOfBirthUpdated(dateOfBirth=" + this.dateOfBirth + ")";
    }
}
