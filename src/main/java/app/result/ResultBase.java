package app.result;

/** Result of one inbox page fetch: an {@link IdleState} marker or a {@link SuccessState}. */
public abstract class ResultBase {
}
