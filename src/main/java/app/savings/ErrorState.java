/*
 * Five distinct ErrorState singletons. Each is a SavingsResult with no fields, so they differ only
 * by identity.
 */
package app.savings;

public final class ErrorState extends SavingsResult {

    public static final ErrorState noNetwork = new ErrorState();
    public static final ErrorState serverError = new ErrorState();
    public static final ErrorState timeout = new ErrorState();
    public static final ErrorState unknown = new ErrorState();
    public static final ErrorState empty = new ErrorState();

}
