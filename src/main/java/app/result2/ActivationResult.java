package app.result2;

/** What MembershipActivator.activateMembership (E#20) gives: {@link FailureKind#ACTIVATED} or a {@link Failure}. */
public abstract class ActivationResult {
}
