/*
 * A ClientOutcome variant that carries a list for the membership-expired case. It uses value
 * equality, so two instances holding equal lists are equal, the same way Success works.
 */
package offers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ErrorMembershipExpired extends ClientOutcome {

    public final List list;

    public ErrorMembershipExpired(ArrayList list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ErrorMembershipExpired))
            return false;

        ErrorMembershipExpired that = (ErrorMembershipExpired) other;
        // The lists are compared with their own equals, and hashCode returns the list's hash, so
        // equal outcomes give equal hash codes.
        return Intrinsics.areEqual(list, that.list);
    }

    @Override
    public final int hashCode() {
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ErrorMembershipExpired(list=")
                .append(list)
                .append(")").toString();
    }
}
