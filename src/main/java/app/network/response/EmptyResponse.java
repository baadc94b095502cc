package app.network.response;

/**
 * One shared UserPreferences instance, created once in the static initializer and exposed as
 * INSTANCE.
 */
public final class EmptyResponse extends UserPreferences {
    public static final EmptyResponse INSTANCE;

    static {
        INSTANCE = new EmptyResponse();
    }
}
