/*
 * A form state whose equality, hash and text all follow its single message field, so two states
 * holding the same date text compare equal.
 */
package app.voucher.submit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Puts [message] in the form's date text: the picked date of birth, as MM-dd-yyyy.
 */
public final class BirthdayMessageState extends BirthdayFormState {
    public final String message;

    public BirthdayMessageState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BirthdayMessageState && Intrinsics.areEqual(this.message, ((BirthdayMessageState) obj).message));
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0, which matches equals, where Intrinsics.areEqual treats two
        // null messages as equal.
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "BirthdayMessageState(message=" + this.message + ")";
    }
}
