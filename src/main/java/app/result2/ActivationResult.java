package app.result2;

/** What MembershipActivator.activateMembership gives: {@link FailureKind#ACTIVATED} or a {@link Failure}. */
public abstract class ActivationResult {
}
