/*
 * An onboarding state with no data, used through its single INSTANCE.
 */
package app.onboarding;

public final class Idle extends OnboardingState {
    public static final Idle INSTANCE = new Idle();
}
