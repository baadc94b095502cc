package app.network.response;

/**
 * One shared UserPreferences instance, created once in the static initializer and exposed as
 * INSTANCE.
 */
public final class PendingResponse extends UserPreferences {
    public static final PendingResponse INSTANCE;

    static {
        INSTANCE = new PendingResponse();
    }
}
