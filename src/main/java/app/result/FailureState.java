package app.result;

/**
 * Fixed failure kinds. Each one is its own instance and is told apart by reference.
 */
public final class FailureState extends FailureBase {

    public static final FailureState INSTANCE_NETWORK = new FailureState();
    public static final FailureState INSTANCE_TIMEOUT = new FailureState();
    public static final FailureState INSTANCE_AUTH = new FailureState();
    public static final FailureState INSTANCE_SERVER = new FailureState();
    public static final FailureState INSTANCE_UNKNOWN = new FailureState();
}
