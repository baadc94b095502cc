package app.result;

/** What the inbox page load gives the screen: a {@link FailureState} or {@link FailureWithMessages}. */
public abstract class FailureBase {
}
