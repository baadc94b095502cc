package app.account3;

/**
 * The account details could not be loaded or saved: the server refused or sent an answer that could not be read.
 * Single shared instance, compared by identity; AccountFormFragment shows the error view with a retry.
 */
public final class UnknownErrorState extends AccountUpdate {
    public static final UnknownErrorState INSTANCE = new UnknownErrorState();
}
