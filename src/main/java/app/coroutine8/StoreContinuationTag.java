/*
 * Exposes the simple class name of MembershipsFetcher as the constant TAG.
 */
package app.coroutine8;

public abstract class StoreContinuationTag {
    public static final String TAG;

    static {
        TAG = MembershipsFetcher.class.getSimpleName();
    }
}
