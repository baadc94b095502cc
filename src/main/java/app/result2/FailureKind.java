/*
 * Fixed Failure values with no fields; since equals is not overridden, they compare by identity.
 */
package app.result2;

public final class FailureKind extends Failure {

    public static final FailureKind ACTIVATED = new FailureKind();
    public static final FailureKind TIMEOUT = new FailureKind();
    public static final FailureKind OFFLINE = new FailureKind();
    public static final FailureKind UNKNOWN = new FailureKind();
}
