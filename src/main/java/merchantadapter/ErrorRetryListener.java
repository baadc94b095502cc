package merchantadapter;

/** Receives the retry tap on an error placeholder row. */
public interface ErrorRetryListener {
}
