package app.account3;

/**
 * The account details could not be loaded or saved because no answer came (no network).
 * Single shared instance, compared by identity; AccountFormFragment shows the error view with a retry.
 */
public final class NetworkErrorState extends AccountUpdate {
    public static final NetworkErrorState INSTANCE = new NetworkErrorState();
}
