package app.result2;

/** What a list fetch (the memberships) gives: a {@link ListState} or a {@link Success}. */
public abstract class ListResult {
}
