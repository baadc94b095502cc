/*
 * Successful AuthResult holding AuthData; its hash and printed form come from that same field.
 */
package app.auth3;

import app.authdata.AuthData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Successful result wrapping auth data; equality follows authData through Intrinsics.areEqual.
 */
public final class Success extends AuthResult {
    public final AuthData authData;

    public Success(AuthData authData) {
        this.authData = authData;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success other = (Success) obj;
        // Intrinsics.areEqual handles null first, then defers to AuthData's equals.
        if (!Intrinsics.areEqual(this.authData, other.authData)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses authData's own hash, consistent with equals, which also defers to AuthData.
        return this.authData.hashCode();
    }

    public final String toString() {
        // Concatenation turns authData into text with String.valueOf, so a null field prints as
        // null.
        return "Success(authData=" + this.authData + ")";
    }
}
