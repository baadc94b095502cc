/*
 * Field-less client outcome shared through the single INSTANCE.
 */
package offers;

public final class UnknownErrorOutcome extends ClientOutcome {

    public static final UnknownErrorOutcome INSTANCE = new UnknownErrorOutcome();

}
