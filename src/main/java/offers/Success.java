/*
 * ClientOutcome variant carrying a result list, with value equality. Two Success objects are equal
 * when their lists are equal, and hashCode and toString both come from the list, giving text such
 * as Success(list=[a, b]).
 */
package offers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends ClientOutcome {

    public final List list;

    public Success(ArrayList list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Success))
            return false;

        Success that = (Success) other;
        return Intrinsics.areEqual(list, that.list);
    }

    @Override
    public final int hashCode() {
        return list.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Success(list=")
                .append(list)
                .append(")").toString();
    }
}
