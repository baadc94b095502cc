/*
 * An onboarding event carrying the starting email, compared and hashed by that string.
 */
package app.onboarding;

import app.text.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class InitialEmail extends OnboardingEvent {

    public final String email;

    public InitialEmail(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InitialEmail)) return false;

        InitialEmail that = (InitialEmail) obj;
        if (!Intrinsics.areEqual(this.email, that.email)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the email's hash, which matches equals comparing the emails with areEqual.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format(new StringBuilder("Initial(email="), this.email, ")");
    }
}
