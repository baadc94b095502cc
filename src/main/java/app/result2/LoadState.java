package app.result2;

/** Base of {@link ListState} and {@link Success}. */
public abstract class LoadState extends ListResult {
}
