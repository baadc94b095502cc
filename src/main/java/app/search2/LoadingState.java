/*
 * Five SearchStatus markers, each a separate instance with no fields. ERROR and RETRY are assigned
 * in the static initializer, after the other three.
 */
package app.search2;

public final class LoadingState extends SearchStatus {
    public static final LoadingState ERROR;
    public static final LoadingState RETRY;
    public static final LoadingState EMPTY = new LoadingState();
    public static final LoadingState LOADING = new LoadingState();
    public static final LoadingState DISMISS = new LoadingState();

    static {
        LoadingState loadingState = new LoadingState();
        LoadingState loadingState2 = new LoadingState();
        RETRY = loadingState2;
        ERROR = loadingState;
    }
}
