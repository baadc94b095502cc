package app.result;

/**
 * Distinct marker instances. This class adds no equals, so each one is matched by reference.
 */
public final class IdleState extends ResultBase {

    public static final IdleState INSTANCE_IDLE = new IdleState();
    public static final IdleState INSTANCE_LOADING = new IdleState();
    public static final IdleState INSTANCE_EMPTY = new IdleState();
    public static final IdleState INSTANCE_RETRY = new IdleState();
    public static final IdleState INSTANCE_DONE = new IdleState();
}
