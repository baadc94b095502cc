/*
 * State value carrying an email string, where two instances are equal exactly when their email
 * strings are equal.
 */
package app.email2;

import kotlin.jvm.internal.Intrinsics;

public final class InitialiseEmail extends InitialiseStateBase {

    public final String email;

    public InitialiseEmail(String currentEmail) {
        this.email = currentEmail;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialiseEmail)) {
            return false;
        }
        // Intrinsics.areEqual treats two null emails as equal and never throws on null.
        return Intrinsics.areEqual(this.email, ((InitialiseEmail) obj).email);
    }

    public int hashCode() {
        // Calls hashCode on email directly, so a null email makes this throw NullPointerException.
        return this.email.hashCode();
    }

    public String toString() {
        return "Initialise(currentEmail=" + this.email + ')';
    }
}
