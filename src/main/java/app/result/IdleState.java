/*
 * Five shared result singletons for the no-data outcomes named by its fields, such as an
 * unavailable source or no more messages; none carries data.
 */
package app.result;

public final class IdleState extends ResultBase {

    public static final IdleState UNAVAILABLE = new IdleState();
    public static final IdleState REQUEST_FAILED = new IdleState();
    public static final IdleState INVALID_RESPONSE = new IdleState();
    public static final IdleState NO_MESSAGES = new IdleState();
    public static final IdleState NO_MORE_MESSAGES = new IdleState();
}
