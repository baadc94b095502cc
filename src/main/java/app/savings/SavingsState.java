package app.savings;

/** What the savings call gave: a {@link SavingsSummary} or one of the {@link LoadingState} values. */
public abstract class SavingsState {
}
