package app.network.response;

/** A row of the paged inbox list: a message, or the empty or pending marker. */
public abstract class ResponseItem {
}
