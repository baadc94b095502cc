package transactions;

/**
 * The memberships list's states without data; they compare by identity.
 */
public final class TransactionsStates extends TransactionsState {
    /** No answer from the server. */
    public static final TransactionsStates networkError = new TransactionsStates();
    /** An answer that could not be read. */
    public static final TransactionsStates serverError = new TransactionsStates();
    public static final TransactionsStates loading = new TransactionsStates();
    /** No membership, or all have expired. */
    public static final TransactionsStates empty = new TransactionsStates();

    private TransactionsStates() {
    }
}
