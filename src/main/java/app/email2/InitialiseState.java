/*
 * Set of named state instances, each with no fields, created once when the class loads; callers
 * compare against these shared constants. EmailInitialisePresenter.validateEmails publishes only
 * VALID or INVALID from this set.
 */
package app.email2;

public final class InitialiseState extends InitialiseStateBase {

    public static final InitialiseState EMPTY = new InitialiseState();
    public static final InitialiseState LOADING = new InitialiseState();
    public static final InitialiseState IDLE = new InitialiseState();
    public static final InitialiseState ERROR = new InitialiseState();
    public static final InitialiseState TIMEOUT = new InitialiseState();
    public static final InitialiseState OFFLINE = new InitialiseState();
    public static final InitialiseState RETRYING = new InitialiseState();
    public static final InitialiseState CANCELLED = new InitialiseState();
    public static final InitialiseState INVALID = new InitialiseState();
    public static final InitialiseState VALID = new InitialiseState();
    public static final InitialiseState DONE = new InitialiseState();
}
