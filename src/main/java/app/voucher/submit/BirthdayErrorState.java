package app.voucher.submit;

import kotlin.jvm.internal.Intrinsics;

/**
 * An error whose [message] goes into the form's date text; the controls are enabled again.
 */
public final class BirthdayErrorState extends BirthdayFormState {
    public final String message;

    public BirthdayErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BirthdayErrorState && Intrinsics.areEqual(this.message, ((BirthdayErrorState) obj).message));
    }

    @Override
    public final int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "BirthdayErrorState(message=" + this.message + ")";
    }
}
