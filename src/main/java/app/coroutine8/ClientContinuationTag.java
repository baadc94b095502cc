/*
 * Exposes the simple class name of MembershipStatusFetcher as the constant TAG.
 */
package app.coroutine8;

public abstract class ClientContinuationTag {
    public static final String TAG;

    static {
        TAG = MembershipStatusFetcher.class.getSimpleName();
    }
}
