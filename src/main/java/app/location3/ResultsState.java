package app.location3;

/** What a place search came to: ResultsFound or a ResultsFailureState. */
public abstract class ResultsState {
}
