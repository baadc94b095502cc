/*
 * Stateless ClientOutcome variant; callers use the shared INSTANCE for the idle outcome.
 */
package offers;

public final class Idle extends ClientOutcome {

    public static final Idle INSTANCE = new Idle();
}
