/*
 * Command holding a single email string; its hash and printed form come from that same string, so
 * equal commands hash alike.
 */
package app.account3;

import app.text.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Command carrying the email to delete; equality follows that string through Intrinsics.areEqual.
 */
public final class DeleteAccount extends AccountCommand {
    public final String emailToDelete;

    public DeleteAccount(String emailToDelete) {
        this.emailToDelete = emailToDelete;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The identity check returns early and skips the field comparison when both references are
        // the same object.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAccount)) {
            return false;
        }
        DeleteAccount other = (DeleteAccount) obj;
        if (!Intrinsics.areEqual(this.emailToDelete, other.emailToDelete)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash is the string's own hash, which stays consistent with the string comparison in
        // equals.
        return this.emailToDelete.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteAccount(emailToDelete=");
        String str = this.emailToDelete;
        // The prefix goes into the builder first; StringFormatter.appendString is given the email
        // and the closing parenthesis to finish the text.
        return StringFormatter.appendString(sb, str, ")");
    }
}
