/*
 * Five distinct, field-free Step instances, WELCOME through ERROR, shared as constants.
 */
package app.onboarding;

public final class Step extends OnboardingEvent {

    public static final Step WELCOME = new Step();

    public static final Step EMAIL = new Step();

    public static final Step PASSWORD = new Step();
    public static final Step DONE = new Step();
    public static final Step ERROR = new Step();
}
