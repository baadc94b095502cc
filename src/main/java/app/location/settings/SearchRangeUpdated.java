/*
 * A location state that reports the search range as non-null display text. Equality, hash and text
 * form all follow that string.
 */
package app.location.settings;

import format.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRangeUpdated extends LocationState {
    public final String range;

    public SearchRangeUpdated(String range) {
        super();
        // This check lets hashCode call range.hashCode() without its own null guard.
        Intrinsics.checkNotNullParameter(range, "range");
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SearchRangeUpdated)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.range, ((SearchRangeUpdated) (obj)).range);
        }
    }

    @Override
    public final int hashCode() {
        return range.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.appendStringAndClose(new StringBuilder("SearchRangeUpdated(range="), range, ")");
    }
}
