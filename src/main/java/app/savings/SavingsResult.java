package app.savings;

/** What fetching the savings history gives: {@link SavingsDetails} or an {@link ErrorState}. */
public abstract class SavingsResult {
}
