/*
 * Five shared failure singletons, one per kind named by its field (offline, timeout, unauthorized,
 * server error, unknown); none carries data.
 */
package app.result;

public final class FailureState extends FailureBase {

    public static final FailureState Offline = new FailureState();
    public static final FailureState Timeout = new FailureState();
    public static final FailureState Unauthorized = new FailureState();
    public static final FailureState ServerError = new FailureState();
    public static final FailureState Unknown = new FailureState();
}
