/*
 * ApiResult variant carrying a successful response as a String, with equality and hashing based on
 * that string.
 */
package app.network3;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends ApiResult {

    public final String data;

    public Success(String data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (!Intrinsics.areEqual(this.data, success.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // data is dereferenced directly here, so hashing requires a non-null data even though
        // equals tolerates null.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
