/*
 * Command wrapping the current email string, from which its hash code and string form are also
 * built.
 */
package app.account3;

import app.text.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Command carrying the current email; equality follows that string through Intrinsics.areEqual.
 */
public final class EditEmail extends AccountCommand {
    public final String currentEmail;

    public EditEmail(String currentEmail) {
        this.currentEmail = currentEmail;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Same object means equal without reading currentEmail.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditEmail)) {
            return false;
        }
        EditEmail other = (EditEmail) obj;
        if (!Intrinsics.areEqual(this.currentEmail, other.currentEmail)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Two EditEmail commands with equal strings produce the same hash, as equals requires.
        return this.currentEmail.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EditEmail(currentEmail=");
        String str = this.currentEmail;
        // The builder already holds the class prefix; appendString receives the email and the
        // closing parenthesis.
        return StringFormatter.appendString(sb, str, ")");
    }
}
