/*
 * Five fixed LoadState values with no fields and no equals override, so each is compared by
 * identity.
 */
package app.result2;

public final class ListState extends LoadState {

    public static final ListState LOADING = new ListState();
    public static final ListState LOADED = new ListState();
    public static final ListState EMPTY = new ListState();
    public static final ListState RETRY = new ListState();
    public static final ListState NOT_FOUND = new ListState();
}
