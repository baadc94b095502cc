/*
 * Four LoadingState singletons built in the static initializer. As a SavingsState with no data,
 * each one is distinguished only by reference, so callers compare with the shared fields.
 */
package app.savings;

public final class LoadingState extends SavingsState {

    public static final LoadingState empty;
    public static final LoadingState failed;
    public static final LoadingState idle;
    public static final LoadingState loading;

    static {
        LoadingState loadingstate = new LoadingState();
        loading = loadingstate;
        LoadingState loadingstate1 = new LoadingState();
        idle = loadingstate1;
        LoadingState loadingstate2 = new LoadingState();
        failed = loadingstate2;
        LoadingState loadingstate3 = new LoadingState();
        empty = loadingstate3;
    }
}
