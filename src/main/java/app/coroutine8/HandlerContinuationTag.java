/*
 * Exposes the simple class name of MembershipActivator as the constant TAG.
 */
package app.coroutine8;

public abstract class HandlerContinuationTag {
    public static final String TAG;

    static {
        TAG = MembershipActivator.class.getSimpleName();
    }
}
