/*
 * Three shared failure states: NO_RESULTS, TIMED_OUT and CANCELLED. The class has no fields, so
 * they differ only by reference.
 */
package app.location3;

public final class ResultsFailureState extends ResultsState {

  public static final ResultsFailureState NO_RESULTS = new ResultsFailureState();
  public static final ResultsFailureState TIMED_OUT = new ResultsFailureState();
  public static final ResultsFailureState CANCELLED = new ResultsFailureState();
}
