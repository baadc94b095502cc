/*
 * Six shared status instances with no fields of their own. MessageDispatcher.refresh sets
 * REFRESHING as its state before it starts its job.
 */
package app.messages;

public final class FetchStatus extends Message {

    public static final FetchStatus LOADING = new FetchStatus();

    public static final FetchStatus EMPTY = new FetchStatus();

    public static final FetchStatus ERROR = new FetchStatus();

    public static final FetchStatus REFRESHING = new FetchStatus();

    public static final FetchStatus DONE = new FetchStatus();
    public static final FetchStatus UNAUTHORIZED = new FetchStatus();

}
